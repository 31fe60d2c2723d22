/*
 * Checked exception whose message names the callback class that lacks an onPropertyChanged
 * override; only code in this package can construct it.
 */
package tc.android.databinding;

import android.support.annotation.NonNull;

/**
 * 通知未重写 <pre>{@code onPropertyChanged(Observable sender, int propertyId)}</pre> 方法的异常
 */
public class OnPropertyChangedOverrideException extends Exception {

    OnPropertyChangedOverrideException(@NonNull Class<?> theClass) {
        super(theClass.getName() + " must override OnPropertyChanged() if no ObservableField was supplied!");
    }

}
