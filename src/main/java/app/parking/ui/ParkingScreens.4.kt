package app.parking.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import app.di.HttpComponent
import app.di3.ServiceLocator
import app.message.Message
import app.message.MessageType
import app.notifications.MessageHost
import app.notifications.MessageHostImpl
import app.registry.ServiceRegistry
import app.ui.components.ContactSupportText
import app.ui.dimens.Dimens
import app.ui.text.MaskVisualTransformation
import app.ui.theme.PrimaryButton
import app.ui.theme.appColors
import app.ui.theme.appTypography
import com.callavo.R
import familygroup.model.GroupMember
import familygroup.model.MemberRole
import java.lang.reflect.Method
import java.lang.reflect.Proxy

// Registers the effect again whenever the key changes.
@Composable
@NonRestartableComposable
fun rememberOnChange(key: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    remember(key) { i1.g0_2(effect) }
}

fun createAdapter(component: HttpComponent): ServiceLocator =
    ServiceLocator(ServiceRegistry(), component)

/**
 * Returns the value of the first entry whose key matches the id, or null when none does. The
 * lookup scans every entry.
 */
fun findHolderByNodeId(handler: q2.d1, id: Int): k3.g_2? =
    handler.layoutNodeToHolder.entries
        .firstOrNull { it.key.b == id }
        ?.value

@Composable
fun showContactSupportCard(
    header: String,
    text: String,
    onRetry: (() -> Unit)? = null,
    onContactSupport: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .padding(Dimens.paddingMedium)
            .fillMaxSize(),
        verticalArrangement = s0.h_2.c,
        horizontalAlignment = u1.a_2.l,
    ) {
        // This spacer and the one above the button share the spare height equally, which keeps the
        // content vertically centred.
        Spacer(Modifier.weight(1f))
        Box(
            modifier = Modifier
                .size(Dimens.closeButtonSize)
                .clip(RoundedCornerShape(Dimens.paddingMedium))
                .background(appColors().iconBackground),
            contentAlignment = u1.a_2.d,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_outlined_close),
                contentDescription = null,
                modifier = Modifier.size(Dimens.iconSize),
                tint = appColors().iconTint,
            )
        }
        Spacer(Modifier.height(Dimens.paddingMedium))
        Text(
            text = header,
            modifier = Modifier,
            color = appColors().titleText,
            textAlign = TextAlign.Center,
            style = appTypography().title,
        )
        Spacer(Modifier.height(Dimens.paddingMedium))
        // An empty text is replaced by the start string alone. Otherwise the extra string is
        // appended after a space.
        val e = if (text.isEmpty()) {
            stringResource(R.string.contact_support_start)
        } else {
            "$text ${stringResource(R.string.contact_support_extra)}"
        }
        val d = stringResource(R.string.contact_support_end)
        ContactSupportText(e, d, onContactSupport)
        Spacer(Modifier.weight(1f))
        PrimaryButton(
            Modifier.fillMaxWidth(),
            stringResource(R.string.try_again),
            onClick = { onRetry?.invoke() },
        )
    }
}

fun createMessagingService(context: Context): r5.n_2 {
    val h = r5.g_2(context)
    return r5.n_2(
        h.a as Context,
        h.b as b6.c_2,
        lazy(r5.f_2(h, 0)),
        lazy(r5.f_2(h, 1)),
        lazy(q2.j1_2.s),
        r5.d_2.s0,
        r5.b_2(emptyList(), emptyList(), emptyList(), emptyList(), emptyList()),
        h.h as f6.k_2,
    )
}

