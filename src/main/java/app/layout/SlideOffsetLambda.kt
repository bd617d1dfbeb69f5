/*
 * Computes the size and offset of content for each enter/exit phase of a transition, as
 * one-argument lambdas where kind picks the body. Kind 0 returns the content size, applying the
 * enter or exit changeSize function to the full size. Kind 1 returns an offset that corrects for a
 * change of alignment during exit, and other kinds return a zero offset. Every body reads the
 * shared TransitionNode at call time, so results follow its current alignment and enter/exit data.
 */
package app.layout

import kotlin.jvm.internal.Lambda
import runtimeutil.RuntimeUtil
import ui.BiasAlignment
import unit.IntOffset
import unit.IntSize
import unit.LayoutDirection

class SlideOffsetLambda(
    transition: TransitionNode,
    fullSize: Long,
    kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * 0 yields sizes, 1 yields alignment-corrected offsets, and any other value yields zero
     * offsets.
     */
    @JvmField
    val kind: Int = kind

    @JvmField
    val transition: TransitionNode = transition

    /**
     * Packed IntSize of the content at full extent; the starting point for every size and offset
     * computed here.
     */
    @JvmField
    val fullSize: Long = fullSize

    /** Offset of the content for [state] while its alignment and size change. */
    fun offsetFor(state: EnterExitPhase): Long {
        // Kind 1 gives a non-zero offset only in PostExit, and only when both alignments are set,
        // they differ and the exit has a changeSize. Every other combination gives IntOffset.ZERO.
        when (kind) {
            1 -> {
                val offset: Long
                if (transition.currentAlignment == null) {
                    offset = IntOffset.ZERO
                } else if (transition.alignment() == null) {
                    offset = IntOffset.ZERO
                } else if (transition.currentAlignment == transition.alignment()) {
                    offset = IntOffset.ZERO
                } else {
                    offset = when (state) {
                        EnterExitPhase.Visible -> IntOffset.ZERO
                        EnterExitPhase.PreEnter -> IntOffset.ZERO
                        EnterExitPhase.PostExit -> {
                            val sizeChange = transition.exit.data.changeSize
                            if (sizeChange != null) {
                                // The target size is the exit resize applied to the full size.
                                // Both alignments place the full-size content within it using Ltr,
                                // and the offset is target minus current, with x taken from the
                                // high 32 bits. For example, target x 30 and current x 10 give an
                                // x offset of 20.
                                val targetSize = (sizeChange.size.invoke(IntSize(fullSize)) as IntSize).packedValue
                                val alignment = transition.alignment()!!
                                val layoutDirection = LayoutDirection.Ltr
                                val alignedTarget = (alignment as BiasAlignment).align(fullSize, targetSize, layoutDirection)
                                val current = transition.currentAlignment!!
                                val alignedCurrent = (current as BiasAlignment).align(fullSize, targetSize, layoutDirection)
                                RuntimeUtil.intOffset(
                                    (alignedTarget shr 32).toInt() - (alignedCurrent shr 32).toInt(),
                                    IntOffset.y(alignedTarget) - IntOffset.y(alignedCurrent),
                                )
                            } else {
                                IntOffset.ZERO
                            }
                        }
                    }
                }
                return offset
            }
            else -> {
                transition.enter.data
                val offset = IntOffset.ZERO
                transition.exit.data
                // Each listed phase yields the same zero offset.
                return when (state) {
                    EnterExitPhase.Visible, EnterExitPhase.PreEnter, EnterExitPhase.PostExit -> offset
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = p1 as EnterExitPhase
                val ordinal = state.ordinal
                var size = fullSize
                // Ordinal 0 applies the enter resize, ordinal 2 the exit resize, and ordinal 1
                // keeps the full size. A missing changeSize also leaves the full size, and any
                // other ordinal throws.
                when (ordinal) {
                    1 -> {}
                    0 -> {
                        val resize = transition.enter.data.changeSize?.size
                        if (resize != null) {
                            size = (resize.invoke(IntSize(size)) as IntSize).packedValue
                        }
                    }
                    2 -> {
                        val resize = transition.exit.data.changeSize?.size
                        if (resize != null) {
                            size = (resize.invoke(IntSize(size)) as IntSize).packedValue
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return IntSize(size)
            }
            // Kind 1 and any other kind both delegate to offsetFor, which branches on kind itself
            // and wraps the packed result in IntOffset.
            1 -> {
                val offset = offsetFor(p1 as EnterExitPhase)
                return IntOffset(offset)
            }
            else -> {
                val offset = offsetFor(p1 as EnterExitPhase)
                return IntOffset(offset)
            }
        }
    }
}
