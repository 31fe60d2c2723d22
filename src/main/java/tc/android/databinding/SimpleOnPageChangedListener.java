/*
 * Keeps an ObservableInt in step with a ViewPager's selected page: onPageSelected writes the
 * position into the field, which the constructor also registers this object on until finalize. The
 * no-argument constructor creates its own field and then passes the runtime class to
 * OverrideChecker, which may throw the declared exception.
 */
package tc.android.databinding;

import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;

public class SimpleOnPageChangedListener extends Observable.OnPropertyChangedCallback implements ViewPager.OnPageChangeListener
{
	@NonNull
	private final ObservableInt currentPage;

	public SimpleOnPageChangedListener(@NonNull ObservableInt field)
	{
		currentPage = field;
		currentPage.addOnPropertyChangedCallback(this);
	}

	public SimpleOnPageChangedListener() throws OnPropertyChangedOverrideException
	{
		this(new ObservableInt());

		OverrideChecker.checkAndThrow(getClass());
	}

	@Override
	protected void finalize() throws Throwable
	{
		currentPage.removeOnPropertyChangedCallback(this);
		super.finalize();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}

	@Override
	public void onPageSelected(int position)
	{
		this.currentPage.set(position);
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
	}

	@Override
	public void onPropertyChanged(Observable sender, int propertyId)
	{

	}
}
