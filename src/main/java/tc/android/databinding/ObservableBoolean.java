/*
 * Boolean observable field that never reports null: null becomes false on construction and when
 * read, and fastjson writes it as 1 or 0.
 */
package tc.android.databinding;

import android.databinding.ObservableField;

import com.alibaba.fastjson.JSONAware;

public class ObservableBoolean extends ObservableField<Boolean> implements JSONAware {

	public ObservableBoolean(Boolean value) {
		super(value == null ? false : value);
	}

	public ObservableBoolean() {
		super(false);
	}

	@Override
	public String toJSONString() {
		return isChecked() ? "1" : "0";
	}

	public void set(int value) {
		// Only 1 means true; set(2) stores false.
		super.set(value == 1);
	}

	@Override
	public Boolean get() {
		return isChecked();
	}

	public boolean isChecked() {
		Boolean value = super.get();
		return value != null && value;
	}

}
