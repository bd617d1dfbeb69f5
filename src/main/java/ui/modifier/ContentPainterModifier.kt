/*
 * Sizes and draws a painter inside a layout node, scaling it by contentScale, placing it by
 * alignment and drawing it with alpha and colorFilter. measure and the four intrinsic methods pass
 * constraints through modifyConstraints first. modifyConstraints, draw and the intrinsics all rely
 * on scaledSize to turn a destination size into the painter's scaled size. When the painter
 * reports no intrinsic size, the intrinsics go straight to the child.
 */
package ui.modifier

import align.BiasContentAlignment
import align.ContentAlignment
import animation.EnterExitState
import app.ui.components.Checks
import draw.DrawingModifier
import drawscope.ContentDrawingScope
import geometry.SizeUtil
import graphics.TintFilter
import hashing.Hashes
import layout.IntrinsicScope
import layout.MeasurableChild
import layout.MeasuringModifier
import layout.MeasuringResult
import layout.MeasuringScope
import layout.ScalingMode
import layout.SizedMeasurable
import node.NodeDrawingScope
import painting.ImagePainter
import placement.PlacementBlock
import platform.InspectorInfoBase
import platform.InspectorInfoDefaults
import support.ComposeUpdater
import app.compose.util.ButtonRow
import unit.ConstraintsUtil
import unit.IntOffsetUtil
import kotlin.math.max

