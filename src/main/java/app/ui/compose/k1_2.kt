package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.results.Done
import com.callavo.R
import subscription.SubscriptionsInfoUiState

/**
 * The info card button's content beside its text (kind 23): the subscription's price, unless the
 * button looks for other offers (it is not on sale and the area has others), as PriceButtonContent
 * shows an offer's.
 */
class k1_2(private val state: SubscriptionsInfoUiState, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    private val content: @Composable RowScope.() -> Unit = {
        val subscription = state.subscriptionModel
        if (subscription.canPay || (state.availableOffers as? Done<*>)?.data == null) {
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.tariff_price, subscription.amount))
        }
    }

    /** At run time the composable lambda is a ComposableLambda: a function of its scope, the composer and the changed flags. */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
