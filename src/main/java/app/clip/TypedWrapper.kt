/*
 * Holds one delegate object tagged with an integer kind: Resources get kind 14, and a date pattern
 * is compiled into a Russian-locale threeten formatter with kind 15. The date methods cast the
 * delegate to DateTimeFormatter, so they throw ClassCastException on any instance not built from a
 * pattern. A companion function decodes JSON with Moshi.
 */
package app.clip

import android.content.res.Resources
import com.callavo.app.data.UrlSetApiModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.ResolverStyle

@Suppress("UNCHECKED_CAST")
open class TypedWrapper {
    // Selects which of the wrapped roles this instance plays.
    @JvmField
    var kind: Int

    @JvmField
    var delegate: Any?

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(res: Resources) {
        kind = 14
        delegate = res
    }

    constructor(pattern: String) : this(pattern, false)

    constructor(pattern: String, strict: Boolean) {
        kind = 15
        val locale = Locale("ru", "RU")
        val builder = DateTimeFormatterBuilder()
        builder.appendPattern(pattern)
        val formatter = builder.toFormatter(locale)
        // STRICT resolving rejects field values that do not form a real date; the default resolver
        // style adjusts some of them instead.
        delegate = if (strict) formatter.withResolverStyle(ResolverStyle.STRICT) else formatter
    }

    fun formatDateTime(date: LocalDateTime): String {
        return (delegate as DateTimeFormatter).format(date)
    }

    fun parseDateTime(formatDate: String, isUTC: Boolean): LocalDateTime {
        if (isUTC) {
            // The text is taken as a local date-time with no offset and no zone shift.
            val ret = (delegate as DateTimeFormatter).parse(formatDate, LocalDateTime.FROM)
            return ret!!
        }
        // Non-UTC text must carry an offset. Subtracting it gives UTC wall time, then the device
        // zone's offset at that instant is added, e.g. 10:00+03:00 becomes 07:00, then 08:00 in a
        // +01:00 zone.
        val zoned = (delegate as DateTimeFormatter).parse(formatDate, OffsetDateTime.FROM)
        val local = zoned.toLocalDateTime()
        val offsetSeconds = zoned.offset.totalSeconds.toLong()
        // The offset is in milliseconds, so dividing by 1000 gives seconds. For example, 10800000
        // becomes 10800. The offset at that instant includes daylight saving.
        return local.minusSeconds(offsetSeconds).plusSeconds(TimeZone.getDefault().getOffset(zoned.toInstant().toEpochMilli()) / 1000L)
    }

    fun parseDate(formatDate: String): LocalDate {
        return (delegate as DateTimeFormatter).parse(formatDate, LocalDate.FROM)
    }

    fun formatDate(date: LocalDate): String {
        return (delegate as DateTimeFormatter).format(date)
    }

    companion object {
        @JvmStatic
        fun parseUrlList(s: String): List<*>? {
            val builder = Moshi.Builder()
            // The adapter reads a JSON array into UrlSetApiModel elements and returns null when
            // the JSON is the literal null.
            return builder.build().adapter<List<*>>(Types.newParameterizedType(List::class.java, UrlSetApiModel::class.java)).fromJson(s)
        }
    }
}
