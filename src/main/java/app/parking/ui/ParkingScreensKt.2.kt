package app.parking.ui

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import app.dimens.Dimens
import app.icons.AppIcons
import app.theme2.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext

@Composable
fun renderSpinnerBar(visible: Boolean) {
    val background = if (visible) {
        Modifier.background(AppTheme.colors.primary, CircleShape)
    } else {
        Modifier.background(brush = ga.b_2.T(AppTheme.colors.primaryLight), shape = CircleShape)
    }
    Box(
        modifier = background.padding(Dimens.spacing),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = rememberVectorPainter(AppIcons.Indicator),
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSize),
            tint = AppTheme.colors.background
        )
    }
}

// Builds a scope tied to the composer's effect context with a child job of its job.
fun createCoroutineScope(composer: Composer): CoroutineScope {
    val parentContext = composer.applyCoroutineContext
    val parentJob = parentContext[Job]
    // The child Job is cancelled with the composer's job, but cancelling this scope leaves the
    // parent running. If the context has no Job, the new Job is a root.
    return CoroutineScope(parentContext + Job(parentJob) + EmptyCoroutineContext)
}

// Places the widget horizontally between its resolved anchors, honouring its bias and size limits.
fun applyStartBias(level: Int, layout: r3.h_2, measurer: s3.c_2, widget: r3.h_2, isRtl: Boolean) {
    val bias: Float = widget.h0
    val left = widget.L
    val leftTarget: Int = left.f.d()
    val start: Int = left.e() + leftTarget
    val right = widget.N
    val end: Int = right.f.d() - right.e()
    // Anchors that resolve out of order leave the widget unplaced, and its dependents are not
    // solved either.
    if (end < start) return
    var size: Int = widget.s()
    if (widget.k0 != 8) {
        val matchDefault: Int = widget.t
        if (matchDefault == 2) {
            val parentWidth: Int = if (layout is r3.i_2) layout.s() else layout.X.s()
            size = (widget.h0 * 0.5f * parentWidth).toInt()
        } else if (matchDefault == 0) {
            // When matchDefault is 0, the widget fills the whole gap between its anchors.
            size = end - start
        }
        // The maximum is applied after the minimum, so a positive maximum wins when the two
        // conflict.
        size = Math.max(widget.w, size)
        val maxSize: Int = widget.x
        if (maxSize > 0) {
            size = Math.min(maxSize, size)
        }
    }
    // Free space between the anchors is split by bias and rounded to nearest. Example: start 10,
    // end 110, size 40, bias 0.3 gives 10 + (18 + 0.5) truncated = 28, so the widget spans 28 to
    // 68.
    val position: Int = start + (bias * (end - start - size) + 0.5f).toInt()
    widget.L(position, size + position)
    // Dependents are solved only after this widget has its final bounds, one level deeper.
    solveHorizontalDependencies(level + 1, widget, measurer, isRtl)
}

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    containerColor: Color = AppTheme.colors.background,
    contentColor: Color = AppTheme.colors.primary,
    onClick: () -> Unit
) {
    Box(modifier = modifier) {
        Button(
            onClick = onClick,
            modifier = Modifier.padding(start = Dimens.spacing),
            shape = RoundedCornerShape(Dimens.cornerRadius),
            colors = ButtonDefaults.buttonColors(containerColor = containerColor),
            contentPadding = PaddingValues(Dimens.spacing)
        ) {
            Icon(imageVector = Icons.Filled.Add, contentDescription = null, tint = contentColor)
        }
    }
}

fun createTypeParameterSubstitution(from: jf.g_2, to: mf.b_2): yg.z0_2 {
    from.p().size
    to.p().size
    val parameters = from.p().map { it.f() }
    val arguments = to.p().map { Dimens.s0(it.n()) }
    // zip drops unpaired entries from the longer list, and toMap keeps the last argument for a
    // repeated parameter.
    return yg.z0_2(parameters.zip(arguments).toMap(), false)
}

// Centers the widget vertically between its anchors; anchors on the same position force a 0.5 bias.
fun centerInParent(level: Int, widget: r3.h_2, measurer: s3.c_2) {
    var bias = widget.i0
    val top = widget.M
    var startPos = top.f.d()
    val bottom = widget.O
    var endPos = bottom.f.d()
    val topTarget = top.e() + startPos
    val bottomTarget = endPos - bottom.e()
    // Anchors on the same position ignore their margins and centre the widget exactly.
    if (startPos == endPos) {
        bias = 0.5f
    } else {
        startPos = topTarget
        endPos = bottomTarget
    }
    val height = widget.m()
    var space = endPos - startPos - height
    if (startPos > endPos) {
        space = startPos - endPos - height
    }
    // Positive space rounds to nearest, while negative space truncates toward zero. Example: start
    // 0, end 100, height 30, bias 0.5 gives space 70, offset 35, and bounds 35 to 65.
    val offset = (if (space > 0) bias * space + 0.5f else bias * space).toInt()
    var finalTop = startPos + offset
    var finalBottom = finalTop + height
    // With reversed anchors the widget is laid out upward from startPos.
    if (startPos > endPos) {
        finalTop = startPos - offset
        finalBottom = finalTop - height
    }
    widget.M(finalTop, finalBottom)
    solveConstraints(level + 1, widget, measurer)
}

fun logDebug(tag: String, message: String) {
    if (isLoggable(3, tag)) {
        Log.d(tag, message)
    }
}

// Places the widget vertically between its resolved anchors, honouring its bias and size limits.
fun applyEndBias(level: Int, layout: r3.h_2, measurer: s3.c_2, widget: r3.h_2) {
    val bias: Float = widget.i0
    val top = widget.M
    val topTarget: Int = top.f.d()
    val start: Int = top.e() + topTarget
    val bottom = widget.O
    val end: Int = bottom.f.d() - bottom.e()
    if (end < start) return
    var size: Int = widget.m()
    if (widget.k0 != 8) {
        val matchDefault: Int = widget.u_3
        if (matchDefault == 2) {
            size = (bias * 0.5f * (if (layout is r3.i_2) layout.m() else layout.X.m())).toInt()
        } else if (matchDefault == 0) {
            size = end - start
        }
        size = Math.max(widget.z, size)
        val maxSize: Int = widget.A
        if (maxSize > 0) {
            size = Math.min(maxSize, size)
        }
    }
    // Same rounding as the horizontal case, so negative slack from an oversized widget truncates
    // toward zero instead of rounding.
    val position: Int = start + (bias * (end - start - size) + 0.5f).toInt()
    widget.M(position, size + position)
    solveConstraints(level + 1, widget, measurer)
}

@Composable
fun ToggleLabel(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // A disabled label's border takes the background colour.
    val borderColor = if (enabled) AppTheme.colors.accent else AppTheme.colors.background
    val border = BorderStroke(Dimens.borderWidth, borderColor)
    val shape = RoundedCornerShape(Dimens.cornerRadius)
    val colors = ButtonDefaults.outlinedButtonColors()
    val contentPadding = PaddingValues(vertical = Dimens.buttonVerticalPadding)
    // A null onClick makes the click a no-op, and the lambda is rebuilt only when onClick changes.
    val onButtonClick: () -> Unit = remember(onClick) { { onClick?.invoke() } }
    OutlinedButton(
        onClick = onButtonClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = border,
        contentPadding = contentPadding
    ) {
        Text(text = text)
    }
}
