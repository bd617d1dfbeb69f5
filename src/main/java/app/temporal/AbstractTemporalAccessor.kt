/*
 * Gives temporal accessors default query, get and range behaviour, built on the subclass's
 * isSupported and getLong.
 */
package app.temporal

import kotlin.jvm.internal.StandardQueries
import org.threeten.bp.temporal.UnsupportedTemporalTypeException
import temporal.ChronoField
import temporal.TemporalAccessor
import temporal.TemporalField
import temporal.TemporalQuery
import temporal.ValueRange

abstract class AbstractTemporalAccessor : TemporalAccessor
{
    override fun query(query: TemporalQuery): Any? = when
    {
        // Zone, chronology and precision queries answer null here; any other query runs its own
        // queryFrom against this accessor.
        query === StandardQueries.zoneQuery || query === StandardQueries.chronologyQuery || query === StandardQueries.precisionQuery -> null
        else                -> query.queryFrom(this)
    }
    // Reads the long value, and checkValidIntValue fails unless that value lies in the field's
    // range and fits an int.
    override fun get(field: TemporalField): Int =
        range(field).checkValidIntValue(getLong(field), field)

    override fun range(field: TemporalField): ValueRange = when (field)
    {
        is ChronoField ->
            if (isSupported(field)) field.range() else throw UnsupportedTemporalTypeException(
                "Unsupported field: " + field
            )
        else ->
            field.rangeRefinedBy(this)
    }
}
