/*
 * Links a RadioGroup to a ViewSwitcher and an optional LinearLayout of indicators through three
 * overloads of one binding attribute. The ViewSwitcher and LinearLayout overloads store themselves
 * in the shared item, and the RadioGroup overload installs the item as listener. On a check
 * change, the checked button's tag picks the switcher child and the indicator that carry an equal
 * tag.
 */
package tc.android.databinding;

import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ViewSwitcher;

public final class SwitchViewOnCheckedChange implements RadioGroup.OnCheckedChangeListener
{
	private ViewSwitcher view;
	private ViewGroup indicator;

	@Override
	public void onCheckedChanged(@NonNull RadioGroup group, int checkedId)
	{
		// Without a bound ViewSwitcher the whole change is ignored, indicators included.
		if (view != null)
		{
			Object tag = null;
			View child = group.findViewById(checkedId);
			if (child != null)
				tag = child.getTag();

			if (tag != null)
				child = view.findViewWithTag(tag);
			else
				child = null;

			// An untagged button, or a tag match that is not a direct child, gives -1 and leaves
			// the displayed child unchanged.
			int i = view.indexOfChild(child);
			if (i >= 0)
				view.setDisplayedChild(i);

			if (indicator != null)
			{
				for (i = 0; i < indicator.getChildCount(); i++)
				{
					child = indicator.getChildAt(i);
					Object tagI = child.getTag();
					// With a null tag nothing matches, so every indicator becomes invisible.
					if (tagI != null && tagI.equals(tag))
						child.setVisibility(View.VISIBLE);
					else
						child.setVisibility(View.INVISIBLE);
				}
			}
		}
	}

	@BindingAdapter("android:onCheckedChange")
	public static void bind(@NonNull ViewSwitcher view, SwitchViewOnCheckedChange item)
	{
		if (item != null)
		{
			item.view = view;
		}
	}

	@BindingAdapter("android:onCheckedChange")
	public static void bind(@NonNull LinearLayout view, SwitchViewOnCheckedChange item)
	{
		if (item != null)
		{
			item.indicator = view;
		}
	}

	@BindingAdapter("android:onCheckedChange")
	public static void bind(@NonNull RadioGroup view, SwitchViewOnCheckedChange item)
	{
		view.setOnCheckedChangeListener(item);
	}
}
