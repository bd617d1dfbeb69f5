/*
 * Keeps the arguments of one ShadedBox call so the composer can run that call again with the same
 * modifier, color, mode and clip values.
 */
package app.draw

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class BoxLambda(
    private val modifier: Modifier,
    private val content: Color?,
    private val shadeMode: Long,
    private val clip: Boolean,
    private val startSplashEffect: Int,
    private val groupSize: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored. startSplashEffect gets its lowest bit set and goes
     * through updateChangedFlags, while groupSize is passed unchanged as the second flag word.
     */
    override fun invoke(composer: Composer, changed: Int) = ShadedBox(
        modifier = modifier,
        content = content,
        shadeMode = shadeMode,
        clip = clip,
        composer = composer,
        changed = updateChangedFlags(startSplashEffect or 1),
        changed1 = groupSize
    )
}
