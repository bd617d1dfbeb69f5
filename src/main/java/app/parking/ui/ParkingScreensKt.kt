package app.parking.ui

import ag.y_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.api.PageSource
import app.models.Car
import app.theme.CarIcons
import app.theme.Dimens
import app.theme.appColors
import app.theme.appTypography
import app.util.CarNumberPlate
import app.util.lookupValue
import com.callavo.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.nio.charset.Charset
import java.util.AbstractCollection
import java.util.Collections
import k2.l0_2
import app.scroll.b0_2
import app.scroll.c0_2
import app.scroll.j3_2
import app.scroll.p0_2
import q2.k2_2
import yg.a0_2

// Car icon (with an optional badge), the "car number" label and the car's plate in one row.
@Composable
fun CarNumberRow(modifier: Modifier, car: Car) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(contentAlignment = Alignment.TopEnd) {
            Image(
                painterResource(R.drawable.ic_blue_car),
                null,
                Modifier
                    .shadow(
                        Dimens.small,
                        RoundedCornerShape(Dimens.small),
                        ambientColor = appColors().shadowAmbient,
                        spotColor = appColors().shadowSpot
                    )
                    .background(appColors().iconBackground, RoundedCornerShape(Dimens.small))
                    .padding(horizontal = Dimens.medium, vertical = Dimens.small)
            )
            // The badge sits at the icon's top end, lifted by Dimens.small.
            if (car.hasBadge) {
                Image(painterResource(CarIcons.badge), null, Modifier.offset(y = -Dimens.small))
            }
        }
        Text(
            stringResource(R.string.car_number),
            Modifier.padding(horizontal = Dimens.medium),
            color = appColors().secondaryText,
            style = appTypography().label
        )
        CarNumberPlate(car.number, color = appColors().plateText)
    }
}

// Waits for a first down and then for the pointer to pass the touch slop in the given direction.
// Returns the change that passed the slop together with the offset reported after the slop, or null.
suspend fun awaitDragStart(
    scope: l0_2,
    canDrag: p0.a_2,
    startImmediately: n0.j0_2,
    velocityTracker: l2.f_2,
    direction: p0.e0_2
): Serializable? {
    // The first down is awaited in the Initial pass, before other handlers see it. If canDrag
    // rejects it, nothing further is read.
    val firstDown = j3_2.b(scope, false, k2.l_2.Initial) as k2.r_2
    if (!(canDrag.invoke(firstDown) as Boolean)) {
        return null
    }
    // Skips the slop wait: the down is consumed, fed to the tracker and returned paired with
    // z1.c_2.b.
    if (startImmediately.invoke() as Boolean) {
        firstDown.a()
        l2.g_2.a(velocityTracker, firstDown)
        return ie.i_2(firstDown, z1.c_2(z1.c_2.b))
    }
    val down = j3_2.c(scope, 2) as k2.r_2
    l2.g_2.a(velocityTracker, down)
    var initialDelta = z1.c_2.b
    var totalOffset = z1.c_2.b
    // This callback writes initialDelta, which the return on slop success reads.
    val onSlopPassed: (k2.r_2, z1.c_2) -> Unit = { change, offset ->
        l2.g_2.a(velocityTracker, change)
        change.a()
        initialDelta = offset.a
    }
    if (p0.k0_2.d(scope.e.p, down.a)) {
        return null
    }
    val viewConfiguration = scope.g()
    // Mouse pointers use a scaled touch slop
    val touchSlop = if (down.i == 2) {
        viewConfiguration.f() * p0.k0_2.d
    } else {
        viewConfiguration.f()
    }
    var pointer = down.a
    var event = l0_2.c(scope) as k2.k_2
    while (true) {
        val changes = event.a
        var change: k2.r_2? = null
        for (index in 0 until changes.size) {
            val candidate = changes[index] as k2.r_2
            if (k2.q_2.a(candidate.a, pointer)) {
                change = candidate
                break
            }
        }
        if (change == null || change.b()) {
            return null
        }
        // Tracking hands over to the first change in the event with d set. If none exists, the
        // gesture ends with null.
        if (kotlin.jvm.internal.j_2.N(change)) {
            val currentChanges = event.a
            var pressed: k2.r_2? = null
            for (index in 0 until currentChanges.size) {
                val candidate = currentChanges[index] as k2.r_2
                if (candidate.d) {
                    pressed = candidate
                    break
                }
            }
            if (pressed == null) {
                return null
            }
            pointer = pressed.a
        } else {
            // Offset builds up across events and is only reset after a slop pass that did not end
            // the wait.
            totalOffset = z1.c_2.g(totalOffset, z1.c_2.f(change.c, change.g))
            // Below slop, this waits for the Final pass and gives up if another handler has made
            // change.b() true meanwhile.
            if (direction.a(totalOffset) < touchSlop) {
                scope.b(k2.l_2.Final)
                if (change.b()) {
                    return null
                }
            } else {
                // This is the part of the movement beyond the touch slop along the given
                // direction. It becomes the reported initial delta.
                val postSlopOffset = direction.b(totalOffset, touchSlop)
                onSlopPassed(change, z1.c_2(postSlopOffset))
                // Only returns when change.b() holds after the callback. Otherwise totalOffset
                // restarts and the loop keeps waiting.
                if (change.b()) {
                    return ie.i_2(change, z1.c_2(initialDelta))
                }
                totalOffset = z1.c_2.b
            }
        }
        event = l0_2.c(scope) as k2.k_2
    }
}

