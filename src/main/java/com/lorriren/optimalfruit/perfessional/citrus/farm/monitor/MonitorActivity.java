/*
 * Shows one block's monitoring page: onCreate reads the block from the intent, wires the layout
 * binding and the check-point list, and, only when a block was passed, starts two independent
 * requests, one for weather and device readings and one for check points. Each request's callback
 * posts its view changes to the UI thread before touching the binding. showWeather keeps the last
 * Weather in a field so that later device-row taps can read it. All clicks arrive at onClick,
 * which tells views apart by comparing them with the binding's fields and then opens another
 * screen for the same block or toasts a device's last update.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.monitor;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityMonitorLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemMonitorCheckPointLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather;
import com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.model.RoundGardenPointList;
import com.lorriren.optimalfruit.perfessional.citrus.farm.report.ReportActivity;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import tc.android.databinding.BR;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * A block's monitor (extra "Garden"): today's and tomorrow's weather with temperature, humidity
 * and wind, the readings of the block's devices (light, soil temperature, soil tension; the rows
 * show only for devices the block has) and its check points with their latest results. The weather
 * part opens WeatherActivity, 作物情况 the block's report, 申请测土 ApplyTestSoilActivity, a check
 * point's 更多 its details.
 */
public class MonitorActivity extends MainActivity implements View.OnClickListener {
    /**
     * Status codes matched by setPointStatusCode; the model's Status uses 0 for not yet checked,
     * which falls to the default branch along with any other value.
     */
    public static final int POINT_NORMAL = 10;
    public static final int POINT_ABNORMAL = 20;

    /**
     * A check point's status as text and colour: 正常 green, 异常 red, otherwise 未检查 grey.
     */
    @BindingAdapter("pointStatusCode")
    public static void setPointStatusCode(TextView view, int status) {
        // Data binding calls this wherever a layout sets pointStatusCode on a TextView; e.g.
        // status 20 shows 异常 in red, while 0 or an unknown 30 both show 未检查 in grey.
        switch (status) {
            case POINT_NORMAL:
                view.setText("正常");
                view.setTextColor(Color.parseColor("#43A047"));
                break;
            case POINT_ABNORMAL:
                view.setText("异常");
                view.setTextColor(Color.parseColor("#E53935"));
                break;
            default:
                view.setText("未检查");
                view.setTextColor(Color.parseColor("#757575"));
                break;
        }
    }

