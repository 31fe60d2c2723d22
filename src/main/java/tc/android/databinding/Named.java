/*
 * Exposes a non-null display name for an object.
 */
package tc.android.databinding;

import android.support.annotation.NonNull;

/**
 * 对象的名称。
 */
public interface Named {

	@NonNull
	public CharSequence getName();

}
