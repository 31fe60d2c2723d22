package tc.android.databinding;

import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.widget.RadioGroup;

/**
 * Stores the RadioGroup's checked id in an ObservableInt; a cleared selection gives -1.
 */
public class SimpleOnRadioGroupCheckChangedListener extends Observable.OnPropertyChangedCallback implements RadioGroup.OnCheckedChangeListener
{
	@NonNull
	private final ObservableInt checkedButtonId;

	public SimpleOnRadioGroupCheckChangedListener(@NonNull ObservableInt field)
	{
		this.checkedButtonId = field;
		this.checkedButtonId.addOnPropertyChangedCallback(this);
	}

	public SimpleOnRadioGroupCheckChangedListener() throws OnPropertyChangedOverrideException
	{
		this(new ObservableInt());

		OverrideChecker.checkAndThrow(getClass());
	}

	@Override
	protected void finalize() throws Throwable
	{
		checkedButtonId.removeOnPropertyChangedCallback(this);
		super.finalize();
	}

	@Override
	public void onPropertyChanged(Observable sender, int propertyId)
	{
		// Only ObservableInt senders reach the typed overload; others are ignored.
		if (sender instanceof ObservableInt)
		{
			onPropertyChanged((ObservableInt) sender, propertyId);
		}
	}

	/**
	 * Can be overridden to be notified when the property has a new value.
	 *
	 * @param sender     The Observable object that is updated.
	 * @param propertyId The BR id of the property.
	 */
	public void onPropertyChanged(@NonNull ObservableInt sender, @IdRes int propertyId)
	{

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		this.checkedButtonId.set(checkedId);
	}
}
