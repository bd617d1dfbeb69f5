package subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** The buy screen's Pay button content beside its text: none, as the total is in the text. */
object SubscriptionButtonContent {
    @JvmField
    val content: (RowScope, Composer, Int) -> Unit = { _, _, _ -> }
}
