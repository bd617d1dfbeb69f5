package app.parking.ui

import android.graphics.Rect
import android.graphics.Region
import android.util.Log
import a1.HashCodeHelper
import be.ModifierChain
import bf.ComposeUpdater
import ga.ComposerCompanion
import h.ComposeHelpers
import hg.Name
import app.callbacks.Applier
import app.callbacks.ComposeRecomposer
import app.callbacks.Composer
import app.callbacks.ComposerImpl
import jf.ClassDescriptor
import jf.ClassMember
import kh.ComposeFlagsKt
import kotlin.math.roundToInt
import mf.DeclarationDescriptorImpl
import mf.FunctionDescriptorImpl
import app.lambdas2.BackLambda
import app.lambdas2.UrlLambda
import app.scroll.ScrollState
import app.layout2.ComposeNodeSetters
import app.layout2.NodeSet
import q2.HitTarget
import r3.AnchorType
import r3.ConstraintWidget
import r3.ConstraintWidgetContainer
import r3.DimensionBehaviour
import r3.Guideline
import app.ui.compose.Arrangement
import app.ui.compose.ColumnLayout
import s3.LinearSystem
import s3.SolverMetrics
import app.theme2.AppColors
import app.theme2.AppTheme
import app.compose.util.ButtonRow
import app.compose.util.UiUtils
import app.coroutine.CoroutineLambda
import u1.Alignment
import u1.ModifierHolder
import u2.SemanticsKeys
import u2.SemanticsNode
import w.CoroutineBuilders
import geometry.MutableRect
import geometry.Offset
import geometry.Rect2
import app.compose2.ComposeLambdaWrapper

/**
 * These lateinit values throw UninitializedPropertyAccessException if read before they are
 * assigned.
 */
lateinit var nodeSet: NodeSet

lateinit var firstModifierChain: ModifierChain

lateinit var secondModifierChain: ModifierChain

lateinit var thirdModifierChain: ModifierChain

lateinit var scrollState: ScrollState

lateinit var defaultBounds: Rect2

fun LinkItem(
    linkUrl: String,
    onClick: (() -> Unit)?,
    composerArg: Composer,
    changed: Int,
    default: Int
) {
    var flags = changed
    var onClick = onClick
    val composer = composerArg as ComposerImpl
    composer.startRestartGroup(-1151590853)
    // Bit 1 of default marks linkUrl as defaulted and bit 2 marks onClick. The changed bits for
    // linkUrl sit under 0xE (4 changed, 2 same, 6 static) and those for onClick under 0x70 (32
    // changed, 16 same).
    val linkUrlMask = default and 1
    if (linkUrlMask != 0) {
        flags = flags or 6
    } else if ((changed and 0xE) == 0) {
        flags = flags or (if (composer.changed(linkUrl)) 4 else 2)
    }
    val onClickMask = default and 2
    if (onClickMask != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x70) == 0) {
        flags = flags or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    // The body is skipped only when both parameters report same (bits 2 and 16, total 18) and the
    // composer allows skipping.
    val skip = (flags and 0x5B) == 18 && composer.skipping()
    if (skip) {
        composer.skipToGroupEnd()
    } else {
        if (onClickMask != 0) {
            onClick = null
        }
        val outer = androidx.compose.foundation.layout.e_2.c
        composer.startReplaceableGroup(-955251281)
        val colors = composer.consume(AppTheme.localColors) as AppColors
        composer.endReplaceableGroup(false)
        val modifier = androidx.compose.foundation.a_2.f(outer, colors.background)
        composer.startReplaceableGroup(-483455358)
        val policy = ColumnLayout.columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            composer
        )
        composer.startReplaceableGroup(-1323940314)
        val groupHash = composer.compositeKeyHash
        val localMap = composer.compositionLocalMap()
        val factory = ComposeNodeSetters.nodeConstructor
        val measureBlock = androidx.compose.ui.layout.a_2.k(modifier)
        val expectApplier = composer.applier
        val ok = expectApplier is Applier
        if (!ok) {
            ComposeFlagsKt.throwApplierMissing()
            // This throw keeps the branch from falling through if the helper returns.
            throw NullPointerException()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeUpdater.set(composer, policy, ComposeNodeSetters.setMeasurePolicy)
        ComposeUpdater.set(composer, localMap, ComposeNodeSetters.setLocalMap)
        val setFactory = ComposeNodeSetters.setKeyHash
        // The key hash is written on insert, or when the remembered value no longer matches.
        val needsSet = composer.inserting || composer.rememberedValue() != groupHash
        if (needsSet) {
            UiUtils.recordAndCompose(groupHash, composer, groupHash, setFactory)
        }
        HashCodeHelper.invokeContent(0, measureBlock, ComposeRecomposer(composer), composer, 2058660585, -421769365)
        // The lambda is rebuilt only when onClick changed or nothing is cached yet. A defaulted
        // onClick sets 0x30, which is not 32, so the cached lambda is reused.
        val changed2 = (flags and 0x70) == 32
        val cached = composer.rememberedValue()
        val empty = ComposerCompanion.empty
        val wrapper: Function1<*, *> = if (changed2 || cached === empty) {
            val l = CoroutineLambda(5, onClick)
            composer.updateRememberedValue(l)
            l
        } else {
            cached as Function1<*, *>
        }
        composer.endReplaceableGroup(false)
        composer.startReplaceableGroup(-421768095)
        val changedUrl = (flags and 0xE) == 4
        val cachedUrl = composer.rememberedValue()
        val urlLambda: Function1<*, *> = if (changedUrl || cachedUrl === empty) {
            val u = UrlLambda(linkUrl, 8)
            composer.updateRememberedValue(u)
            u
        } else {
            cachedUrl as Function1<*, *>
        }
        composer.endReplaceableGroup(false)
        ComposeFlagsKt.Button(
            wrapper,
            null,
            urlLambda,
            composer,
            0,
            2
        )
        ComposeHelpers.endNode(composer, false, true, false, false)
    }
    val endScope = composer.endRestartGroup()
    if (endScope != null) {
        // The original changed and default are passed on, so a restart recomputes the flags and
        // resets onClick again when it is defaulted.
        endScope.block = ComposeLambdaWrapper(linkUrl, onClick, changed, default, 1)
    }
}

