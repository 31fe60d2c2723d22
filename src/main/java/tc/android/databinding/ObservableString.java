/*
 * A String observable field that starts empty by default and renders itself as a JSON string or as
 * plain text; a null value comes out as the text null in both.
 */
package tc.android.databinding;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONAware;

/**
 *
 * {@link android.databinding.ObservableField}
 */
public class ObservableString extends ObservableField<String> implements JSONAware {

    public ObservableString() {
        this("");
    }

    public ObservableString(@NonNull String value) {
        super(value);
    }

    @Override
    public String toJSONString() {
        return JSON.toJSONString(String.valueOf(get()));
    }

    public String toString() {
        return String.valueOf(get());
    }
}
