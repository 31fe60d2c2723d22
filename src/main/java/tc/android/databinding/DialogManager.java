/*
 * Ties a dialog's lifetime to the activity that hosts it. The constructor takes over the dialog's
 * show, cancel and dismiss listeners; showing registers this object for activity lifecycle
 * callbacks, and dismissing or cancelling unregisters it. While registered, the pause of the host
 * activity dismisses the dialog. manage wraps a dialog, showManaged also shows it, and showing
 * then tries to recolour the title, message and window.
 */
package tc.android.databinding;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.widget.TextView;

import java.lang.reflect.Field;

/**
 * 在目标Activity暂停后，自动释放目标{@link Dialog}。
 */
public class DialogManager implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener,
		DialogInterface.OnCancelListener, Application.ActivityLifecycleCallbacks {

	@NonNull
	private final Dialog dialog;

	@NonNull
	private final Context context;

	@NonNull
	private final Application application;

	/**
	 * Replaces any show, cancel or dismiss listeners already set on the dialog; touching outside
	 * it cancels it.
	 */
	protected DialogManager(@NonNull Dialog dialog) {
		this.dialog = dialog;
		this.context = dialog.getContext();
		// The dialog's application context must be an android.app.Application, otherwise this cast
		// throws.
		this.application = (Application) context.getApplicationContext();
		dialog.setCanceledOnTouchOutside(true);
		dialog.setOnShowListener(this);
		dialog.setOnCancelListener(this);
		dialog.setOnDismissListener(this);
	}

	@Override
	public void onShow(DialogInterface dialog) {
		// Only this manager's own dialog triggers registration, so callbacks run only while it is
		// shown.
		if (this.dialog.equals(dialog))
			application.registerActivityLifecycleCallbacks(this);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (this.dialog.equals(dialog))
			application.unregisterActivityLifecycleCallbacks(this);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Cancel unregisters too, so a cancelled dialog stops receiving activity callbacks.
		if (this.dialog.equals(dialog))
			application.unregisterActivityLifecycleCallbacks(this);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
		// Pauses of other activities are ignored.
		if (isHostedBy(activity)) {
			dialog.dismiss();
		}
	}

	private boolean isHostedBy(Activity activity) {
		Context c = context;
		// Walks the wrapper chain, such as a theme wrapper around the activity; an Activity is
		// itself a ContextWrapper, so it is found inside the loop.
		while (c instanceof ContextWrapper) {
			if (c == activity)
				return true;
			c = ((ContextWrapper) c).getBaseContext();
		}
		// Covers a chain ending in a context that is not a wrapper.
		return c == activity;
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}

	public DialogManager showDialog() {
		dialog.show();
		// Runs after show, so the dialog's views are in place when they are recoloured.
		tryAlterTheme();
		return this;
	}

	/**
	 * 管理一个{@link Dialog}。<br/>
	 * 请随后调用{@link #showDialog()}以显示目标dialog。
	 */
	public static DialogManager manage(@NonNull Dialog dialog) {
		return new DialogManager(dialog);
	}

	/**
	 * 管理一个{@link Dialog}，并立即显示该dialog。
	 */
	public static DialogManager showManaged(@NonNull Dialog dialog) {
		return manage(dialog).showDialog();
	}

	/** 通过反射修改对话框的标题、内容颜色和背景，失败时忽略。 */
	private void tryAlterTheme() {
		try {
			// Only dialogs whose class declares mAlert get past this line; any reflection failure
			// is swallowed and the dialog keeps its default look.
			Field mAlertController = dialog.getClass().getDeclaredField("mAlert");
			mAlertController.setAccessible(true);
			Object alert = mAlertController.get(dialog);
			Class<? extends Object> theClass = alert.getClass();
			Field mTitleViewField = theClass.getDeclaredField("mTitleView");
			mTitleViewField.setAccessible(true);
			TextView mTitleView = (TextView) mTitleViewField.get(alert);
			mTitleView.setTextColor(context.getResources().getColor(
					R.color.tc_textColorSecondary_dark));
			Field mMessageViewField = theClass.getDeclaredField("mMessageView");
			mMessageViewField.setAccessible(true);
			TextView mMessageView = (TextView) mMessageViewField.get(alert);
			mMessageView.setTextColor(context.getResources().getColor(
					R.color.tc_textColorSecondary_dark));
			Field mWindowField = theClass.getDeclaredField("mWindow");
			mWindowField.setAccessible(true);
			((Window) mWindowField.get(alert)).setBackgroundDrawableResource(android.R.color.white);
		} catch (Exception e) {
		}
	}

}
