/*
 * Packs many unrelated zero-argument tasks into one function, and kind picks which one runs.
 * payload, extra and arg are read as different types for each kind and cast on every call, so
 * values that do not fit the kind throw ClassCastException. invoke handles the kinds that return a
 * value: a reflected supertype, a decoded stream, layout params, a translated rect, or a sheet
 * flag. It sends kinds 4 to 11 to runAction, which only has side effects. Kind 14 and every kind
 * that invoke does not list go to cleanCertificates.
 */
package app.ui2

import android.view.View
import androidx.appcompat.view.menu.f_2
import androidx.compose.ui.node.a_2
import app.base.PlacedNode
import app.choice.Choice
import app.classifiers.ClassClassifier
import app.constraints.ConstraintBlock
import app.constraints.LayoutItem
import app.constraints.LayoutScope
import app.constraints.LayoutState
import app.context.ValueRange
import app.contract.Contract
import app.decode.BaseDecoder
import app.decode.XmlDecoder
import app.entries.Entry
import app.events.EntryUpdate
import geometry.Offset
import app.geometry.Rect
import app.holder.Holder
import app.input.InputCommand
import app.input.InputService
import app.items.Internal
import app.launch.Launcher
import app.layout.Scope
import app.layoutnode.MeasureOwner
import app.layoutnode.NodeDelegate
import app.layoutnode.PassDelegate
import app.layoutnode.UsageKind
import app.node.MeasuredItem
import app.node.Transform
import app.options.OptionItem
import app.plans.PaymentStatus
import app.plans.Plan
import app.platform.DelegatingKeyboardControl
import app.platform.HostView
import app.platform.KeyboardControl
import app.pool.ReleaseListener
import app.readers.StateReaders
import app.reflect.JvmReflection
import app.reflect.TypeRef
import app.reflect.Wrapper
import app.runtime.MutableValue
import app.callbacks.State
import app.scroll.Scroll
import app.sheet.ExpandState
import app.sheet.Handler
import app.sheet.Work
import app.size.PackedSize
import app.tls.CertificateSource
import app.tls.Endpoint
import app.tls.PinChecker
import app.types.Reflection
import app.ui.compose.TaskScope
import app.values.ValueBox
import app.values.ValueSource
import app.viewtags.ViewTags
import app.visit.ChildVisitors
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

/**
 * Runs one of several captured tasks, chosen by [kind], with up to three captured values.
 */
