/*
 * Provides AnimatedVisibility content as a function object. The content is a horizontal spacer of
 * CoroutineBuilders.spacing dp followed by notAvailableMessage, which receives the stored visible
 * flag. invoke forwards the scope, composer and changed flags to body.
 */
package subscription

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.dimens.CoroutineBuilders

class AnimatedVisibilityLambda(
    private val visible: Boolean
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    @Composable
    fun AnimatedVisibilityScope.content() {
        Spacer(modifier = Modifier.width(CoroutineBuilders.spacing.dp))
        // The trailing 0 gives notAvailableMessage no change information, so it compares visible
        // itself.
        SubscriptionScreenKt.notAvailableMessage(visible, currentComposer, 0)
    }

    private val body: @Composable AnimatedVisibilityScope.() -> Unit = { content() }

    /** At run time the composable lambda is a ComposableLambda: a function of its scope, the composer and the changed flags. */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(scope, composer, changed)
    }
}
