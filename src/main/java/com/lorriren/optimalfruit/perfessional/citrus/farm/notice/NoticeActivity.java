/*
 * Lists a block's notices page by page: onRefresh loads page 1, onMoreAsked loads the next page
 * while fewer items are loaded than the server's total, and both go through getData. A response
 * replaces the list on page 1 and appends on later pages, updating pageNumber, loaded and total
 * together on the UI thread. The activity is registered on EventBus from onCreate to onDestroy, so
 * a createNotice event, as NoticeSubmitActivity posts after sending, reloads from page 1.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.notice;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNoticeLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.farm.notice.model.ItemsBean;
import com.lorriren.optimalfruit.perfessional.citrus.farm.notice.model.NoticeList;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.malinskiy.superrecyclerview.OnMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import tc.android.databinding.BR;

import java.io.IOException;

import okhttp3.Call;

/**
 * The notices of a block (extra "Garden"), newest first: title, content, time and a manual or
 * system icon (item_notice_layout); pull to refresh, more at the end; 发布通知 opens
 * NoticeSubmitActivity for the block. A notice sent ("createNotice") reloads the list.
 */
public class NoticeActivity extends MainActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    private ActivityNoticeLayoutBinding binding;
    private DataBindingAdapter<ItemsBean> adapter;
    private Garden garden;
    /**
     * pageNumber is the last page loaded, loaded counts the items shown and total is the server's
     * count; onMoreAsked compares loaded with total to decide whether another page exists.
     */
    private int pageNumber = 1;
    private int loaded;
    private int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_layout);
        garden = (Garden) mIntent.getSerializableExtra("Garden");
        setTitle(garden == null ? "通知" : garden.getName() + " 通知");
        setTitleBar(binding.toolbar);
        binding.setActivity(this);
        adapter = new DataBindingAdapter<>(R.layout.item_notice_layout, BR.item);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setupMoreListener(this, 1);
        binding.recyclerView.setRefreshListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Must be matched by the unregister in onDestroy, or the bus would keep this activity and
        // keep delivering events to it.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 发布通知
     */
    public void setOnClickByAddNotice(View view) {
        // The block may be null here; NoticeSubmitActivity then starts with no block chosen.
        startActivity(new Intent(this, NoticeSubmitActivity.class).putExtra("Garden", garden));
    }

    @Override
    public void onRefresh() {
        getData(1);
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // E.g. with total 25 and 10 items a page, asks after pages 1 and 2 (loaded 10, then 20)
        // fetch pages 2 and 3; after page 3 loaded is 25 and further asks only hide the progress
        // footer.
        if (loaded < total) {
            getData(pageNumber + 1);
        } else {
            binding.recyclerView.hideMoreProgress();
            binding.recyclerView.setLoadingMore(false);
        }
    }

    void getData(final int page) {
        // Without a block no request is made and the refresh spinner is stopped.
        if (garden == null) {
            binding.recyclerView.setRefreshing(false);
            return;
        }
        NoticeList.GetWarningMessageList(this, garden.getOrgID(), page, new JsonCallback<NoticeList>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.recyclerView.setRefreshing(false);
                        binding.recyclerView.hideMoreProgress();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final NoticeList object) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.recyclerView.setRefreshing(false);
                        binding.recyclerView.hideMoreProgress();
                        // A null body stops the spinners but changes nothing else, pageNumber
                        // included.
                        if (object == null || object.getItems() == null)
                            return;
                        // Page 1 resets the count and the list so a refresh replaces the notices
                        // instead of adding to them.
                        if (page == 1) {
                            adapter.clearAll();
                            loaded = 0;
                        }
                        // pageNumber only advances here, on a response, so a failed next-page
                        // request asks for the same page again next time.
                        pageNumber = page;
                        loaded += object.getItems().size();
                        // Total arrives as a string; if it is not a number, total is set to what
                        // is loaded so onMoreAsked stops asking for pages.
                        try {
                            total = Integer.parseInt(object.getTotal());
                        } catch (NumberFormatException e) {
                            total = loaded;
                        }
                        adapter.addAll(object.getItems());
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Delivered on the main thread per the annotation; any other message on the bus is
        // ignored.
        if ("createNotice".equals(event.getMessage()))
            onRefresh();
    }
}