fun collectHitTargets(
    topClip: Region,
    rootDelegate: SemanticsNode,
    result: LinkedHashMap<Int, HitTarget>,
    node: SemanticsNode,
    temp: Region,
) {
    val isAttached = node.layoutNode.D()
    val layoutNode = node.layoutNode
    val detached = if (isAttached && layoutNode.C()) 0 else 1
    val isEmpty = topClip.isEmpty
    val rootId = rootDelegate.id
    val nodeId = node.id
    // Once topClip is empty, only the root is still visited. Detached nodes are skipped unless
    // they are merged.
    if (isEmpty && nodeId != rootId || detached != 0 && !node.isMerged) {
        return
    }
    val config = node.config
    val semanticsMod = if (config.isMergingSemanticsOfDescendants) ButtonRow.findSemanticsModifier(layoutNode) else null
    val holder = semanticsMod ?: node.modifierHolder
    val target = (holder as ModifierHolder).node
    val isClickable = kotlin.jvm.internal.j_2.s0(config, SemanticsKeys.ClickAction) != null

    // Targets that are not transparent keep this zero rect. They then fail the intersection and
    // are kept only when merged or the root.
    var rawMetrics: Rect2 = Rect2.Zero
    if (target.node.isTransparent) {
        if (!isClickable) {
            val delegate = CoroutineBuilders.requireCoordinator(target, 8)
            rawMetrics = androidx.compose.ui.layout.a_2.e(delegate).localBoundingBoxOf(delegate, true)
        } else {
            var delegate = CoroutineBuilders.requireCoordinator(target, 8)
            if (delegate.isAttached()) {
                val root = androidx.compose.ui.layout.a_2.e(delegate)
                // The cached rect is owned by the coordinator, and every call overwrites it. After
                // the loop it holds the last mapped value, not the local bounds.
                var bounds = delegate.rectCache
                if (bounds == null) {
                    bounds = MutableRect()
                    delegate.rectCache = bounds
                }
                // The local bounds grow by the touch padding on every side. For example, an offset
                // of (4, 6) on a 40x36 node gives (-4, -6, 44, 42).
                val offset = delegate.touchPadding(delegate.minimumTouchSize())
                bounds.left = -Offset.x(offset)
                bounds.top = -Offset.y(offset)
                bounds.right = Offset.x(offset) + delegate.width()
                bounds.bottom = Offset.y(offset) + delegate.height()
                // Map the bounds up to the root, stopping once they become empty
                while (true) {
                    if (delegate === root) {
                        rawMetrics = Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom)
                        break
                    }
                    delegate.mapToParent(bounds, false, true)
                    if (bounds.isDone()) {
                        break
                    }
                    delegate = delegate.parent!!
                }
            }
        }
    }

    // Rounding uses roundToInt, so 10.5 becomes 11 and -10.5 becomes -10 before the Region is set.
    val left = rawMetrics.left.roundToInt()
    val top = rawMetrics.top.roundToInt()
    val right = rawMetrics.right.roundToInt()
    val bottom = rawMetrics.bottom.roundToInt()
    temp.set(left, top, right, bottom)
    // The root is stored under -1 rather than its id. It is recorded even when it misses the clip,
    // through the last branch.
    val key = if (nodeId == rootId) -1 else nodeId
    if (temp.op(topClip, Region.Op.INTERSECT)) {
        // temp is reused by the recursive calls below, so its bounds are copied into the HitTarget
        // before recursing. Region.getBounds returns a new Rect.
        result[key] = HitTarget(node, temp.bounds)
        val children = node.children()
        // Children are walked last to first so later siblings claim their area first. When a child
        // passes anyItemChecked, its rectangle is cut from topClip, and earlier siblings can no
        // longer claim that area.
        for (i in children.size - 1 downTo 0) {
            collectHitTargets(topClip, rootDelegate, result, children[i], temp)
        }
        if (anyItemChecked(node)) {
            topClip.op(left, top, right, bottom, Region.Op.DIFFERENCE)
        }
    } else if (node.isMerged) {
        val nodeParent = node.parent()
        val parentLayout = nodeParent?.layoutNode
        val parentAttached = parentLayout?.D() ?: false
        val rawBounds = if (parentAttached) nodeParent!!.boundsInRoot() else defaultBounds
        val rawL = rawBounds.left.roundToInt()
        val rawT = rawBounds.top.roundToInt()
        val rawR = rawBounds.right.roundToInt()
        val rawB = rawBounds.bottom.roundToInt()
        result[key] = HitTarget(node, Rect(rawL, rawT, rawR, rawB))
    } else if (key == -1) {
        result[key] = HitTarget(node, temp.bounds)
    }
}

