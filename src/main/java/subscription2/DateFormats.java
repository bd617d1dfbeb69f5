/*
 * Holds one shared formatter for day.month.year text with two-digit day and month. The static
 * block builds it once when the class loads, and Subscription.getSecondsLeft reuses it to parse
 * period end dates.
 */
package subscription2;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;

public abstract class DateFormats {
    public static final DateTimeFormatter DATE_FORMATTER;

    static {
        // read only so that the formatter class is initialised first
        DateTimeFormatter predefinedFormatter = DateTimeFormatter.ISO_LOCAL_DATE;
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        builder.appendPattern("dd.MM.yyyy");
        DateTimeFormatter formatter = builder.toFormatter();
        DATE_FORMATTER = formatter;
    }
}
