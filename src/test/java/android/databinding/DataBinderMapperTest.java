/*
 * Walks every R.layout field and asks DataBinderMapper for the id of "layout/<name>_0", skipping
 * names it does not map. For each mapped layout it checks the id equals R's, inflates it with the
 * app theme, and compares the binding's class to the databinding package plus the camel-cased name
 * plus "Binding". Mismatches and runtime exceptions are gathered in a list so one run reports
 * every bad layout, and the count of mapped layouts is pinned.
 */
package android.databinding;

import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lorriren.optimalfruit.perfessional.citrus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every layout DataBinderMapper names inflates and yields the binding class it maps it to. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        // The app theme is wrapped around the application so theme attributes used in the layouts
        // resolve during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapper mapper = new DataBinderMapper();
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int id = mapper.getLayoutId("layout/" + name + "_0");
            // An id of 0 means the mapper has no binding for this name.
            if (id == 0) {
                continue;
            }
            mapped++;
            // Unlike the inflation checks, a wrong id fails the test at once instead of joining
            // failures.
            assertEquals(name, field.getInt(null), id);
            try {
                // A throwaway FrameLayout supplies layout params for the root; attach is false so
                // it is never added.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                String expected = "com.lorriren.optimalfruit.perfessional.citrus.databinding." + camel(name) + "Binding";
                if (binding == null || !binding.getClass().getName().equals(expected)) {
                    failures.add(name + " -> " + (binding == null ? null : binding.getClass().getName()));
                }
            } catch (RuntimeException e) {
                failures.add(name + ": " + e);
            }
        }
        // Pins the number of binding layouts, so adding or removing one means changing this count.
        assertEquals(143, mapped);
        assertTrue(failures.toString(), failures.isEmpty());
    }

    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            // Upper-cases each part's first letter: "activity_main" becomes "ActivityMain"; each
            // part between underscores must be non-empty since charAt(0) is read.
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
