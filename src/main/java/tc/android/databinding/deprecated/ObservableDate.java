/*
 * Holds a date both as formatted text, the observable value, and as a Date. Text given to set is
 * parsed into the Date, and dates given as Date or year/month/day are formatted into the text. The
 * DatePicker, CalendarView and DatePickerDialog callbacks all route to setDate(year, month, day).
 * The formatter's own calendar serves both as scratch space for building dates and as the source
 * for the year, month and day getters.
 */
package tc.android.databinding.deprecated;

import android.app.DatePickerDialog;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.widget.CalendarView;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import tc.android.util.Log;
import tc.android.util.UTCDateTimeFormat;

public class ObservableDate extends ObservableField<CharSequence> implements DatePicker.OnDateChangedListener, CalendarView.OnDateChangeListener, DatePickerDialog.OnDateSetListener
{
	@NonNull
	private final Date date = new Date();

	@NonNull
	private final SimpleDateFormat format;

	/**
	 * "yyyy-MM-dd"
	 */
	@NonNull
	public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd";

	public ObservableDate(@NonNull String template)
	{
		format = new UTCDateTimeFormat(template, Locale.CHINA);
	}

	public ObservableDate()
	{
		this(DEFAULT_DATE_FORMAT);
	}

	@NonNull
	public Date getDate()
	{
		// Returns a new Date, so callers changing it do not alter the stored time.
		return new Date(date.getTime());
	}

	public void setDate(@NonNull final Date date)
	{
		this.date.setTime(date.getTime());
		// Goes through super.set so the formatted text is stored without being parsed again by the
		// overridden set.
		super.set(format.format(date));
	}

	@Override
	public void set(CharSequence value)
	{
		try
		{
			date.setTime(format.parse(String.valueOf(value)).getTime());
		}
		catch (ParseException e)
		{
			Log.e(getClass().getSimpleName(), "format error:" + value, e);
			return;
		}
		finally
		{
			// Runs even after the catch returns, so unparseable text is still stored while the
			// Date keeps its previous time.
			super.set(value);
		}
	}

	public void setDate(final int year, final int monthOfYear, final int dayOfMonth)
	{
		// Only year, month (0-based, so 0 is January) and day change here; the calendar's other
		// fields keep their earlier values.
		format.getCalendar().set(year, monthOfYear, dayOfMonth);
		setDate(format.getCalendar().getTime());
	}

	@Override
	public void onDateChanged(@NonNull final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth)
	{
		setDate(year, monthOfYear, dayOfMonth);
	}

	@Override
	public void onSelectedDayChange(@NonNull final CalendarView view, final int year, final int month, final int dayOfMonth)
	{
		setDate(year, month, dayOfMonth);
	}

	@Override
	public void onDateSet(@NonNull DatePicker view, int year, int monthOfYear, int dayOfMonth)
	{
		setDate(year, monthOfYear, dayOfMonth);
	}

	@SuppressWarnings("WeakerAccess")
	public int getYear()
	{
		// Reads the formatter's calendar, which format and parse also update, so it reflects the
		// last date this formatter handled.
		return format.getCalendar().get(Calendar.YEAR);
	}

	@SuppressWarnings("WeakerAccess")
	public int getMonth()
	{
		return format.getCalendar().get(Calendar.MONTH);
	}

	@SuppressWarnings("WeakerAccess")
	public int getDayOfMonth()
	{
		return format.getCalendar().get(Calendar.DAY_OF_MONTH);
	}
}
