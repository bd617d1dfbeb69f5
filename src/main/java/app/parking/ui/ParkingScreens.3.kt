package app.parking.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.dimens.Dimens
import app.parking.find.MapObjectTapHandler
import app.parking.find.UserLocationIconListener
import app.parking.find.addAreaMarkers
import app.parking.map.MapControls
import app.parking.map.OnLifecycleEvent
import app.parking.timer.TimerType
import app.theme2.HippoTheme
import com.callavo.R
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import kotlin.jvm.internal.FunctionBase

var defaultInt: Int = 0

const val ZERO: Int = 0

/** Levels at or above this value are always loggable, see [isLoggable]. */
var minLoggableLevel: Int = 0

lateinit var firstSymbol: be.d0_2

lateinit var secondSymbol: be.d0_2

lateinit var thirdSymbol: be.d0_2

lateinit var defaultInstance: s.a_2

lateinit var defaultShape: p0.m0_2

lateinit var defaultDescriptor: m7.d_2

lateinit var defaultAlignment: Alignment

/** Returns whether [obj] is a Kotlin function taking exactly [arity] parameters. */
fun isFunctionOfArity(arity: Int, obj: Any?): Boolean {
    var result = false
    // Anything that is not a Kotlin Function, including null, always gives false.
    if (obj is Function<*>) {
        // FunctionBase reports its own arity, so it is checked before the fixed FunctionN
        // interfaces. Any other Function yields -1 and matches only when arity is -1.
        val actualArity = when (obj) {
            is FunctionBase<*> -> obj.arity
            is Function0<*> -> 0
            is Function1<*, *> -> 1
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is Function4<*, *, *, *, *> -> 4
            is Function5<*, *, *, *, *, *> -> 5
            is Function6<*, *, *, *, *, *, *> -> 6
            is Function7<*, *, *, *, *, *, *, *> -> 7
            is Function8<*, *, *, *, *, *, *, *, *> -> 8
            is Function9<*, *, *, *, *, *, *, *, *, *> -> 9
            is Function10<*, *, *, *, *, *, *, *, *, *, *> -> 10
            is Function11<*, *, *, *, *, *, *, *, *, *, *, *> -> 11
            is df.c_2 -> 12
            is Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 13
            is Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 14
            is Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 15
            is Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 16
            is Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 17
            is Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 18
            is Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 19
            is Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 20
            is Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 21
            is df.c_2 -> 22
            else -> -1
        }
        if (actualArity == arity) {
            result = true
        }
    }
    return result
}

/** A tinted icon followed by a text label. */
@Composable
fun IconWithText(iconRes: Int, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSize),
            colorFilter = ColorFilter.tint(HippoTheme.colorsLocal.iconTint)
        )
        Spacer(Modifier.width(Dimens.spacingSmall))
        Text(
            text = text,
            color = HippoTheme.colorsLocal.primary,
            style = HippoTheme.typographyLocal.bodySmall
        )
    }
}

/** True when the node merges its descendants or has at least one property marked important. */
fun isImportantForAccessibility(node: u2.m_2): Boolean {
    val config = node.d
    if (config.b) {
        return true
    }
    return config.a.keys.any { it.c }
}

/**
 * Shows the remaining time for a running timer, or a status icon with label otherwise.
 */
@Composable
fun TimerStatus(
    modifier: Modifier = Modifier,
    remaining: Int,
    total: Int,
    formattedTime: String,
    timerType: TimerType = TimerType.TIMER,
    timerRemainingColor: Color = HippoTheme.colorsLocal.primary,
    iconTextColor: Color = HippoTheme.colorsLocal.accent,
    textColor: Color = HippoTheme.colorsLocal.primary
) {
    when (timerType) {
        // Only TIMER shows the countdown; EMPTY renders nothing at all.
        TimerType.TIMER -> remainingTimeLabel(
            remaining, total, formattedTime, modifier, timerRemainingColor, iconTextColor, textColor
        )
        TimerType.FINISHED -> iconWithLabel(modifier, R.drawable.ic_finished, R.string.expired)
        TimerType.RUN_OUT -> iconWithLabel(modifier, R.drawable.ic_run_out, R.string.run_out)
        TimerType.TIMELESS -> iconWithLabel(modifier, R.drawable.ic_timeless, R.string.timeless)
        TimerType.EMPTY -> Unit
    }
}

/**
 * A level at or above minLoggableLevel is loggable whatever the tag says. With minLoggableLevel at
 * 5, level 3 falls through to Log.isLoggable for the tag.
 */
fun isLoggable(level: Int, tag: String): Boolean =
    minLoggableLevel <= level || Log.isLoggable(tag, level)

/**
 * Detects IntelliJ's ProcessCanceledException by class name, so that class
 * need not be on the classpath.
 */
fun isProcessCanceled(e: Throwable): Boolean {
    var cls: Class<*> = e.javaClass
    while (true) {
        if (cls.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
            return true
        }
        // Walks up the superclass chain so subclasses also match; the loop ends with false once
        // Object's null superclass is reached.
        cls = cls.superclass ?: return false
    }
}