    /**
     * Set once in onCreate and reused by every callback and click.
     */
    private ActivityMonitorLayoutBinding binding;
    private Garden garden;
    /**
     * Stays null until the first weather response is shown, so showDevice checks it before use.
     */
    private Weather weather;
    /**
     * Created with the activity so getCheckPoints can fill it at any time; onCreate attaches it to
     * recyclerView2.
     */
    private final CheckPointAdapter checkPointAdapter = new CheckPointAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the binding's views, such as toolbar, are used
        // below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_monitor_layout);
        // The block arrives as a Serializable extra and may be missing; the title then falls back
        // to 地块监测.
        garden = (Garden) mIntent.getSerializableExtra("Garden");
        setTitle(garden == null ? "地块监测" : garden.getName());
        setTitleBar(binding.toolbar);
        binding.setMonitorActivity(this);
        binding.setOnClickListener(this);
        binding.recyclerView.setVisibility(View.GONE);
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView2.setAdapter(checkPointAdapter);
        // Both requests below dereference garden, so they are skipped when no block was passed and
        // the page shows only its layout.
        if (garden == null)
            return;
        getWeather();
        getCheckPoints();
    }

    /**
     * Fetches weather and device readings by the block's OrgID; a null body is ignored, so the
     * page keeps whatever it showed before.
     */
    void getWeather() {
        Weather.GetWeatherByOrgID(this, garden.getOrgID(), new JsonCallback<Weather>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final Weather object) throws IOException {
                if (object == null)
                    return;
                // Views may only be changed on the UI thread, so the update is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showWeather(object);
                    }
                });
            }
        });
    }

    /**
     * Stores the weather for showDevice, then pushes today's and tomorrow's day and the current
     * conditions into the binding.
     */
    void showWeather(Weather object) {
        weather = object;
        binding.setWeather(weather.getDay(0));
        binding.setWeatherTomorrow(weather.getDay(1));
        binding.setTemplate(weather.getTemperature());
        binding.setHumidity(weather.getHumidity());
        binding.setWindSpeed(weather.getWindSpeed());
        binding.setWindOra(weather.getWindDirection());
        Weather.DeviceValueBean devices = weather.getDeviceValue();
        // count is the number of device items, 0 when the bean or its list is missing; e.g. three
        // items give "3台设备" and show linearLayout2, none gives "暂无监测设备" and hides it.
        int count = devices == null || devices.getItems() == null ? 0 : devices.getItems().size();
        binding.setHasDevice(count > 0);
        // Device rows are only updated when a bean exists; a getDevice lookup may yield null for a
        // type the block lacks.
        if (devices != null) {
            binding.setDeviceLight(devices.getDevice(Weather.DeviceValueBean.TYPE_LIGHT));
            binding.setDeviceSoil(devices.getDevice(Weather.DeviceValueBean.TYPE_SOIL));
            binding.setDeviceSoilTension(devices.getDevice(Weather.DeviceValueBean.TYPE_SOIL_TENSION));
            binding.setDeviceWeather(devices.getDevice(Weather.DeviceValueBean.TYPE_WEATHER));
        }
        binding.textViewDeviceDesc.setText(count > 0 ? "  " + count + "台设备" : "  暂无监测设备");
        binding.linearLayout2.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Fetches the check points; a null body or null item list leaves the adapter untouched, while
     * an empty list clears it and the heading reads 巡检点（暂无）.
     */
    void getCheckPoints() {
        RoundGardenPointList.GetRoundGardenPointList(this, garden.getOrgID(), new JsonCallback<RoundGardenPointList>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final RoundGardenPointList object) throws IOException {
                if (object == null || object.getItems() == null)
                    return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkPointAdapter.setItems(object.getItems());
                        binding.textView4.setText(object.getItems().isEmpty() ? "巡检点（暂无）" : "巡检点");
                    }
                });
            }
        });
    }

    /**
     * Every screen opened here gets the block under the extra key Garden, the key WeatherActivity
     * reads; garden may be null if none was passed.
     */
    @Override
    public void onClick(View v) {
        // The clickable views are bound by tag, not all by id: they are told apart as the
        // binding's fields.
        if (v == binding.textViewTest) {
            startActivity(new Intent(this, ApplyTestSoilActivity.class).putExtra("Garden", garden));
        } else if (v == binding.textViewCrop) {
            startActivity(new Intent(this, ReportActivity.class).putExtra("Garden", garden));
        } else if (v == binding.linearLayoutSunLight) {
            showDevice(Weather.DeviceValueBean.TYPE_LIGHT);
        } else if (v == binding.linearLayoutSoil) {
            showDevice(Weather.DeviceValueBean.TYPE_SOIL);
        } else if (v == binding.linearLayoutSoilTension) {
            showDevice(Weather.DeviceValueBean.TYPE_SOIL_TENSION);
        } else {
            // 温度, 湿度, 风速, 风向 and 更多: the forecast.
            startActivity(new Intent(this, WeatherActivity.class).putExtra("Garden", garden));
        }
    }

    /** A device row: its name and when it last reported. */
    private void showDevice(int typeID) {
        // Taps before the weather response arrives, or when it carried no devices, do nothing; so
        // does a type the block has no device for.
        if (weather == null || weather.getDeviceValue() == null)
            return;
        Weather.DeviceValueBean.ItemDevice device = weather.getDeviceValue().getDevice(typeID);
        if (device != null)
            ToastManager.showShortToast(this, device.getDeviceName() + " 更新于 " + device.getLastTime());
    }

    /**
     * The check points (item_monitor_check_point_layout), each with its results
     * (item_monitor_check_point_item_layout) shown while its checkbox is checked.
     */
    class CheckPointAdapter extends RecyclerView.Adapter<CheckPointAdapter.Holder> {
        /**
         * The adapter owns this list: setItems copies the given items into it and refreshes every
         * row, so it needs a non-null list, which getCheckPoints checks before calling.
         */
        private final List<RoundGardenPointList.ItemsBeanXX> items = new ArrayList<>();

        void setItems(List<RoundGardenPointList.ItemsBeanXX> list) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates its own binding and gives its nested result list a layout manager
            // once; that list's adapter is replaced on every bind.
            ItemMonitorCheckPointLayoutBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_monitor_check_point_layout, parent, false);
            itemBinding.recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            return new Holder(itemBinding);
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            RoundGardenPointList.ItemsBeanXX item = items.get(position);
            holder.binding.setItems(item);
            // A fresh result adapter per bind, so a recycled row never shows the previous point's
            // results; a point without PointResult gets an empty list.
            DataBindingAdapter<RoundGardenPointList.ItemsBeanXX.PointResultBean.ItemsBean> results =
                    new DataBindingAdapter<>(R.layout.item_monitor_check_point_item_layout, BR.items);
            if (item.getPointResult() != null)
                results.addAll(item.getPointResult().getItems());
            holder.binding.recyclerView.setAdapter(results);
            // The listener is removed before resetting the checkbox so setChecked(true) does not
            // fire it; the results are then shown explicitly, so every bound row starts expanded
            // however a recycled view was left.
            holder.binding.checkPointCheckbox.setOnCheckedChangeListener(null);
            holder.binding.checkPointCheckbox.setChecked(true);
            holder.binding.recyclerView.setVisibility(View.VISIBLE);
            holder.binding.checkPointCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    holder.binding.recyclerView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
            });
            // Applies the item binding now rather than on the next frame, so the row is measured
            // with its new content.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemMonitorCheckPointLayoutBinding binding;

            Holder(ItemMonitorCheckPointLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
