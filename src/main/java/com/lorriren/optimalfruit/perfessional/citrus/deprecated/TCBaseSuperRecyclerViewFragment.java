/*
 * Base fragment for a paged list shown in a SuperRecyclerView. Once the view exists, it requires
 * getSuperRecyclerView to return non-null, sets a vertical linear layout and the default animator,
 * and registers itself for load-more and pull-to-refresh. Pulling calls refresh, and load-more
 * calls nextPage only while fewer items are shown than getTotal reports. Subclasses call
 * refreshComplete, or refreshCompleteOnUiThread from another thread, to stop the spinners when a
 * load ends.
 */
package com.lorriren.optimalfruit.perfessional.citrus.deprecated;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public  abstract   class TCBaseSuperRecyclerViewFragment extends TCBaseFragment
        implements  OnMoreListener , SwipeRefreshLayout.OnRefreshListener{
    protected abstract void nextPage();
    protected abstract SuperRecyclerView getSuperRecyclerView();
    protected abstract int getTotal ();
    protected abstract void refresh();
    public static final int MAX = 2;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subclass must have its SuperRecyclerView ready by this point; otherwise setup stops
        // here with a NullPointerException.
        if(getSuperRecyclerView() == null){
            throw new NullPointerException("no SuperRecycler found!!!");
        }
        initRecyclerView();
        getSuperRecyclerView().setupMoreListener(this, MAX);

        // The user must pull 220 pixels before a refresh starts.
        getSuperRecyclerView().getSwipeToRefresh().setDistanceToTriggerSync(220);
        getSuperRecyclerView().setRefreshListener(this);

    }

    @ Keep
    protected void initRecyclerView(){

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        getSuperRecyclerView().setLayoutManager(linearLayoutManager);
        getSuperRecyclerView().getRecyclerView().setItemAnimator(new DefaultItemAnimator());
    }


    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Example: with getTotal at 25, a count of 20 loads the next page, and a count of 25 hides
        // the more-progress indicator and stops loading.
        if(overallItemsCount < getTotal())
            nextPage();
        else {
            getSuperRecyclerView().hideMoreProgress();
            getSuperRecyclerView().setLoadingMore(false);
        }
    }

    protected  void refreshComplete(){
        // Does nothing when getSuperRecyclerView returns null, so a callback that arrives after
        // the view is gone is ignored.
        if(getSuperRecyclerView() != null) {
            getSuperRecyclerView().getSwipeToRefresh().setRefreshing(false);
            getSuperRecyclerView().hideProgress();
        }
    }

    /**
     * For a failed load's callback, which runs off the UI thread: refreshComplete runs there, unless
     * the fragment is no longer attached.
     */
    protected void refreshCompleteOnUiThread() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshComplete();
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        refresh();
    }
}