class TaskRunner(
    val payload: Any?,
    val extra: Any?,
    val arg: Any?,
    val kind: Int
) : Function0<Any?>, Lambda<Any?>(0) {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val task = kind
        val cfg = extra
        val reflVal = arg
        val rawVal = payload
        when (task) {
            // Finds the Java generic Type for a supertype. The classifier must be a class that
            // maps to a Java class, or an error is thrown.
            12 -> {
                val kClassifier = (rawVal as Reflection).typeHolder().classifier()
                if (kClassifier !is ClassClassifier) {
                    throw KotlinReflectionInternalError("Supertype not a class: $kClassifier")
                } else {
                    val superClass = JvmReflection.javaClass(kClassifier)
                        ?: throw KotlinReflectionInternalError("Unsupported superclass of " + (cfg as TypeRef) + ": " + kClassifier)
                    val declaration = reflVal as Wrapper
                    val declCls    = declaration.jClass
                    // A direct superclass match returns the generic superclass, with its type
                    // arguments, instead of the raw class.
                    if (declCls.superclass == superClass) {
                        val genSuper: Type = declCls.genericSuperclass
                        return genSuper
                    }
                    val ifaceArr = declCls.interfaces
                    // Class.getInterfaces and getGenericInterfaces share one order, so an index in
                    // one selects the same interface in the other; for example, interfaces [A, B]
                    // with superClass B give index 1 and genericInterfaces[1].
                    val ifaceIdx = ifaceArr.indexOf(superClass)
                    if (ifaceIdx < 0) {
                        throw KotlinReflectionInternalError("No superclass of " + (cfg as TypeRef) + " in Java reflection for " + kClassifier)
                    }
                    val genIface: Type = declCls.genericInterfaces[ifaceIdx]
                    return genIface
                }
            }

            // Decodes the byte stream with the registry taken from the holder's config, which must
            // be a Contract.
            13 -> {
                val xdec  = (rawVal as XmlDecoder)
                val stream = cfg as ByteArrayInputStream
                val inst   = ((reflVal as Holder).components.config as Contract).registry
                return (xdec as BaseDecoder).decode(stream, inst)
            }

            14 -> return cleanCertificates()
            // Reads the state's current value as the parent Width and builds a Scope from it and
            // the owner's config range. It returns Params with the owner, that width, the
            // Placement held in arg, and the new scope.
            0 -> {
                val parentLens = (rawVal as State<*>).value as Width
                val ctx = cfg as Owner
                val scoped = Scope(ctx.config.range.value as ValueRange, parentLens)
                return Params(
                    ctx,
                    parentLens,
                    arg as Placement,
                    scoped
                )
            }

            // The third argument is the Number returned by the function in arg, truncated to an
            // int.
            1 -> return Internal(
                (rawVal as State<*>).value as Function4<Any?, Any?, Any?, Any?, Any?>,
                (cfg as State<*>).value as Function1<Any?, Any?>,
                (reflVal as Function0<Number>).invoke().toInt()
            )

            // Looks up a rect for the Scroll key; null is returned unchanged.
            2 -> {
                val key   = rawVal as Scroll
                var result: Rect? = Scroll.findRect(
                    key,
                    cfg as Transform?,
                    reflVal as () -> Any?
                )
                if (result != null) {
                    val child   = key.node as PlacedNode
                    val childW  = child.size
                    // A node whose size equals packed 0L is treated as not yet placed, and the
                    // call throws.
                    if (PackedSize.sameSize(childW, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.".toString())
                    }
                    // The rect is moved by the negated dx and dy of the node's outer result, so a
                    // rect at (10, 20) with (3, 4) ends at (7, 16).
                    val childOutR = child.solveOuter(child.size, result)
                    result = result.translate(
                        kotlin.jvm.internal.j_2.q(
                            -Offset.getDx(childOutR),
                            -Offset.getDy(childOutR)
                        )
                    )
                }
                return result
            }

            // Work is launched on the scope only when the controller allows Expanded, yet true is
            // returned either way.
            3 -> {
                if ((rawVal as Handler).controller.canMoveTo.invoke(ExpandState.Expanded) as Boolean) {
                    val blk = Work(reflVal as Handler, null)
                    Launcher.launch(
                        cfg as TaskScope,
                        null,
                        null,
                        blk, 3
                    )
                }
                return true
            }

            // These eight kinds return Unit after their side effects run.
            4, 5, 6, 7, 8, 9, 10, 11 -> {
                runAction()
                return Unit
            }

            else -> return cleanCertificates()
        }
    }

    /** Runs the tasks that only have side effects (kinds 4 to 11). */
    @Suppress("UNCHECKED_CAST")
    fun runAction() {
        val task = kind
        val cfg = extra
        val reflVal = arg
        val rawVal = payload
        when (task) {
            // Runs a child placement pass. The previous order of each child is saved and its
            // current order is set to Int.MAX_VALUE as a not-placed mark. Children in
            // InLayoutBlock use drop back to NotUsed, so only placement in this pass can mark them
            // again.
            4 -> {
                val delegate = rawVal as PassDelegate
                val nodeDelegate = delegate.layoutDelegate
                nodeDelegate.nextChildOrder = 0
                val children = nodeDelegate.layoutNode.u()
                val childCount = children.size
                // The do-while loop would read index 0 once even when there are no children, so it
                // needs this guard.
                if (childCount > 0) {
                    val content = children.content
                    var i = 0
                    do {
                        val child = (content[i] as a_2).z.passDelegate!!
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        if (child.usage == UsageKind.InLayoutBlock) {
                            child.usage = UsageKind.NotUsed
                        }
                    } while (++i < childCount)
                }
                delegate.visitChildren(ChildVisitors.beforePlacement)
                // While placeChildren runs, the lookahead flag placingForAlignment is copied to
                // the lookahead part of every node, and it is cleared again afterwards.
                val lookahead = delegate.innerCoordinator().lookahead
                if (lookahead != null) {
                    val placing = lookahead.placingForAlignment
                    val nodes = (reflVal as NodeDelegate).layoutNode.m()
                    val size = nodes.size
                    for (j in 0 until size) {
                        val part = (nodes[j] as a_2).y.outer.lookaheadPart()
                        if (part != null) {
                            part.placingForAlignment = placing
                        }
                    }
                }
                (cfg as MeasureOwner).measureResult().placeChildren()
                // Resets the flag to false on the same nodes, so a later placement does not
                // inherit it.
                if (delegate.innerCoordinator().lookahead != null) {
                    val nodes = (reflVal as NodeDelegate).layoutNode.m()
                    val size = nodes.size
                    for (j in 0 until size) {
                        val part = (nodes[j] as a_2).y.outer.lookaheadPart()
                        if (part != null) {
                            part.placingForAlignment = false
                        }
                    }
                }
                // Example: a child with previous order 2 that still has Int.MAX_VALUE is detached,
                // while a child that had Int.MAX_VALUE both times is left as it is.
                val placed = delegate.layoutDelegate.layoutNode.u()
                val placedCount = placed.size
                if (placedCount > 0) {
                    val content = placed.content
                    var i = 0
                    do {
                        val child = (content[i] as a_2).z.passDelegate!!
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // A child that had an order before but was not placed this pass is detached.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markDetached()
                        }
                    } while (++i < placedCount)
                }
                // The after-placement visit runs only once every child's detach state is settled.
                delegate.visitChildren(ChildVisitors.afterPlacement)
            }

            // Removes the attach-state listener from the view and removes the release listener
            // from the listener list held in the view's tags.
            5 -> {
                val view: View = rawVal as HostView
                view.removeOnAttachStateChangeListener(cfg as f_2)
                val listener = reflVal as ReleaseListener
                ViewTags.listenersOf(view).items.remove(listener)
            }

            // For each measured item whose parent data is a LayoutItem, runs its constrain block
            // on a ConstraintBlock for the item's ref id, then applies each task collected by that
            // block to state.
            6 -> {
                val list = rawVal as List<*>
                val state = cfg as LayoutState
                val scope = reflVal as LayoutScope
                // An empty list gives last = -1, so the loop is skipped.
                val last = list.size - 1
                if (last >= 0) {
                    var i = 0
                    while (true) {
                        val next = i + 1
                        val data = (list[i] as MeasuredItem).parentData()
                        val item: LayoutItem? = if (data is LayoutItem) data else null
                        if (item != null) {
                            val block = ConstraintBlock(item.ref.id)
                            item.constrain.invoke(block)
                            for (step in block.tasks as ArrayList<(Any?) -> Any?>) {
                                step.invoke(state)
                            }
                        }
                        // An entry is added even when item is null, so scope.items receives one
                        // entry per list element.
                        scope.items.add(item)
                        if (next > last) {
                            return
                        }
                        i = next
                    }
                }
            }

            // Only when the callback is present, it receives the entry key held in the ValueBox
            // and the current string value.
            7 -> {
                val callback = rawVal as ((Any?) -> Any?)?
                if (callback != null) {
                    callback.invoke(
                        EntryUpdate(
                            (((cfg as ValueSource) as ValueBox).value as Entry).key,
                            (reflVal as MutableValue).value as String
                        )
                    )
                }
            }

            // The plan counts as locked only when the status is not PAID and the plan is not
            // unlocked; for example, PAID selects the plan even when unlocked is false.
            8 -> {
                val planState = reflVal as MutableValue
                if (StateReaders.read(planState).status != PaymentStatus.PAID && !(planState.value as Plan).unlocked) {
                    val onLocked = cfg as (() -> Any?)?
                    if (onLocked != null) {
                        onLocked.invoke()
                    }
                } else {
                    val onSelected = rawVal as ((Any?) -> Any?)?
                    if (onSelected != null) {
                        onSelected.invoke(planState.value as Plan)
                    }
                }
            }

            // The keyboard is hidden only when a control is present, but the callback still gets
            // the current string.
            9 -> {
                val keyboard = rawVal as KeyboardControl?
                if (keyboard != null) {
                    ((keyboard as DelegatingKeyboardControl).session.service as InputService).send(InputCommand.HideKeyboard)
                }
                val callback = cfg as ((Any?) -> Any?)?
                if (callback != null) {
                    callback.invoke((reflVal as MutableValue).value as String)
                }
            }

            // Stores the Choice and then reports true to the callback.
            10 -> {
                (rawVal as MutableValue).value = cfg as Choice
                (reflVal as (Any?) -> Any?).invoke(true)
            }

            else -> {
                (rawVal as () -> Any?).invoke()
                (cfg as (Any?) -> Any?).invoke((reflVal as OptionItem).value)
            }
        }
    }

    /** Cleans a certificate chain for a host (kinds 14 and above). */
    @Suppress("UNCHECKED_CAST")
    fun cleanCertificates(): List<*>? {
        // Kind 14 cleans a given list for a host string. Any other kind takes its certificates
        // from a CertificateSource and its host from an Endpoint's location.
        val task = kind
        val cfg = extra
        val reflVal = arg
        val rawVal = payload
        when (task) {
            // When there is no cleaner, or clean returns null, the list held in extra is used
            // unchanged.
            14 -> {
                val cleaner = (rawVal as PinChecker).cleaner
                val list: List<*>
                if (cleaner != null) {
                    val certs = cfg as List<*>
                    list = cleaner.clean(reflVal as String, certs) ?: cfg as List<*>
                } else {
                    list = cfg as List<*>
                }
                // An element that is null or not an X509Certificate makes the cast throw.
                return (list as Iterable<Certificate?>).map { it as X509Certificate }
            }

            else -> {
                // Here the cleaner must be present, or !! throws NullPointerException; the result
                // of clean is returned as is and may be null.
                val cleaner = (rawVal as PinChecker).cleaner!!
                val list = (cfg as CertificateSource).certificates()
                return cleaner.clean((reflVal as Endpoint).location.host, list)
            }
        }
    }
}
