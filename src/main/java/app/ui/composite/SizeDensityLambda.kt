/*
 * Ignores its Float argument and returns density.W(size) for the captured size.
 */
package app.ui.composite

class SizeDensityLambda(private val size: Float) : (i3.b_2, Float) -> Any? {

    override fun invoke(density: i3.b_2, value: Float): Any? {
        return density.W(size)
    }
}
