/*
 * Packs several unrelated callbacks into one class: the constructor fills five untyped slots plus
 * [kind], and each invoke casts the slots to whatever that kind needs, so a slot of the wrong type
 * fails with ClassCastException. Kinds 0 and 2 are DisposableEffect bodies whose results are
 * DisposableWrapper kinds 0 and 9. Kind 1 draws a cursor line, kind 3 hands out consecutive slices
 * of an entry list, kinds 4 and 5 handle a chosen string through onSelect, and larger kinds fill a
 * lazy list.
 */
package app.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.cars.CarOption
import app.common.ListContentSingletons
import app.list.ListItemsContent
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Lambda shared by several call sites; [kind] selects what it does with the captured values.
@Suppress("UNCHECKED_CAST")
class FeatureValueTextWatcher(
    val valueHolder: Any?,
    val scope: Any?,
    val keyPath: Any?,
    val callback: Any?,
    val targetHolder: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Maps the popup arguments onto the generic slots in the order the kind 2 setup casts them
     * back: tag into keyPath, properties into callback and direction into targetHolder.
     */
    constructor(
        popup: l3.p_2,
        onDismiss: () -> Unit,
        properties: l3.s_2,
        tag: String,
        direction: i3.l_2
    ) : this(popup, onDismiss, tag, properties, direction, 2)

    /**
     * Runs as a DisposableEffect body and returns the teardown for what it set up. Kind 0 stores
     * the registered launcher in the holder so that DisposableWrapper kind 0 can unregister it,
     * and the else branch adds the popup to its window manager for kind 9 to remove.
     */
    operator fun invoke(builder: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> {
                val holder = valueHolder as LauncherHolder
                holder.launcher = (scope as ActivityResultRegistry).register(
                    keyPath as String,
                    callback as ActivityResultContract<Any?, Any?>,
                    LauncherResultCallback(targetHolder as State<*>)
                )
                return DisposableWrapper(holder, 0)
            }
            else -> {
                val holder = valueHolder as l3.p_2
                val params: WindowManager.LayoutParams = holder.o
                holder.n.addView(holder, params)
                holder.l(scope as () -> Unit, callback as l3.s_2, keyPath as String, targetHolder as i3.l_2)
                return DisposableWrapper(holder, 9)
            }
        }
    }

    /**
     * Kinds 0 and 2 forward to the DisposableEffect overload, and kinds 4 and 5 share onSelect,
     * which branches on kind again.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return invoke(p1 as DisposableEffectScope)
            1 -> {
                val drawScope = p1 as p2.f0_2
                drawScope.b()
                val alpha = bf.f0_2.k0(((valueHolder as n0.d_2).d() as Number).toFloat(), 0.0f, 1.0f)
                // Drawing is skipped entirely when the computed alpha is zero.
                if (alpha != 0.0f) {
                    val mapping = scope as c3.r_2
                    val selection = (keyPath as c3.y_2).b
                    // Takes the high 32 bits of the packed selection value; for example,
                    // 0x0000000500000009 gives 5.
                    val offset = mapping.p((selection shr 32).toInt())
                    val layoutProxy = (callback as z0.j2_2).d()
                    val layoutResult = layoutProxy?.a
                    val rect = if (layoutResult != null) {
                        layoutResult.c(offset)
                    } else {
                        z1.d_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    val strokeWidth = drawScope.W(z0.s1_2.b)
                    val halfWidth = strokeWidth / 2
                    // Keep the cursor line fully inside the drawing area.
                    var x = rect.a + halfWidth
                    val maxX = z1.f_2.d(drawScope.f()) - halfWidth
                    if (x > maxX) {
                        x = maxX
                    }
                    // The upper bound is applied first and the lower bound last, so when the area
                    // is narrower than the stroke the cursor sits at halfWidth. With strokeWidth
                    // 2, a computed x of 120 against a maxX of 99 becomes 99, and an x of -2
                    // becomes 1.
                    val cursorX = if (x < halfWidth) halfWidth else x
                    val start = kotlin.jvm.internal.j_2.q(cursorX, rect.b)
                    val end = kotlin.jvm.internal.j_2.q(cursorX, rect.d)
                    drawScope.d(targetHolder as a2.p_2, start, end, strokeWidth, 0, null, alpha, null, 3)
                }
                return Unit
            }
            2 -> return invoke(p1 as DisposableEffectScope)
            3 -> {
                val entry = p1 as c5.j_2
                (valueHolder as Ref.BooleanRef).element = true
                val list = scope as List<*>
                val index = list.indexOf(entry)
                val entries: List<*>
                // Slices from the saved start through the entry, inclusive, then moves the start
                // past it, so calls made in list order yield consecutive runs. For [A,B,C,D] with
                // start 0, entry B gives [A,B] and start 2, then entry D gives [C,D]. An entry not
                // in the list yields an empty list and leaves the start unchanged, while an entry
                // before the saved start makes subList throw.
                if (index != -1) {
                    val from = keyPath as Ref.IntRef
                    val end = index + 1
                    entries = list.subList(from.element, end)
                    from.element = end
                } else {
                    entries = emptyList<Any?>()
                }
                (callback as c5.z_2).a(entry.b, targetHolder as Bundle?, entry, entries)
                return Unit
            }
            4 -> {
                onSelect(p1 as String)
                return Unit
            }
            5 -> {
                onSelect(p1 as String)
                return Unit
            }
            else -> {
                val lazyScope = p1 as t0.y_2
                val list = valueHolder as List<*>
                val size = list.size
                val content = ListItemsContent(
                    list,
                    scope as (Any?) -> Any?,
                    keyPath as (Any?) -> Any?,
                    callback as (Any?) -> Any?,
                    targetHolder as (Any?) -> Any?
                )
                // Passes the item count and the content wrapper, then appends the shared trailing
                // item after them.
                t0.y_2.b(lazyScope, size, q1.b_2(content, true, -766832575))
                t0.y_2.a(lazyScope, ListContentSingletons.trailingItem)
                return Unit
            }
        }
    }

    @OptIn(ExperimentalPermissionsApi::class)
    fun onSelect(value: String) {
        when (kind) {
            // valueHolder holds labels parallel to the options in keyPath, so the label's index
            // picks the option. Labels [A,B] with value B give index 1 and the second option's id.
            // A value missing from the labels gives -1, and the lookup throws.
            4 -> {
                (scope as MutableState<Any?>).value = value
                val options = (keyPath as MutableState<*>).value as List<*>
                val index = (valueHolder as List<*>).indexOf(value)
                (callback as MutableState<Any?>).value = (options[index] as CarOption).id
                (targetHolder as MutableState<Any?>).value = true
            }
            else -> {
                (callback as MutableState<Any?>).value = value
                val state = valueHolder as PermissionState
                // Rationale is checked first, so a permission that needs explanation sets the flag
                // in targetHolder instead of requesting again. Only a granted permission reaches
                // the callback, and any other state launches the camera permission request.
                if (state.status.shouldShowRationale) {
                    (targetHolder as MutableState<Any?>).value = true
                } else if (state.status.isGranted) {
                    val onGranted = scope as ((String) -> Any?)?
                    onGranted?.invoke(value)
                } else {
                    (keyPath as ManagedLauncher).launch("android.permission.CAMERA")
                }
            }
        }
    }
}
