package tc.android.databinding;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.widget.CompoundButton;

/**
 * use {@link ObservableBoolean} to simplify check changing event of a CompoundButton
 *
 * @see android.widget.Switch
 * @see android.widget.CheckBox
 */
public class SimpleOnCheckedChangeListener extends Observable.OnPropertyChangedCallback
                                           implements CompoundButton.OnCheckedChangeListener{

    @NonNull
    private final ObservableBoolean isChecked;

    public SimpleOnCheckedChangeListener(@NonNull ObservableBoolean field)
    {
        isChecked = field;
        // Registers on the field, so every change, including those from onCheckedChanged, reaches
        // onPropertyChanged.
        isChecked.addOnPropertyChangedCallback(this);
    }

    /**
     * Notes: Must override method {@link SimpleOnCheckedChangeListener#onPropertyChanged(ObservableBoolean, int)}
     *        to update the view's state while click by users
     * example:
     * <code>
     *     new SimpleOnCheckedChangeListener(){
     *          {@code @Override}
     *          public void onPropertyChanged(@NonNull ObservableBoolean sender, @IdRes int propertyId) {
     *              // Update the view's state while click by users
     *              checkBox.setChecked(sender.get());
     *          }
     *     }
     * </code>
     */
    public SimpleOnCheckedChangeListener() throws OnPropertyChangedOverrideException
    {
        // getClass() is the runtime subclass. Creating this class directly, not as a subclass,
        // always throws, because the checker skips the class directly below the callback.
        this(new ObservableBoolean());
        // Must override this method if not supplied a ObservableBoolean reference in Constructor.
        OverrideChecker.checkAndThrow(getClass());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // ObservableBoolean notifies only when the value changes, so echoing it back with
        // setChecked does not loop.
        this.isChecked.set(isChecked);
    }

    @Override
    protected void finalize() throws Throwable {
        isChecked.removeOnPropertyChangedCallback(this);
        super.finalize();
    }

    /**
     *
     * @see OverrideChecker
     * @see ObservableBoolean
     */
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // Changes from any other Observable are ignored.
        if (sender instanceof ObservableBoolean) {
            onPropertyChanged((ObservableBoolean) sender, propertyId);
        }
    }

    /**
     * Empty by default. Override it to push the field's state back to the view.
     */
    public void onPropertyChanged(@NonNull ObservableBoolean sender, @IdRes int propertyId) {
    }

}
