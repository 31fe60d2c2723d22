/*
 * Shows the daily forecast for the block passed as extra Garden, using the same weather request as
 * the monitor page. onCreate wires the list and the pull-to-refresh listener, switches the spinner
 * on and calls onRefresh itself for the first load; every later pull calls the same method. Each
 * response or failure turns the spinner off on the UI thread, and a response replaces the list
 * contents.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.monitor;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityWeatherLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.utils.WeatherUtil;
import tc.android.databinding.BR;

import java.io.IOException;

import okhttp3.Call;

/**
 * The weather forecast of a block (extra "Garden"), one row a day (item_weather_layout); pull to
 * refresh.
 */
public class WeatherActivity extends MainActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityWeatherLayoutBinding binding;
    /**
     * Each row inflates item_weather_layout and receives one forecast day as the layout variable
     * item.
     */
    private DataBindingAdapter<Weather.WeatherBean.ItemWeather> adapter;
    private Garden garden;

    /**
     * The icon of a weather text such as "小雨转中雨"; null gives the plain cloud.
     */
    @BindingAdapter("weatherCode")
    public static void setWeatherCode(ImageView view, String weather) {
        // Layouts reach this through the weatherCode attribute; WeatherUtil maps the text to a
        // drawable resource.
        view.setImageResource(WeatherUtil.getWeatherIcon(weather));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weather_layout);
        garden = (Garden) mIntent.getSerializableExtra("Garden");
        setTitle(garden == null ? "天气预报" : garden.getName() + " 天气预报");
        setTitleBar(binding.toolbar);
        adapter = new DataBindingAdapter<>(R.layout.item_weather_layout, BR.item);
        binding.rc.setLayoutManager(new LinearLayoutManager(this));
        binding.rc.setAdapter(adapter);
        binding.setOnRefreshListener(this);
        // The spinner is switched on by hand because calling onRefresh directly does not show it
        // the way a user's pull does.
        binding.swipeRefresh.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Without a block there is nothing to request, so the spinner started in onCreate is
        // stopped here.
        if (garden == null) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        Weather.GetWeatherByOrgID(this, garden.getOrgID(), new JsonCallback<Weather>() {
            @Override
            public void onFailure(Call call, Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Views are touched only on the UI thread, so both the spinner and the
                        // toast are posted there.
                        binding.swipeRefresh.setRefreshing(false);
                        ToastManager.showShortToast(WeatherActivity.this, "网络连接失败，请稍后再试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Weather object) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeRefresh.setRefreshing(false);
                        // Cleared before adding, so a refresh replaces rather than appends; a null
                        // body or missing forecast leaves the list empty.
                        adapter.clearAll();
                        if (object != null && object.getWeatherForecast() != null)
                            adapter.addAll(object.getWeatherForecast().getItems());
                    }
                });
            }
        });
    }
}
