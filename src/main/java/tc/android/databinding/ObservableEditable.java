/*
 * Wraps a CharSequence as an observable value that an EditText edits two-way, and that can also be
 * serialized, parcelled or written as JSON. Programmatic set calls notify listeners only when the
 * text differs, while typing reaches mValue through the watcher without notifying. The binding
 * adapter moves that watcher from the old instance to the new one whenever the bound instance
 * changes.
 */
package tc.android.databinding;

import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONAware;

import java.io.Serializable;

/**
 * 同 ObservableField 的作用，但是继承了接口 Serializable, JSONAware, Parcelable
 */
public class ObservableEditable extends BaseObservable implements Serializable, JSONAware, Parcelable {

    static final long serialVersionUID = 1L;

    private CharSequence mValue;

    public ObservableEditable(CharSequence value) {
        mValue = value;
    }

    public ObservableEditable()
    {
    }

    @NonNull
    public CharSequence get() {
        return mValue;
    }

    public void set(CharSequence value) {
        if (needUpdate(value)) {
            mValue = value;
            notifyChange();
        }
    }

    private boolean needUpdate(CharSequence value)
    {
        // TextUtils.equals compares contents, so a different CharSequence with the same characters
        // counts as no change; null equals only null.
        return ! TextUtils.equals(value, mValue);
    }

    public static final Creator<ObservableEditable> CREATOR = new Creator<ObservableEditable>() {
        @Override
        public ObservableEditable createFromParcel(Parcel source) {
            return new ObservableEditable(source);
        }

        @Override
        public ObservableEditable[] newArray(int size) {
            return new ObservableEditable[size];
        }
    };

    protected ObservableEditable(Parcel in) {

        // Pairs with writeToParcel, which writes the same single value with writeValue.
        mValue = (CharSequence) in.readValue(CharSequence.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mValue);

    }

    @Override
    public String toJSONString() {
        // String.valueOf turns a null value into the text null, which is then written as a JSON
        // string.
        return JSON.toJSONString(String.valueOf(mValue));
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ObservableEditable that = (ObservableEditable) o;

        return TextUtils.equals(mValue, that.mValue);
    }

    @Override
    public int hashCode() {
        // Hashes the string form so that equal contents, which equals accepts across CharSequence
        // types, give equal hashes.
        return mValue != null ? mValue.toString().hashCode() : 0;
    }

    private final transient TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stores the live Editable itself without notifyChange, so typing updates the value
            // without firing change callbacks.
            if (needUpdate(s)) {
                mValue = s;
            }
        }
    };

    private Object readResolve() {
        // Deserialization skips this class's field initializers, leaving the transient watcher
        // null; building a fresh instance restores it.
        return new ObservableEditable(mValue);
    }

    /**
     * Acts when the bound instance changes. Rebinding the same instance rewrites the view only when
     * its text differs from the value.
     */
    @BindingAdapter("android:text")
    public static void setText(
            @NonNull final EditText view,
            @Nullable final ObservableEditable oldText,
            @Nullable final ObservableEditable newText
    ) {
        // 如果是两个不同的引用
        if (oldText != newText) {
            // 移除监听器
            if (oldText != null) {
                // Without removal the old instance would keep receiving this view's edits.
                view.removeTextChangedListener(oldText.watcher);
            }

            // 设置显示内容和监听器
            if (newText != null) {
                view.setText(newText.get());
                view.addTextChangedListener(newText.watcher);
            } else {
                view.setText(null);
            }
        } else if (newText != null && !TextUtils.equals(view.getText(), newText.get())) {
            view.setText(newText.get());
        }
    }
}
