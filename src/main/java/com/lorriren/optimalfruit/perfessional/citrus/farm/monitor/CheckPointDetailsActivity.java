/*
 * Shows one check point's latest inspection. The point arrives whole as a serialized
 * RoundGardenPointList.ItemsBeanXX under POINT, so nothing is fetched from the network.
 * MonitorActivity.setPointStatusCode styles the status text, and the measured items are bound into
 * a DataBindingAdapter, with a notice shown when there are none.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.monitor;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityCheckPointDetailsLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.model.RoundGardenPointList;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import tc.android.databinding.BR;

/**
 * The latest inspection results of one check point (extra POINT: a
 * RoundGardenPointList.ItemsBeanXX): its name, status, check time and each measured item with
 * its standard and description.
 */
public class CheckPointDetailsActivity extends MainActivity {

    /**
     * Key under which callers put the point extra; the sender and this screen must use the same
     * constant.
     */
    public static final String POINT = "Point";

    private ActivityCheckPointDetailsLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_point_details_layout);
        RoundGardenPointList.ItemsBeanXX point = (RoundGardenPointList.ItemsBeanXX) mIntent.getSerializableExtra(POINT);
        setTitle("巡检点详情");
        setTitleBar(binding.toolbar);
        // Without a point, only the title bar is set up and the rest of the layout keeps its
        // defaults.
        if (point == null)
            return;
        binding.textViewName.setText(point.getPointName());
        MonitorActivity.setPointStatusCode(binding.textViewStatus, point.getStatus());
        // A null or empty check time is taken to mean the point has not been checked yet.
        binding.textViewTime.setText(TextUtils.isEmpty(point.getCheckTime()) ? "尚未检查" : "检查时间：" + point.getCheckTime());
        DataBindingAdapter<RoundGardenPointList.ItemsBeanXX.PointResultBean.ItemsBean> adapter =
                new DataBindingAdapter<>(R.layout.item_monitor_check_point_item_layout, BR.items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The notice shows when the result, its item list or both are missing, or when the list is
        // empty. A point with no result and one with zero items therefore look the same.
        boolean none = point.getPointResult() == null || point.getPointResult().getItems() == null
                || point.getPointResult().getItems().isEmpty();
        if (!none)
            adapter.addAll(point.getPointResult().getItems());
        binding.textViewNone.setVisibility(none ? View.VISIBLE : View.GONE);
    }
}