// Propagates resolved positions from the top, bottom and baseline anchors to the widgets attached to them
fun solveConstraints(depth: Int, widget: ConstraintWidget, system: LinearSystem) {
    // resolved is set only at the very end. Guidelines return after their top targets and are
    // never marked, so a later call walks them again.
    if (widget.resolved) return
    if (widget !is ConstraintWidgetContainer) {
        if (widget.needsSolving() && canSkipMeasure(widget)) {
            val metrics = SolverMetrics()
            ConstraintWidgetContainer.addToSolver(widget, system, metrics)
        }
    }
    val topAnchor = widget.getAnchor(AnchorType.TOP)
    val bottomAnchor = widget.getAnchor(AnchorType.BOTTOM)
    val topPos = topAnchor.resolvedPosition()
    val bottomPos = bottomAnchor.resolvedPosition()
    val topTargets = topAnchor.targets
    if (topTargets != null && topAnchor.valid) {
        for (anchor in topTargets) {
            val target = anchor.owner

            val canSkip = canSkipMeasure(target)
            if (target.needsSolving() && canSkip) {
                val metrics = SolverMetrics()
                ConstraintWidgetContainer.addToSolver(target, system, metrics)
            }
            val targetLeft = target.left
            val targetRight = target.right
            var horizontallyCentered: Boolean
            // This is true only when the anchor is one side of the target and the opposite side
            // also has a valid target.
            if (anchor !== targetLeft) {
                if (anchor === targetRight) {
                    val rightTarget = targetLeft.target
                    horizontallyCentered = rightTarget != null && rightTarget.valid
                } else {
                    horizontallyCentered = false
                }
            } else {
                val leftTarget = targetRight.target
                horizontallyCentered = leftTarget != null && leftTarget.valid
            }
            val targetWidthBehaviour = target.dimensionBehaviours[1]
            val matchConstraintForWidth = DimensionBehaviour.MATCH_CONSTRAINT
            if (targetWidthBehaviour != matchConstraintForWidth || canSkip) {
                // Targets that still need solving after the optional addToSolver above are left
                // for the solver, not positioned here.
                if (target.needsSolving()) {
                    continue
                }
                // The target keeps its height and starts a margin past the source. For example,
                // topPos 100, margin 8 and height 50 give 108 to 158.
                if (anchor === targetLeft && targetRight.target == null) {
                    val lt = topPos + targetLeft.marginValue()
                    target.setVerticalDimension(lt, target.getHeight() + lt)
                    solveConstraints(depth + 1, target, system)
                } else if (anchor === targetRight && targetLeft.target == null) {
                    val targetMargin = targetRight.marginValue()
                    val rt = topPos - targetMargin
                    val lt = rt - target.getHeight()
                    target.setVerticalDimension(lt, rt)
                    solveConstraints(depth + 1, target, system)
                } else if (horizontallyCentered && !target.isFixed()) {
                    centerInParent(depth + 1, target, system)
                }
            } else {
                if (targetWidthBehaviour == matchConstraintForWidth) {
                    if (target.minWidth >= 0 && target.minHeight >= 0) {
                        if (target.visibility == 8 || target.matchConstraintMode == 0 && target.dimensionRatioValue == 0.0f) {
                            if (!target.isFixed() && !target.inChain) {
                                if (horizontallyCentered && !target.isFixed()) {
                                    // The source widget is passed here, not the target.
                                    applyEndBias(depth + 1, widget, system, target)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    if (widget is Guideline) {
        return
    }
    val bottomTargets = bottomAnchor.targets
    if (bottomTargets != null && bottomAnchor.valid) {
        for (anchor in bottomTargets) {
            val target = anchor.owner
            val canSkip = canSkipMeasure(target)
            if (target.needsSolving() && canSkip) {
                val metrics = SolverMetrics()
                ConstraintWidgetContainer.addToSolver(target, system, metrics)
            }
            val targetLeft = target.left
            val targetRight = target.right
            var horizontallyCentered: Boolean
            if (anchor !== targetLeft) {
                if (anchor === targetRight) {
                    val targetsOfAnchor = targetLeft.target
                    horizontallyCentered = targetsOfAnchor != null && targetsOfAnchor.valid
                } else {
                    horizontallyCentered = false
                }
            } else {
                val leftTarget = targetRight.target
                horizontallyCentered = leftTarget != null && leftTarget.valid
            }
            val targetWidthBehaviour = target.dimensionBehaviours[1]
            val matchConstraintForWidth = DimensionBehaviour.MATCH_CONSTRAINT
            if (targetWidthBehaviour != matchConstraintForWidth || canSkip) {
                if (target.needsSolving()) {
                    continue
                }
                if (anchor === targetLeft && targetRight.target == null) {
                    val lt = bottomPos + targetLeft.marginValue()
                    target.setVerticalDimension(lt, target.getHeight() + lt)
                    solveConstraints(depth + 1, target, system)
                } else if (anchor === targetRight && targetLeft.target == null) {
                    val targetMargin = targetRight.marginValue()
                    val rt = bottomPos - targetMargin
                    val lt = rt - target.getHeight()
                    target.setVerticalDimension(lt, rt)
                    solveConstraints(depth + 1, target, system)
                } else if (horizontallyCentered && !target.isFixed()) {
                    centerInParent(depth + 1, target, system)
                }
            } else {
                if (targetWidthBehaviour == matchConstraintForWidth) {
                    if (target.minWidth >= 0 && target.minHeight >= 0) {
                        if (target.visibility == 8 || target.matchConstraintMode == 0 && target.dimensionRatioValue == 0.0f) {
                            if (!target.isFixed() && !target.inChain) {
                                if (horizontallyCentered && !target.isFixed()) {
                                    applyEndBias(depth + 1, widget, system, target)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    var baselineAnchor = widget.getAnchor(AnchorType.BASELINE)
    val baselineTargets = baselineAnchor.targets
    if (baselineTargets != null && baselineAnchor.valid) {
        val y = baselineAnchor.resolvedPosition()
        for (anchor in baselineTargets) {
            val target = anchor.owner
            val nextOffset = depth + 1
            val canSkip = canSkipMeasure(target)
            if (target.needsSolving() && canSkip) {
                val metrics = SolverMetrics()
                ConstraintWidgetContainer.addToSolver(target, system, metrics)
            }
            // Targets whose dimensionBehaviours[1] is MATCH_CONSTRAINT are skipped unless
            // canSkipMeasure allows them.
            if (target.dimensionBehaviours[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
                if (!canSkip) {
                    continue
                }
            }
            if (!target.needsSolving()) {
                val conditionLeft = anchor
                val conditionRight = target.baseline
                // Only anchors that are the target's own baseline are positioned.
                if (conditionLeft === conditionRight) {
                    baselineAnchor = conditionLeft
                    val marginValue = baselineAnchor.marginValue()
                    val yv = y + marginValue
                    if (target.hasBaseline) {
                        val baselineDistance = target.baselineDistance
                        // For example, y 200, margin 4, baselineDistance 30 and baselineOffset 60
                        // give yv 204, y1 174 and y2 234.
                        val y1 = yv - baselineDistance
                        val baselineOffset = target.baselineOffset
                        val y2 = y1 + baselineOffset
                        target.baselinePosition = y1
                        target.left.setFinalValue(y1)
                        target.right.setFinalValue(y2)
                        conditionRight.setFinalValue(yv)
                        target.hasChanged = true
                    }
                    solveConstraints(nextOffset, target, system)
                }
            }
        }
    }
    widget.resolved = true
}

fun LinkBackBar(
    linkUrl: String,
    onBackClick: () -> Unit,
    composerArg: Composer,
    changed: Int
) {
    var flags = changed
    val composer = composerArg as ComposerImpl
    composer.startRestartGroup(-1400736914)
    // This follows the same flag layout as LinkItem without a default mask, because both
    // parameters are required.
    if ((changed and 0xE) == 0) {
        flags = (if (composer.changed(linkUrl)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        flags = flags or (if (composer.changedInstance(onBackClick)) 32 else 16)
    }
    val skip = (flags and 0x5B) == 18 && composer.skipping()
    if (skip) {
        composer.skipToGroupEnd()
    } else {
        val outer = androidx.compose.foundation.layout.e_2.c
        composer.startReplaceableGroup(-955251281)
        val colors = composer.consume(AppTheme.localColors) as AppColors
        composer.endReplaceableGroup(false)
        val modifier = androidx.compose.foundation.a_2.f(outer, colors.background)
        composer.startReplaceableGroup(-483455358)
        val policy = ColumnLayout.columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            composer
        )
        composer.startReplaceableGroup(-1323940314)
        val groupHash = composer.compositeKeyHash
        val localMap = composer.compositionLocalMap()
        val factory = ComposeNodeSetters.nodeConstructor
        val measureBlock = androidx.compose.ui.layout.a_2.k(modifier)
        val expectApplier = composer.applier
        val ok = expectApplier is Applier
        if (!ok) {
            ComposeFlagsKt.throwApplierMissing()
            throw NullPointerException()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeUpdater.set(composer, policy, ComposeNodeSetters.setMeasurePolicy)
        ComposeUpdater.set(composer, localMap, ComposeNodeSetters.setLocalMap)
        val setFactory = ComposeNodeSetters.setKeyHash
        val needsSet = composer.inserting || composer.rememberedValue() != groupHash
        if (needsSet) {
            UiUtils.recordAndCompose(groupHash, composer, groupHash, setFactory)
        }
        HashCodeHelper.invokeContent(0, measureBlock, ComposeRecomposer(composer), composer, 2058660585, -326603910)
        val changed2 = (flags and 0x70) == 32
        val cached = composer.rememberedValue()
        val empty = ComposerCompanion.empty
        val wrapper: Function1<*, *> = if (changed2 || cached === empty) {
            val l = CoroutineLambda(6, onBackClick)
            composer.updateRememberedValue(l)
            l
        } else {
            cached as Function1<*, *>
        }
        composer.endReplaceableGroup(false)
        composer.startReplaceableGroup(-326601981)
        // The url lambda is rebuilt only when linkUrl reported changed (4) or the slot is empty.
        val changedUrl2 = (flags and 0xE) == 4
        val cachedUrl = composer.rememberedValue()
        val urlLambda: Function1<*, *> = if (changedUrl2 || cachedUrl === empty) {
            val u = UrlLambda(linkUrl, 9)
            composer.updateRememberedValue(u)
            u
        } else {
            cachedUrl as Function1<*, *>
        }

        composer.endReplaceableGroup(false)
        ComposeFlagsKt.Button(
            wrapper,
            null,
            urlLambda,
            composer,
            0,
            2
        )
        ComposeHelpers.endNode(composer, false, true, false, false)
    }
    val endScope = composer.endRestartGroup()
    if (endScope != null) {
        endScope.block = BackLambda(linkUrl, onBackClick, changed, 13)
    }
}

fun findMemberByName(name: Name?, members: ClassDescriptor?): ClassMember? {
    if (name == null) {
        throwNotNullArgumentError(19)
        throw NullPointerException()
    } else if (members == null) {
        throwNotNullArgumentError(20)
        throw NullPointerException()
    } else {
        val memberSet = members.getConstructors()
        // Only a class with exactly one constructor is searched. Zero or several constructors give
        // null.
        if (memberSet.size != 1) {
            return null
        } else {
            val function = memberSet.iterator().next() as FunctionDescriptorImpl
            // The first value parameter whose name equals name is returned.
            for (member in function.getValueParameters() as List<ClassMember>) {
                if ((member as DeclarationDescriptorImpl).name == name) {
                    return member
                }
            }
            return null
        }
    }
}

fun logWarning(tag: String, message: String) {
    // Priority 5 is Log.WARN, the level Log.w writes at, so disabled tags skip the call.
    if (isLoggable(5, tag)) {
        Log.w(tag, message)
    }
}
