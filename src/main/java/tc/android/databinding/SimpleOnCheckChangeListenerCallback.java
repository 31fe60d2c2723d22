/*
 * Adapts a CompoundButton check listener to a callback that also receives an item fixed at
 * construction, letting one callback type serve many buttons that each carry their own item.
 */
package tc.android.databinding;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.CompoundButton;

/**
 * use {@link CompoundButton.OnCheckedChangeListener} to simplify check changing event of a CompoundButton
 *
 * @see android.widget.Switch
 * @see android.widget.CheckBox
 */
@Keep
public final class SimpleOnCheckChangeListenerCallback<T> implements CompoundButton.OnCheckedChangeListener {

    public static abstract interface OnSimpleCheckChangeListenerListenerCallBack<T>{
        abstract void  onSimpleCheckChangeListenerCallBack(CompoundButton buttonView, boolean isChecked, T item);
    }
    @Nullable
    private T item;

    private OnSimpleCheckChangeListenerListenerCallBack<T> callBack;

    public SimpleOnCheckChangeListenerCallback(T item, OnSimpleCheckChangeListenerListenerCallBack<T> callBack)
    {
        this.item = item;
        this.callBack = callBack;
    }

    @Keep
    @NonNull
    public static final <T> CompoundButton.OnCheckedChangeListener performCheckChanged(T item,  OnSimpleCheckChangeListenerListenerCallBack<T> callBack)
    {
        // Builds a new listener per call; nothing is cached, so each button gets its own item.
        SimpleOnCheckChangeListenerCallback<T> listener = new SimpleOnCheckChangeListenerCallback<T>(item, callBack);
        return listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A null callback makes check changes a no-op; the item, possibly null, is passed
        // unchanged.
        if(callBack != null)
           callBack.onSimpleCheckChangeListenerCallBack(buttonView, isChecked, item);

    }

}
