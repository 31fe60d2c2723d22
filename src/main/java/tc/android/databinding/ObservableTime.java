/*
 * Holds an hour-and-minute time as observable text in HH:mm form and can open a 24-hour
 * TimePickerDialog to change it. Text passed to set(CharSequence) is parsed into the Time field,
 * while picker callbacks go through set(hour, minute), which formats back to text, so both stay in
 * step. The dialog is held only weakly, and pickTime closes any earlier one before showing a new
 * one.
 */
package tc.android.databinding;

import android.app.TimePickerDialog;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TimePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONAware;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * {@link android.databinding.ObservableField}
 */
public class ObservableTime extends ObservableField<CharSequence> implements TimePickerDialog.OnTimeSetListener, TimePicker.OnTimeChangedListener, JSONAware {
    @NonNull
    public static final String DEFAULT_TIME_FORMAT = "HH:mm";
    @NonNull
    private final Time time = new Time(0);
    @NonNull
    private final DateFormat format = new SimpleDateFormat(DEFAULT_TIME_FORMAT, Locale.CHINA);

    @NonNull
    private Reference<TimePickerDialog> dialog = new WeakReference<TimePickerDialog>(null);

    public ObservableTime(@NonNull String value) {
        super();
        set(value);
    }

    private void dismiss()
    {
        TimePickerDialog picker = dialog.get();
        if (picker != null && picker.isShowing()) {
            picker.dismiss();
        }
    }

    public void pickTime(@NonNull View view) {
        dismiss();

        TimePickerDialog picker = new TimePickerDialog(
                view.getContext(),
                this,
                format.getCalendar().get(Calendar.HOUR_OF_DAY),
                format.getCalendar().get(Calendar.MINUTE),
                true
        );

        new DialogManager(picker);
        // A weak reference, so this field alone does not keep a closed dialog alive.
        dialog = new WeakReference<TimePickerDialog>(picker);
        picker.show();
    }

    @Override
    public void onTimeSet(@NonNull TimePicker view, int hourOfDay, int minute) {
        onTimeChanged(view, hourOfDay, minute);
        // The value is stored before the dialog is closed.
        dismiss();
    }

    @Override
    public void onTimeChanged(@NonNull TimePicker view, int hourOfDay, int minute) {
        set(hourOfDay, minute);
    }

    public void set(int hourOfDay, int minute)
    {
        Calendar calendar = format.getCalendar();
        // Only hour and minute change; the formatted text goes straight to super.set, bypassing
        // the parsing override.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        time.setTime(calendar.getTimeInMillis());
        super.set(format.format(time));
    }

    @Override
    public void set(CharSequence value) {
        time.setTime(format.parse(String.valueOf(value), new ParsePosition(0)).getTime());
        super.set(value);
    }

    @NonNull
    public Time getTime() {
        return (Time) time.clone();
    }

    @Override
    public String toJSONString() {
        return JSON.toJSONString(String.valueOf(get()));
    }

    public String toString() {
        return String.valueOf(get());
    }
}
