package subscription

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coroutines.CoroutineBuilders

class AnimatedVisibilityLambda(
    private val visible: Boolean
) {
    @Composable
    fun AnimatedVisibilityScope.content() {
        // The gap lives inside the animated content, so it appears and disappears with the
        // message.
        Spacer(modifier = Modifier.width(CoroutineBuilders.spacing))
        notAvailableMessage(visible)
    }
}
