/*
 * Checks the weather screen for one block. There are seven day rows in ascending date order, each
 * with its sky text, temperature range and an icon chosen through WeatherUtil.getWeatherIcon. A
 * refresh must end by clearing the refreshing flag while keeping seven rows.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.WeatherActivity;
import com.lorriren.optimalfruit.perfessional.citrus.utils.WeatherUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The block's forecast, a row a day with its icon, and pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    @Test
    public void forecastListsTheDaysWithTheirIconsAndRefreshes() throws Exception {
        Farm.grower();
        WeatherActivity weather = Farm.open(WeatherActivity.class, Farm.garden("东山一号地块"));
        StandIn.await(() -> Screen.texts(weather, R.id.textViewDate).size() == 7);
        List<String> dates = Screen.texts(weather, R.id.textViewDate);
        // Comparing with a sorted copy checks ascending order without knowing the dates
        // themselves.
        assertEquals(dates.stream().sorted().collect(java.util.stream.Collectors.toList()), dates);
        List<String> skies = Screen.texts(weather, R.id.textViewWeather);
        assertEquals("小雨", skies.get(1));
        assertEquals("17℃/24℃", Screen.texts(weather, R.id.textViewTemp).get(1));

        List<View> icons = Screen.views(weather, R.id.imageView);
        int rain = shadowOf(((ImageView) icons.get(1)).getDrawable()).getCreatedFromResId();
        // Day 1's icon is compared with the resource WeatherUtil gives for 小雨, and day 3's with
        // whatever its own sky text gives. The 晴 check makes sure the rain resource is not the
        // same as the sunny one, so the match means something.
        assertEquals(WeatherUtil.getWeatherIcon("小雨"), rain);
        assertEquals(WeatherUtil.getWeatherIcon(skies.get(3)), shadowOf(((ImageView) icons.get(3)).getDrawable()).getCreatedFromResId());
        assertNotEquals(WeatherUtil.getWeatherIcon("晴"), rain);

        SwipeRefreshLayout refresh = weather.findViewById(R.id.swipeRefresh);
        // Setting refreshing first, as a pull would, and calling onRefresh directly lets the test
        // see the screen clear the flag once the reload ends.
        refresh.setRefreshing(true);
        weather.onRefresh();
        StandIn.await(() -> !refresh.isRefreshing());
        assertEquals(7, Screen.texts(weather, R.id.textViewDate).size());
        assertFalse(refresh.isRefreshing());
    }
}
