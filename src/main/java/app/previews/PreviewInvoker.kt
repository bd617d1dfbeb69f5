/*
 * Packs the arguments of one of four different composable calls into a single function object and
 * replays that call when it is invoked with a Composer. Each secondary constructor fixes kind and
 * spreads its arguments over shared, loosely typed slots: text, flag, onClick, value and label.
 * invoke reads kind and casts the slots back to the types the chosen call expects. Objects can
 * only come from the secondary constructors, because the primary one is private.
 */
package app.previews

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import builders.CoroutineBuilders
import app.ui.components.Checks
import factory.BundleFactory
import kotlin.jvm.internal.Lambda
import updater.ComposeUpdater

/**
 * Re-runs one of several composables, chosen by [kind], with the captured arguments
 * when its scope recomposes.
 */
class PreviewInvoker private constructor(
    val kind: Int,
    val text: String,
    val flag: Boolean,
    val onClick: Function<*>,
    val updateFlags: Int,
    val extraFlags: Int,
    val value: Any?,
    val label: Any?
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Kind 3 is handled by the else branch of invoke, and here number goes into value and
     * onCheckedChange into onClick.
     */
    constructor(
        number: Int?,
        flag: Boolean,
        text: String,
        label: String,
        onCheckedChange: (String) -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(
        3, text, flag, onCheckedChange, changedFlags, defaultFlags, number, label
    )

    /**
     * Kind 0: title fills text, text fills label and modifier fills value, which matches the casts
     * in the labeledButton branch.
     */
    constructor(
        modifier: Modifier,
        title: String,
        text: String,
        isEnabled: Boolean,
        onClick: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(0, title, isEnabled, onClick, changedFlags, defaultFlags, modifier, text)

    /**
     * Kind 2: trailingContent is stored in label and reaches Checks.checkbox as its leadingIcon
     * argument.
     */
    constructor(
        modifier: Modifier,
        text: String,
        isChecked: Boolean,
        trailingContent: (Composer, Int) -> Unit,
        onCheckedChange: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(2, text, isChecked, onCheckedChange, changedFlags, defaultFlags, modifier, trailingContent)

    /**
     * Kind 1: leadingIcon goes to onClick, onCheckedChange to value and modifier to label, and
     * invoke hands these to textItem as modifier, composable and composable2 in that order.
     */
    constructor(
        title: String,
        isOn: Boolean,
        leadingIcon: () -> Unit,
        onCheckedChange: () -> Unit,
        modifier: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(1, title, isOn, leadingIcon, changedFlags, defaultFlags, onCheckedChange, modifier)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0, 1 or 2 takes the else branch. The casts are unchecked, so a slot
        // of the wrong type fails with ClassCastException only when this runs, not at
        // construction. The incoming changed value is not read. Instead each branch ORs 1 into the
        // stored mask, which sets the low bit Compose uses to force the call to run rather than
        // skip, and passes extraFlags unchanged.
        when (kind) {
            0 -> ComposeUpdater.labeledButton(
                modifier = value as Modifier,
                title = text,
                text = label as String,
                isEnabled = flag,
                onClick = onClick as () -> Unit,
                composer,
                updateChangedFlags(updateFlags or 1),
                extraFlags
            )
            1 -> BundleFactory.textItem(
                value = text,
                flag = flag,
                modifier = onClick as () -> Unit,
                composable = value as () -> Unit,
                composable2 = label as () -> Unit,
                composer,
                updateChangedFlags(updateFlags or 1),
                extraFlags
            )
            2 -> Checks.checkbox(
                modifier = value as Modifier,
                text = text,
                flag = flag,
                leadingIcon = label as (Composer, Int) -> Unit,
                onCheckedChange = onClick as () -> Unit,
                composer,
                updateChangedFlags(updateFlags or 1),
                extraFlags
            )
            else -> CoroutineBuilders.showMessage(
                value as Int?,
                flag,
                text,
                label as String,
                onClick as (String) -> Unit,
                composer,
                updateChangedFlags(updateFlags or 1),
                extraFlags
            )
        }
    }
}
