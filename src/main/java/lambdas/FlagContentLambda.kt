package lambdas

import androidx.compose.runtime.Composer
import org.threeten.bp.LocalDateTime
import subscription.SubscriptionScreenKt

/**
 * Re-runs one of the info card's rows with its captured [value] when it recomposes: kind 1 the
 * not-available message (a flag), kind 12 the valid-until row (a date).
 */
class FlagContentLambda(private val changedFlags: Int, private val kind: Int, private val value: Any) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> SubscriptionScreenKt.notAvailableMessage(value as Boolean, composer, changedFlags or 1)
            else -> SubscriptionScreenKt.validUntilRow(value as LocalDateTime, composer, changedFlags or 1)
        }
    }
}
