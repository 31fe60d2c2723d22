/*
 * Builds click listeners that either hand the click to a callback or start an activity from the
 * view's host activity. A concrete activity class is launched explicitly. The Activity.class
 * sentinel instead reads the view's String tag as an intent action, with the __APPLICATION_ID__
 * placeholder replaced by the package name. A request code from 1 to 65535 switches either launch
 * to startActivityForResult.
 */
package tc.android.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import tc.android.util.Log;

@Keep
public final class SimpleOnClickListener<T> implements View.OnClickListener
{
	/**
	 * Activity.class itself is a sentinel meaning the intent action comes from the view tag rather
	 * than from an explicit class.
	 */
	@NonNull
	private final Class<? extends Activity> target;

	@Nullable
	private T item;

	/**
	 * Left at 0 by the public and single-argument constructors, so those listeners never ask for a
	 * result.
	 */
	private int requestCode;

	public SimpleOnClickListener(@NonNull Class<? extends Activity> target, @Nullable T item)
	{
		this.target = target;
		this.item = item;
	}

	private SimpleOnClickListener(@NonNull Class<? extends Activity> target)
	{
		this.target = target;
		this.requestCode = 0;
	}

	private SimpleOnClickListener(@NonNull Class<? extends Activity> target, int requestCode)
	{
		this.target = target;
		this.requestCode = requestCode;
	}

	public interface OnSimpleClickListenerCallBack<T>
	{
		void onSimpleClickListenerCallBack(View view, @Nullable T item);
	}

	private OnSimpleClickListenerCallBack<T> callBack;

	public void setOnSimpleClickListenerCallBack(OnSimpleClickListenerCallBack<T> callBack)
	{
		this.callBack = callBack;
	}

	@Override
	public void onClick(View v)
	{
		Context context = null;
		if (v != null)
			context = v.getContext();

		// Checked before the activity lookup, so a set callback runs even when the view is null or
		// not hosted in an activity.
		if (callBack != null)
		{
			callBack.onSimpleClickListenerCallBack(v, item);
			return;
		}

		Activity activity;

		// Unwraps at most one ContextWrapper layer; a null view gives a null context and ends the
		// click here, before the tag is read.
		if (context instanceof Activity)
			activity = (Activity) context;
		else if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() instanceof Activity)
			activity = (Activity) ((ContextWrapper) context).getBaseContext();
		else
			return;

		if (target.equals(Activity.class))
		{
			Object tag = v.getTag();
			if (!(tag instanceof String))
			{
				Log.w(getClass().getSimpleName(), "skipped startActivity. the tag for view is not an intent action.");
			}
			else if (requestCode > 0 && requestCode <= 65535)
			{
				@NonNull String action = toAction(tag, context);
				Log.d(getClass().getSimpleName(), "attempt to startActivityForResult by intent action " + action);
				activity.startActivityForResult(new Intent(action), requestCode);
			}
			else
			{
				@NonNull String action = toAction(tag, context);
				Log.d(getClass().getSimpleName(), "attempt to startActivity by intent action " + action);
				activity.startActivity(new Intent(action));
			}
		}
		else
		{
			// Example: startActivityForResult(A.class, 7) launches A for result 7, while a code of
			// 0, -1 or 70000 falls back to a plain start.
			if (requestCode > 0 && requestCode <= 65535)
				activity.startActivityForResult(new Intent(activity, target), requestCode);
			else
				activity.startActivity(new Intent(activity, target));
		}
	}

	private static final String PLACE_HOLDER = "__APPLICATION_ID__";

	/**
	 * Every occurrence of the placeholder is replaced, so tag "__APPLICATION_ID__.OPEN" in package
	 * "a.b" becomes "a.b.OPEN"; a tag without it comes back unchanged.
	 */
	@NonNull
	private static String toAction(@NonNull Object tag, @NonNull Context context)
	{
		String action = String.valueOf(tag);
		int index = action.indexOf(PLACE_HOLDER);
		if (index >= 0)
		{
			action = action.replace(PLACE_HOLDER, context.getPackageName());
		}
		return action;
	}

	/**
	 * A single shared instance with no callback and request code 0; the startActivity field below
	 * points to this same object.
	 */
	@Keep
	@NonNull
	public static final View.OnClickListener startActivityByTag = new SimpleOnClickListener<>(Activity.class);

	@Keep
	@NonNull
	public static final View.OnClickListener startActivityForResultByTag(final int requestCode)
	{
		return new SimpleOnClickListener<>(Activity.class, requestCode);
	}

	@Keep
	@NonNull
	public static final <theActivity extends Activity> View.OnClickListener startActivity(@NonNull Class<theActivity> activity)
	{
		return new SimpleOnClickListener<>(activity);
	}

	@Keep
	@NonNull
	public static final <theActivity extends Activity> View.OnClickListener startActivityForResult(@NonNull Class<theActivity> activity, final int requestCode)
	{
		return new SimpleOnClickListener<>(activity, requestCode);
	}

	@Keep
	@NonNull
	public static final View.OnClickListener startActivity = startActivityByTag;

	/**
	 * With a non-null callback every click goes to it with item; with a null callback the click
	 * falls back to the tag-as-action path.
	 */
	@Keep
	@NonNull
	public static final <T> View.OnClickListener performClick(final T item, OnSimpleClickListenerCallBack<T> callBack)
	{
		SimpleOnClickListener<T> simpleOnClickListener = new SimpleOnClickListener<>(Activity.class, item);
		simpleOnClickListener.setOnSimpleClickListenerCallBack(callBack);
		return simpleOnClickListener;
	}

}
