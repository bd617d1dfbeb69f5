/*
 * Draws a marker into a DrawScope: a dashed 3 px line rising from the top or bottom middle of the
 * area to a point just above its centre, then a filled circle of the given radius at that point,
 * painted either in a solid tint or as a vertical gradient over the colour list.
 */
package app.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

internal class CanvasDrawer(
    private val filled: Boolean,
    private val strokeWidth: Color,
    private val dashEffect: PathEffect,
    private val tint: Color?,
    private val points: List<Color>,
    private val radius: Float
) : (DrawScope) -> Unit {
    override fun invoke(p: DrawScope) {
        // The circle sits 24 px above the area centre. For example, a 200×300 area gives a circle
        // centre of (100, 126).
        val center = p.center.copy(y = p.center.y - 24.0f)
        // When filled is true the line starts at the bottom edge (y = height), otherwise at the
        // top edge (y = 0). In both cases x is the horizontal middle.
        val delta = Offset(p.center.x, if (filled) p.size.height else 0f)
        p.drawLine(
            color = strokeWidth,
            start = delta,
            end = center,
            strokeWidth = 3.0f,
            pathEffect = dashEffect
        )
        // A null tint selects the gradient brush built from points. The solid branch relies on
        // drawCircle defaults for alpha, style and blending.
        if (tint == null) p.drawCircle(
            brush = Brush.verticalGradient(points),
            radius = radius,
            center = center,
            alpha = 1.0f,
            style = Fill,
            colorFilter = null,
            blendMode = BlendMode.SrcOver
        ) else p.drawCircle(
            color = tint,
            radius = radius,
            center = center
        )
    }
}
