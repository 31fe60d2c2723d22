package tc.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void utcDateTimeFormatReadsTheServersDateForms() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        try {
            assertEquals("2017-07-14 10:40", UTCDateTimeFormat.parse("/Date(1500000000000+0800)/", "yyyy-MM-dd HH:mm"));
            assertEquals("2017-07-14", UTCDateTimeFormat.parse("2017-07-14 10:40:00", "yyyy-MM-dd"));
            assertEquals("07-14 02:40", UTCDateTimeFormat.parse("2017-07-14T02:40:00Z", "MM-dd HH:mm"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void memoryCachedPreferenceWritesThroughAndReadsBack() {
        SharedPreferences store = RuntimeEnvironment.getApplication().getSharedPreferences("t", Context.MODE_PRIVATE);
        store.edit().putString("stored", "before").apply();
        MemoryCachedPreference pref = new MemoryCachedPreference();
        pref.attach(store);

        assertEquals("before", pref.getString("stored", null));
        pref.edit().putInt("n", 7).apply();
        assertEquals(7, store.getInt("n", 0));
        assertEquals(7, pref.getInt("n", 0));

        SharedPreferences other = RuntimeEnvironment.getApplication().getSharedPreferences("u", Context.MODE_PRIVATE);
        pref.attach(other);
        assertFalse(pref.contains("n"));
    }
}