class ContentPainterModifier(
    val painter: ImagePainter,
    val alignment: ContentAlignment,
    val contentScale: ScalingMode,
    val alpha: Float,
    val colorFilter: TintFilter?,
) : InspectorInfoBase(InspectorInfoDefaults.NO_INFO), MeasuringModifier, DrawingModifier {

    /**
     * Queries the child's height at the max width left after modifyConstraints, then returns the
     * larger of that height and the painter's scaled height for this width. For example, a scaled
     * height of 120 against a child height of 80 gives 120, so the result is never below the
     * child's own answer.
     */
    override fun maxIntrinsicHeight(scope: IntrinsicScope, measurable: SizedMeasurable, width: Int): Int {
        return if (painter.getIntrinsicSize_NH_jbRc() != SizeUtil.UNSPECIFIED) {
            val layoutHeight = measurable.maxIntrinsicHeight(ConstraintsUtil.maxWidth(modifyConstraints(ComposeUpdater.constraints(width, 0, 13))))
            max(Checks.roundToInt(SizeUtil.height(scaledSize(ButtonRow.size(width.toFloat(), layoutHeight.toFloat())))), layoutHeight)
        } else {
            measurable.maxIntrinsicHeight(width)
        }
    }

    /**
     * Same scheme on the other axis: the child's min width at the modified max height is compared
     * with the scaled width, and the larger value wins.
     */
    override fun minIntrinsicWidth(scope: IntrinsicScope, measurable: SizedMeasurable, height: Int): Int {
        return if (painter.getIntrinsicSize_NH_jbRc() != SizeUtil.UNSPECIFIED) {
            val layoutWidth = measurable.minIntrinsicWidth(ConstraintsUtil.maxHeight(modifyConstraints(ComposeUpdater.constraints(0, height, 7))))
            max(Checks.roundToInt(SizeUtil.width(scaledSize(ButtonRow.size(layoutWidth.toFloat(), height.toFloat())))), layoutWidth)
        } else {
            measurable.minIntrinsicWidth(height)
        }
    }

    /**
     * Same scheme as maxIntrinsicHeight, using the child's minimum height instead.
     */
    override fun minIntrinsicHeight(scope: IntrinsicScope, measurable: SizedMeasurable, width: Int): Int {
        return if (painter.getIntrinsicSize_NH_jbRc() != SizeUtil.UNSPECIFIED) {
            val layoutHeight = measurable.minIntrinsicHeight(ConstraintsUtil.maxWidth(modifyConstraints(ComposeUpdater.constraints(width, 0, 13))))
            max(Checks.roundToInt(SizeUtil.height(scaledSize(ButtonRow.size(width.toFloat(), layoutHeight.toFloat())))), layoutHeight)
        } else {
            measurable.minIntrinsicHeight(width)
        }
    }

    /**
     * Same scheme as minIntrinsicWidth, using the child's maximum width instead.
     */
    override fun maxIntrinsicWidth(scope: IntrinsicScope, measurable: SizedMeasurable, height: Int): Int {
        return if (painter.getIntrinsicSize_NH_jbRc() != SizeUtil.UNSPECIFIED) {
            val layoutWidth = measurable.maxIntrinsicWidth(ConstraintsUtil.maxHeight(modifyConstraints(ComposeUpdater.constraints(0, height, 7))))
            max(Checks.roundToInt(SizeUtil.width(scaledSize(ButtonRow.size(layoutWidth.toFloat(), height.toFloat())))), layoutWidth)
        } else {
            measurable.maxIntrinsicWidth(height)
        }
    }

    /**
     * Needs a NodeDrawingScope and a BiasContentAlignment, because both casts below throw
     * otherwise. The painter is drawn before drawContent, so the node's own content ends up on top
     * of it.
     */
    override fun draw(scope: ContentDrawingScope) {
        val drawScope = scope as NodeDrawingScope
        // The painter is drawn at its scaled size, while the alignment offset is worked out
        // against the full current size; both sizes are rounded to whole pixels first.
        val srcArea = scaledSize(drawScope.currentSize())
        val srcIntSize = ButtonRow.intSize(Checks.roundToInt(SizeUtil.width(srcArea)), Checks.roundToInt(SizeUtil.height(srcArea)))
        val dstSize = drawScope.currentSize()
        val dstIntSize = ButtonRow.intSize(Checks.roundToInt(SizeUtil.width(dstSize)), Checks.roundToInt(SizeUtil.height(dstSize)))
        val direction = drawScope.getLayoutDirection()
        val offset = (alignment as BiasContentAlignment).align(srcIntSize, dstIntSize, direction)
        val offsetY = IntOffsetUtil.y(offset)
        // The packed offset keeps x in its upper 32 bits, so shifting right by 32 extracts it.
        val dx = (offset shr 32).toInt().toFloat()
        val dy = offsetY.toFloat()
        val drawContext = drawScope.canvasScope
        // The translation is undone right after the painter draws, so drawContent paints at the
        // original origin.
        drawContext.drawContext.transform.translate(dx, dy)
        painter.draw_x_KDEd0(drawScope, srcArea, alpha, colorFilter)
        drawContext.drawContext.transform.translate(-dx, -dy)
        drawScope.drawContent()
    }

    override fun measure(scope: MeasuringScope, measurable: MeasurableChild, constraints: Long): MeasuringResult {
        // The node takes exactly the child's measured size, so the painter affects layout only
        // through the modified constraints.
        val placeable = measurable.measure(modifyConstraints(constraints))
        val width = placeable.width
        val height = placeable.height
        val placementBlock = PlacementBlock(placeable, 15)
        return scope.layout(width, height, EnterExitState.DEFAULT, placementBlock)
    }

    /**
     * Returns the constraints unchanged when both sides are fixed. When the painter has no
     * intrinsic size, bounded constraints are copied using their max width and max height, and
     * unbounded ones are kept as they are. Otherwise it picks a target size, runs it through
     * scaledSize, rounds it and constrains it back into the original bounds.
     */
    fun modifyConstraints(constraints: Long): Long {
        val hasFixedWidth = ConstraintsUtil.hasFixedWidth(constraints)
        val hasFixedHeight = ConstraintsUtil.hasFixedHeight(constraints)
        if (hasFixedWidth && hasFixedHeight) {
            return constraints
        }
        val hasBoundedWidth = ConstraintsUtil.hasBoundedWidth(constraints)
        val hasBoundedDimens = hasBoundedWidth && ConstraintsUtil.hasBoundedHeight(constraints)
        val intrinsicSize = painter.getIntrinsicSize_NH_jbRc()
        if (intrinsicSize == SizeUtil.UNSPECIFIED) {
            return if (hasBoundedDimens) {
                ConstraintsUtil.copy(constraints, ConstraintsUtil.maxWidth(constraints), 0, ConstraintsUtil.maxHeight(constraints), 0, 10)
            } else {
                constraints
            }
        }
        val width: Float
        val height: Float
        // When both axes are bounded and one is fixed, the box's maxima become the target.
        // Otherwise each axis uses the intrinsic size passed through coerceIn with that axis's min
        // and max. An infinite or NaN intrinsic dimension falls back to the minimum, so an
        // infinite width under a min width of 0 targets 0.
        if (hasBoundedDimens && (hasFixedWidth || hasFixedHeight)) {
            width = ConstraintsUtil.maxWidth(constraints).toFloat()
            height = ConstraintsUtil.maxHeight(constraints).toFloat()
        } else {
            val intrinsicWidth = SizeUtil.width(intrinsicSize)
            val intrinsicHeight = SizeUtil.height(intrinsicSize)
            width = if (intrinsicWidth.isInfinite() || intrinsicWidth.isNaN()) {
                ConstraintsUtil.minWidth(constraints).toFloat()
            } else {
                ComposeUpdater.coerceIn(intrinsicWidth, ConstraintsUtil.minWidth(constraints), ConstraintsUtil.maxWidth(constraints))
            }
            height = if (intrinsicHeight.isInfinite() || intrinsicHeight.isNaN()) {
                ConstraintsUtil.minHeight(constraints).toFloat()
            } else {
                ComposeUpdater.coerceIn(intrinsicHeight, ConstraintsUtil.minHeight(constraints), ConstraintsUtil.maxHeight(constraints))
            }
        }
        val scaled = scaledSize(ButtonRow.size(width, height))
        return ConstraintsUtil.copy(
            constraints,
            ComposeUpdater.constrainWidth(Checks.roundToInt(SizeUtil.width(scaled)), constraints),
            0,
            ComposeUpdater.constrainHeight(Checks.roundToInt(SizeUtil.height(scaled)), constraints),
            0,
            10
        )
    }

    /**
     * An empty destination gives ZERO, and a painter with no intrinsic size gives the destination
     * back unchanged. Otherwise each infinite or NaN intrinsic dimension is replaced by the
     * destination's. For example, an infinite width with height 50 against a 300x200 destination
     * gives a 300x50 source, which a_2.n then pairs with contentScale's factor.
     */
    fun scaledSize(dstSize: Long): Long {
        if (SizeUtil.isEmpty(dstSize)) {
            return SizeUtil.ZERO
        }
        val intrinsicSize = painter.getIntrinsicSize_NH_jbRc()
        if (intrinsicSize == SizeUtil.UNSPECIFIED) {
            return dstSize
        }
        val intrinsicWidth = SizeUtil.width(intrinsicSize)
        val width = if (intrinsicWidth.isInfinite() || intrinsicWidth.isNaN()) {
            SizeUtil.width(dstSize)
        } else {
            intrinsicWidth
        }
        val intrinsicHeight = SizeUtil.height(intrinsicSize)
        val srcSize = ButtonRow.size(width, if (intrinsicHeight.isInfinite() || intrinsicHeight.isNaN()) {
            SizeUtil.height(dstSize)
        } else {
            intrinsicHeight
        })
        return androidx.compose.ui.layout.a_2.n(srcSize, contentScale.computeScaleFactor(srcSize, dstSize))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPainterModifier) return false
        val contentPainterModifier = other
        if (painter != contentPainterModifier.painter) return false
        if (alignment != contentPainterModifier.alignment) return false
        if (contentScale != contentPainterModifier.contentScale) return false
        // Float.compare makes two NaN alphas count as equal, while 0.0f and -0.0f count as
        // different.
        return java.lang.Float.compare(alpha, contentPainterModifier.alpha) == 0 && colorFilter == contentPainterModifier.colorFilter
    }

    override fun toString(): String {
        return "ContentPainterModifier(painter=$painter, alignment=$alignment, contentScale=$contentScale, alpha=$alpha, colorFilter=$colorFilter)"
    }

    /**
     * Uses the same five fields as equals, chained with a multiplier of 31. Alpha is mixed in
     * through Hashes.addFloat, and a null colorFilter adds 0.
     */
    override fun hashCode(): Int {
        val painterHash = painter.hashCode() * 31
        val alignmentHash = (alignment.hashCode() + painterHash) * 31
        val scaleHash = (contentScale.hashCode() + alignmentHash) * 31
        val alphaHash = Hashes.addFloat(alpha, scaleHash, 31)
        return alphaHash + (colorFilter?.hashCode() ?: 0)
    }
}
