/*
 * Mirrors an edited text into an ObservableField<CharSequence>: afterTextChanged copies the text
 * into the field, and the constructor registers this object on that field so changes are forwarded
 * to the typed onPropertyChanged overload. The no-argument constructor makes its own field, then
 * runs OverrideChecker on the runtime class.
 */
package tc.android.databinding;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

public class SimpleTextWatcher extends Observable.OnPropertyChangedCallback implements TextWatcher
{
	@NonNull
	private final ObservableField<CharSequence> text;

	public SimpleTextWatcher(@NonNull ObservableField<CharSequence> field)
	{
		this.text = field;
		this.text.addOnPropertyChangedCallback(this);
	}

	public SimpleTextWatcher() throws OnPropertyChangedOverrideException
	{
		this(new ObservableField<CharSequence>());

		OverrideChecker.checkAndThrow(getClass());
	}

	@Override
	protected void finalize() throws Throwable
	{
		text.removeOnPropertyChangedCallback(this);
		super.finalize();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{


	}

	@Override
	public void afterTextChanged(Editable s)
	{
		// Example: the field holds "ab" and the user types "c", so "abc" differs and a String copy
		// is stored; when the texts already match, the cursor moves to the end instead.
		if (!TextUtils.equals(text.get(), s))
		{
			text.set(s.toString());
		}
		else
		{
			Selection.setSelection(s, s.length());
		}
	}

	@Override
	public void onPropertyChanged(Observable sender, int propertyId)
	{
		// A null value or non-text value fails the instanceof check and is not forwarded.
		if (sender instanceof ObservableField && ((ObservableField) sender).get() instanceof CharSequence)
		{
			onPropertyChanged((ObservableField<CharSequence>) sender, propertyId);
		}
	}

	/**
	 * Can be overridden to be notified when the property has a new value.
	 *
	 * @param sender     The Observable object that is updated.
	 * @param propertyId The BR id of the property.
	 */
	public void onPropertyChanged(@NonNull ObservableField<CharSequence> sender, @IdRes int propertyId)
	{

	}
}
