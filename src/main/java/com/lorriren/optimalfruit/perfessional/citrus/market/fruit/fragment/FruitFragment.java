/*
 * Shows a paged list of trade commodities, filtered by a publish-status spinner, and opens a
 * detail screen when a row's detail view is clicked. refresh() resets to page 1 and getNetData()
 * posts the list request through TradeCommodityInfoList. Each response is applied on the UI
 * thread: page 1 clears the adapter, items are appended, and pageNumber advances. The spinner, an
 * EventBus "Fruit" message and the base class's paging hooks all lead into refresh() or
 * nextPage(). EventBus registration lasts from onCreate to onDestroy.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.fruit.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentFruitBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.TCBaseSuperRecyclerViewFragment;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.market.fruit.FruitDetailActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models.TradeCommodityInfoList;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import tc.android.databinding.BR;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FruitFragment extends TCBaseSuperRecyclerViewFragment {

    private FragmentFruitBinding binding;
    /**
     * Binds each item_fruit_layout row to one ItemsBeanX through BR.item. It is created once per
     * fragment instance and attached to the RecyclerView in onViewCreated.
     */
    private DataBindingAdapter adapter = new DataBindingAdapter(R.layout.item_fruit_layout, BR.item);
    /**
     * Server-reported count from the last applied response, handed to the base class by
     * getTotal().
     */
    private int total;
    /**
     * Page the next request will ask for. A value of 1 makes the response replace the list instead
     * of appending to it.
     */
    private int pageNumber = 1;

    /**
     * Filter sent as PublishStatus: 0 for all, 1 for published, -1 for unpublished. The spinner
     * sets it.
     */
    private int publishStatus = 0;//上下架状态 -1 为未上架
    private int qcStatus = 0;//质检状态

    /**
     * Stays false until the spinner's first selection callback. This stops that callback from
     * repeating the refresh() that onViewCreated already runs.
     */
    private boolean flagPublish = false;
    private boolean flagQC = false;

    public static FruitFragment newInstance() {
        FruitFragment fragment = new FruitFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so onMessageEvent also runs while the fragment is
        // paused.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fruit, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached before refresh(), so the first response has a list to fill.
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(listener);
        setPublishStatus();
        refresh();
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Only the "Fruit" message reloads from page 1; any other message is ignored.
        if (event.getMessage().equals("Fruit")) {
            refresh();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Rows carry their ItemsBeanX as the view tag. It is Serializable, so it can travel as
            // an Intent extra.
            final TradeCommodityInfoList.ItemsBeanX commodity = (TradeCommodityInfoList.ItemsBeanX) v.getTag();

            switch (v.getId()) {
                case R.id.fruit_detail:
                    startActivityForResult(new Intent(getContext(), FruitDetailActivity.class)
                            .putExtra("", commodity), -1);
                    break;
            }
        }
    };

    @Override
    protected void refresh() {
        // Setting the page back to 1 makes the response handler clear the adapter before adding
        // items.
        pageNumber = 1;
        getNetData();
    }

    @Override
    protected int getTotal() {
        return total;
    }

    @Override
    protected void nextPage() {
        // No increment here, because each applied response has already moved pageNumber to the
        // next page.
        getNetData();
    }

    @Override
    protected SuperRecyclerView getSuperRecyclerView() {
        return binding.recyclerView;
    }

    public void getNetData() {

        // Captured so the response can be checked against the state at request time.
        final int requestedPage = pageNumber;
        final int requestedStatus = publishStatus;
        TradeCommodityInfoList.GetTradeCommodityInfoList(getActivity(), publishStatus, 0, pageNumber, new JsonCallback<TradeCommodityInfoList>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // On failure only the base class completion is signalled. pageNumber and the list
                // are unchanged, so the same page is requested next time.
                refreshCompleteOnUiThread();
            }

            @Override
            public void onResponse(Call call, final TradeCommodityInfoList object) throws IOException {

                if (object == null) {
                    return;
                }

                // getActivity() returns null once the fragment is detached, and the response is
                // then dropped.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Discards stale responses. Example: a page-1 request with status 0 is in
                        // flight and the user picks the third spinner entry, so publishStatus
                        // becomes -1 and the old response is ignored. A second response for an
                        // already applied page also fails, because pageNumber has moved on.
                        if (requestedPage != pageNumber || requestedStatus != publishStatus) {
                            return;
                        }
                        if (pageNumber == 1) {
                            adapter.clearAll();
                        }

                        // Total arrives as a String and is parsed here.
                        total = Integer.valueOf(object.getTotal());
                        adapter.addAll(object.getItems());

                        refreshComplete();
                        // The page advances only after a response is applied.
                        pageNumber++;

                    }
                });
            }
        });

    }


    private void setPublishStatus() {

        // -1 为 未上架
        // 0为全部
        // 1为上架
        ArrayList<String> status = new ArrayList<>();
        status.add("全部发布状态");
        status.add("已上架");
        status.add("未上架");

        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(
                        getContext(), R.layout.spinner_item_left_layout, status);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.spinner.setAdapter(adapter);

        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps spinner positions to server codes: 0→0 (all), 1→1 (published), 2→-1
                // (unpublished).
                publishStatus = position == 2 ? -1 : position;
                if (flagPublish) {
                    refresh();
                }
                // After the first callback every later selection triggers refresh().
                flagPublish = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

}
