package tc.android.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SimpleDateFormat that also reads the service's JSON dates ("/Date(1500000000000+0800)/": UTC
 * milliseconds and the sender's offset). The static parse(raw, pattern) turns any date text the
 * service sends (that form, plain milliseconds, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd" or ISO 8601
 * with 'T', fractions and zone) into text of the given pattern.
 */
public class UTCDateTimeFormat extends SimpleDateFormat {

    /** /Date(ms)/ or /Date(ms+hhmm)/, with or without the slashes. */
    private static final Pattern JSON_DATE =
            Pattern.compile("^/?Date\\((-?\\d+)(?:([+-])(\\d{2})(\\d{2}))?\\)/?");
    private static final Pattern MILLIS = Pattern.compile("^-?\\d{10,}$");
    private static final Pattern DATE_TIME = Pattern.compile(
            "^(\\d{4})[-/.](\\d{1,2})[-/.](\\d{1,2})"
                    + "(?:[T ]+(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2})(?:\\.(\\d+))?)?)?"
                    + "\\s*(Z|[+-]\\d{2}(?::?\\d{2})?)?$");

    public UTCDateTimeFormat(@NonNull String pattern, @NonNull Locale locale) {
        super(pattern, locale);
    }

    /**
     * Reads the JSON date form at pos as well as the pattern's own form.
     */
    @Override
    public Date parse(String text, ParsePosition pos) {
        if (text != null && pos.getIndex() < text.length()) {
            Matcher matcher = JSON_DATE.matcher(text.substring(pos.getIndex()));
            if (matcher.find()) {
                pos.setIndex(pos.getIndex() + matcher.end());
                return new Date(Long.parseLong(matcher.group(1)));
            }
        }
        return super.parse(text, pos);
    }

    /**
     * @param raw     a date as the service sends it
     * @param pattern SimpleDateFormat pattern of the result
     * @return the date in pattern, shown in the sender's zone when the text names one (else the
     * device's); raw itself when it is null, empty or no date
     */
    @Nullable
    public static String parse(@Nullable String raw, @NonNull String pattern) {
        if (raw == null) {
            return null;
        }
        String text = raw.trim();
        if (text.isEmpty()) {
            return raw;
        }
        Date date = null;
        TimeZone zone = TimeZone.getDefault();

        Matcher matcher = JSON_DATE.matcher(text);
        if (matcher.matches()) {
            date = new Date(Long.parseLong(matcher.group(1)));
            if (matcher.group(2) != null) {
                zone = TimeZone.getTimeZone("GMT" + matcher.group(2) + matcher.group(3) + ":" + matcher.group(4));
            }
        } else if (MILLIS.matcher(text).matches()) {
            date = new Date(Long.parseLong(text));
        } else {
            matcher = DATE_TIME.matcher(text);
            if (matcher.matches()) {
                String offset = matcher.group(8);
                if (offset != null) {
                    zone = "Z".equals(offset) ? TimeZone.getTimeZone("UTC") : TimeZone.getTimeZone("GMT" + offset);
                }
                Calendar calendar = new GregorianCalendar(zone);
                calendar.clear();
                calendar.set(number(matcher.group(1)), number(matcher.group(2)) - 1, number(matcher.group(3)),
                        number(matcher.group(4)), number(matcher.group(5)), number(matcher.group(6)));
                String fraction = matcher.group(7);
                if (fraction != null) {
                    // Only milliseconds count: .1234567 is 123 ms.
                    calendar.set(Calendar.MILLISECOND, number((fraction + "00").substring(0, 3)));
                }
                date = calendar.getTime();
            }
        }
        if (date == null) {
            return raw;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setTimeZone(zone);
        return format.format(date);
    }

    private static int number(@Nullable String digits) {
        return digits == null ? 0 : Integer.parseInt(digits);
    }
}