fun createLazy(mode: ie.h_2, initializer: ue.a_2): ie.f_2 {
    val lazy: ie.f_2 = when (mode) {
        ie.h_2.SYNCHRONIZED -> ie.n_2(initializer)
        ie.h_2.PUBLICATION -> ie.m_2(initializer)
        ie.h_2.NONE -> ie.q_2(initializer)
    }
    return lazy
}

// Reports the drag start position and the first delta, then keeps tracking the drag.
suspend fun startDrag(
    scope: l0_2,
    change: k2.r_2,
    slopOffset: Long,
    velocityTracker: l2.f_2,
    channel: mh.g_2,
    reverseDirection: Boolean,
    canDrag: p0.a_2
): Any? {
    // Each slop component takes the sign of the matching position component. Position (10, -4)
    // with slop (3, 2) gives (3, -2) before it is combined with the position.
    val signX = Math.signum(z1.c_2.d(change.c))
    val position = change.c
    val signY = Math.signum(z1.c_2.e(position))
    val startPosition = z1.c_2.f(
        position,
        kotlin.jvm.internal.j_2.q(z1.c_2.d(slopOffset) * signX, z1.c_2.e(slopOffset) * signY)
    )
    // The start event is queued before the first delta, so receivers see the start first.
    channel.m(c0_2(startPosition))
    // Reversed drags send the slop delta scaled by -1.
    channel.m(b0_2(if (reverseDirection) z1.c_2.h(slopOffset, -1.0f) else slopOffset))
    return trackDrag(scope, canDrag, change.a, p0_2(velocityTracker, channel, reverseDirection))
}

fun linkTo(anchors: m3.g_2, anchor: m3.h_2, margin: Float, mask: Int) {
    // Bit 2 of mask drops the margin to 0.
    anchors.a(anchor, if ((mask and 2) != 0) 0f else margin, if ((mask and 4) != 0) 0f else 0.0f)
}

fun childName(parent: hg.e_2, name: String): hg.c_2 {
    val child = parent.b(hg.g_2.e(name)).h()
    return child
}

fun linkToAnchor(reference: m3.q_2, anchor: m3.i_2, margin: Float, mask: Int) {
    // Bit 2 of mask drops the margin to 0.
    val start = if ((mask and 2) != 0) 0f else margin
    val gone = if ((mask and 4) != 0) 0f else 0.0f
    val link = m3.b_2(start, gone, 1, reference, anchor)
    reference.a.add(link)
}

fun isMissingSemanticsProperty(node: u2.m_2): Boolean {
    return kotlin.jvm.internal.j_2.s0(node.h(), u2.o_2.i) == null
}

fun singletonListOf(element: Any?): List<*> {
    val list = Collections.singletonList(element)
    return list
}

fun findById(id: Int, list: ArrayList<*>): k2_2? {
    val size = list.size
    // Returns the first element whose a equals id, or null when none does.
    for (index in 0 until size) {
        if ((list[index] as k2_2).a == id) {
            return list[index] as k2_2
        }
    }
    return null
}

fun listOfElements(vararg elements: Any?): List<*> {
    return if (elements.size > 0) je.q_2.T1(elements) else je.w_2.a
}

// Maps a role index to the Android widget class name used for accessibility.
fun roleClassName(role: Int): String? {
    // Roles 2, 4 and any other value have no class name and give null.
    return when (role) {
        0 -> "android.widget.Button"
        1 -> "android.widget.CheckBox"
        3 -> "android.widget.RadioButton"
        5 -> "android.widget.ImageView"
        6 -> "android.widget.Spinner"
        else -> null
    }
}

fun listOfNullable(element: Any?): List<*> {
    return if (element != null) singletonListOf(element) else je.w_2.a
}

fun addIfNotNull(element: Any?, collection: AbstractCollection<Any?>) {
    if (element != null) {
        collection.add(element)
    }
}

suspend fun loadPage(source: PageSource, page: Int, query: String, pageSize: Int, mask: Int): Any? {
    // Each mask bit overrides one argument: 1 forces page 1, 2 an empty query, 4 sets the flag, 8
    // a page size of 50. Mask 9 loads page 1 with 50 items, the given query and the flag false.
    return source.load(
        if ((mask and 1) != 0) 1 else page,
        if ((mask and 2) != 0) "" else query,
        (mask and 4) != 0,
        if ((mask and 8) != 0) 50 else pageSize
    )
}

@Throws(IOException::class)
fun appendText(file: File, text: String) {
    val charset: Charset = ih.a_2.a
    val bytes = text.toByteArray(charset)
    // Opens in append mode, so earlier content stays. The text is encoded fully before writing,
    // and use closes the stream even when write throws.
    FileOutputStream(file, true).use { stream ->
        stream.write(bytes)
    }
}

fun findValue(module: a0_2): y_2 {
    return lookupValue(module, ag.n0_2.k, fh.d_2.e) as y_2
}

fun arrayListOfElements(vararg elements: Any?): ArrayList<Any?> {
    return if (elements.size == 0) ArrayList() else ArrayList(je.l_2(elements, true))
}