@Composable
fun showFamilyMember(
    member: GroupMember,
    modifier: Modifier,
    isAdmin: Boolean,
    onRemove: ((GroupMember) -> Unit)? = null,
) {
    // Eleven-digit numbers starting with 7 are shown through the phone mask.
    val phoneFormatted = run {
        val phone = member.phone
        // Only exactly eleven digits with a leading 7 match. Dropping the 7 leaves ten digits for
        // the ten X slots, and any other number is shown unchanged.
        if (Regex("^7[0-9]{10}$").matches(phone)) {
            MaskVisualTransformation("+7 (XXX) XXX-XX-XX")
                .filter(AnnotatedString(phone.drop(1)))
                .text
                .text
        } else {
            phone
        }
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = s0.h_2.a,
        verticalAlignment = u1.a_2.i,
    ) {
        renderSpinnerBar(member.isActive)
        Column(
            modifier = Modifier
                .padding(start = Dimens.paddingSmall)
                .weight(1f),
            verticalArrangement = s0.h_2.e,
            horizontalAlignment = u1.a_2.k,
        ) {
            Text(
                text = phoneFormatted,
                color = appColors().primaryText,
                style = appTypography().body,
            )
            Text(
                text = when (member.role) {
                    MemberRole.ADMIN -> stringResource(R.string.family_group_admin)
                    MemberRole.MEMBER -> stringResource(R.string.family_group_member)
                },
                modifier = Modifier.padding(top = Dimens.paddingTiny),
                color = appColors().secondaryText,
                style = appTypography().caption,
            )
        }

        Spacer(Modifier.weight(1f))

        // The delete icon appears only when an admin views a MEMBER row, so admin rows can never
        // be removed here.
        if (isAdmin && member.role == MemberRole.MEMBER) {
            Image(
                painter = painterResource(R.drawable.ic_delete),
                contentDescription = null,
                modifier = Modifier.clickable { onRemove?.invoke(member) },
            )
        }
    }
}

fun <T : Any> createAnnotationInstance(
    annotationClass: Class<T>,
    values: Map<String, Any>,
    methods: List<Method>,
): T {
    val lazyFromValues = lazy(df.e0_2(values, 4))
    val lazyFromClass = lazy(oc.q_2(17, annotationClass, values))
    val i = ef.d_2(annotationClass, values, lazyFromClass, lazyFromValues, methods)
    // The cast holds because the proxy implements only annotationClass, loaded through that
    // class's own loader.
    @Suppress("UNCHECKED_CAST")
    return Proxy.newProxyInstance(
        annotationClass.classLoader,
        arrayOf<Class<*>>(annotationClass),
        i,
    ) as T
}

// Places the widget between its horizontal anchors according to its bias.
fun centerChildren(
    orientation: Int,
    group: r3.h_2,
    column: s3.c_2,
    isRtl: Boolean,
) {
    var bias = group.h0
    val leftAnchor = group.L
    var left = leftAnchor.f.d()
    val rightAnchor = group.N
    var right = rightAnchor.f.d()
    val leftMargin = leftAnchor.e() + left
    val rightMargin = right - rightAnchor.e()

    // When both anchors resolve to the same point, the bias is forced to 0.5 so the widget is
    // centred on that point and its margins are ignored.
    if (left == right) {
        bias = 0.5f
    } else {
        // Margins are applied only when the anchors differ: the left edge moves right by its
        // margin and the right edge moves left by its own.
        left = leftMargin
        right = rightMargin
    }

    val size = group.s()
    var extra = right - left - size
    // Anchors can be reversed (left beyond right); the free space is then measured from right to
    // left so it keeps the same sign convention.
    if (left > right) {
        extra = left - right - size
    }

    // Positive free space rounds half up, and negative space truncates toward zero. Example: bias
    // 0.3, extra 10, left 100 gives 3.5, so 3, and leftPos is 103.
    val leftPos = (if (extra > 0) bias * extra + 0.5f else bias * extra).toInt() + left
    // With reversed anchors the span runs leftward from leftPos, so the far edge is leftPos minus
    // size instead of plus.
    group.L(leftPos, if (left > right) leftPos - size else leftPos + size)

    // The next orientation is solved only after this span is placed.
    solveHorizontalDependencies(
        orientation + 1,
        group,
        column,
        isRtl,
    )
}
