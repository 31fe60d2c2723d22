/*
 * Holds one mutable date for data binding, shows it through a pattern-based DateFormat, and lets a
 * bound TextView open a DatePickerDialog to change it. Every setter, including the picker
 * callback, ends in set(long), which updates the shared Date and calls notifyChange only on a real
 * change; the binding adapters then rewrite the text from get(). Optional lower and upper bounds
 * clamp the held value when they are set and also limit the picker's range. The click listener is
 * a lazily created inner Helper that reads and writes the outer date and format.
 */
package tc.android.databinding;

import android.app.DatePickerDialog;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import tc.android.util.UTCDateTimeFormat;

public class ObservableDate extends BaseObservable {
    private final Date date = new Date();
    private final DateFormat format;
    private long minDate;
    private long maxDate;

    public ObservableDate(@NonNull String pattern, @NonNull Locale locale) {
        format = new UTCDateTimeFormat(pattern, locale);
    }

    public ObservableDate() {
        // Defaults to a year-month-day pattern in the US locale.
        this("yyyy-MM-dd", Locale.US);
    }

    /**
     * 最小日期
     * @param minDate 日期
     */
    public void setMinDate(long minDate) {
        this.minDate = minDate;
        // Raising the minimum above the held date pulls the date up to it and notifies; a date
        // already in range is left alone.
        if (date.getTime() < minDate) {
            set(minDate);
        }
    }

    /**
     * 最小日期
     */
    public void setMinDate(String timeStamp) {
        // Parses from the start of the string; when parse yields null the bound stays unchanged.
        final Date date = format.parse(timeStamp, new ParsePosition(0));
        if (date != null) {
            setMinDate(date.getTime());
        }
    }

    /**
     * 最大日期
     * @param maxDate 日期
     */
    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
        if (date.getTime() > maxDate) {
            set(maxDate);
        }
    }

    /**
     * 最大日期
     */
    public void setMaxDate(String timeStamp) {
        final Date date = format.parse(timeStamp, new ParsePosition(0));
        if (date != null) {
            setMaxDate(date.getTime());
        }
    }

    public void set(@NonNull Date date) {
        set(date.getTime());
    }

    public void set(@NonNull Calendar calendar) {
        set(calendar.getTimeInMillis());
    }

    public void set(long time) {
        // Equal times return early, so setting the same value again never fires notifyChange.
        if (date.getTime() != time) {
            date.setTime(time);
            notifyChange();
        }
    }

    public void set(String timeStamp) {
        final Date date = format.parse(timeStamp, new ParsePosition(0));
        if (date != null) {
            set(date.getTime());
        }
    }

    public Date getDate() {
        // Returns a copy, so callers cannot change the held date without going through set.
        return new Date(getTimeInMillis());
    }

    public long getTimeInMillis() {
        return date.getTime();
    }

    public CharSequence get() {
        return format.format(date);
    }

    @Nullable
    private transient volatile Helper mHelper;

    /**
     * Creates the Helper on first use and reuses it, so rebinding the same instance installs the
     * same listener object.
     */
    private Helper getHelper() {
        Helper helper = mHelper;
        if (helper == null) {
            helper = new Helper();
            mHelper = helper;
        }
        return helper;
    }

    final class Helper implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

        @Override
        public void onClick(@NonNull View v) {
            // The format's own calendar is used, so year, month and day match the calendar behind
            // the displayed text; setTime overwrites whatever it held.
            Calendar calendar = format.getCalendar();
            final DatePickerDialog dialog;
            final long mostMinDate;
            calendar.setTime(date);
            final int year = calendar.get(Calendar.YEAR);
            final int month = calendar.get(Calendar.MONTH);
            final int day = calendar.get(Calendar.DAY_OF_MONTH);
            dialog = new DatePickerDialog(
                                    v.getContext(),
                                    this,
                                    year,
                                    month,
                                    day
                                  );

            // 限制最小日期
            calendar = Calendar.getInstance();
            // Picker floor is midnight on 1 January 2010 in the default time zone (months are
            // zero-based, hence 1 - 1); a larger minDate wins through Math.max.
            calendar.set(2010, 1 - 1, 1, 0, 0, 0);
            mostMinDate = calendar.getTimeInMillis();
            dialog.getDatePicker().setMinDate(
                                              Math.max(
                                                       minDate,
                                                       mostMinDate
                                                      )
                                             );

            // 限制最大日期
            if (maxDate > mostMinDate) {
                dialog.getDatePicker().setMaxDate(maxDate);
            }
            else {
                // The calendar still holds 1 January 2010 00:00:00, so changing only the year and
                // subtracting a second gives the last second of the year after the selected one;
                // for a date in 2024 the limit becomes 2025-12-31 23:59:59.
                calendar.set(Calendar.YEAR, year + 2);
                calendar.add(Calendar.SECOND, - 1);
                dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            }

            // 显示
            DialogManager.manage(dialog);
            dialog.show();
        }

        @Override
        public void onDateSet(
                              DatePicker      view,
                              int             year,
                              int             monthOfYear,
                              int             dayOfMonth
                              ) {
            final Calendar calendar = format.getCalendar();
            // Only year, month and day are replaced; the time of day remains from the calendar's
            // last setTime, and set(Calendar) notifies only if the instant differs.
            calendar.set(year, monthOfYear, dayOfMonth);
            set(calendar);
        }

    }

    @BindingAdapter({"android:text", "android:onClick"})
    public static final void set(
                                   @NonNull final TextView          view,
                                   @Nullable final ObservableDate   oldDate,
                                   @Nullable final ObservableDate   newDate
                                   ) {
        // 如果是同一个引用
        if (oldDate == newDate) {
            // Same instance rebound after notifyChange: reinstall its helper and refresh the text,
            // or clear both when it is null.
            view.setOnClickListener(newDate != null ? newDate.getHelper() : null);
            view.setText(newDate != null ? newDate.get() : null);
        }

        // 如果是两个不同的引用
        else {
            // 移除监听器
            if (oldDate != null) {
                view.setOnClickListener(null);
            }

            // 设置显示内容和监听器
            if (newDate != null) {
                view.setText(newDate.get());
                view.setOnClickListener(newDate.getHelper());
            }
            else {
                // Reached only when the old instance was non-null, so its listener was already
                // cleared above.
                view.setText(null);
            }
        }
    }

    @BindingAdapter({"android:text"})
    public static final void set(
                                 @NonNull   final    TextView            view,
                                 @Nullable  final    ObservableDate      newDate
                                ) {
        // 设置显示内容
        if (newDate != null) {
            view.setText(newDate.get());
        }
        else {
            view.setText(null);
        }
    }

}
