/*
 * Tracks an owner's layout dirty flags and the alignment lines its layout exposes.
 * updateAlignmentOwner finds the nearest owner with pending changes, either this one or one
 * reached through the parents, and invalidate pushes remeasure or layout requests up to the root.
 * recalculate rebuilds alignmentLines, while updateAlignmentLine carries a child's line value
 * outward and merges it in, using the abstract collect, position and compute methods.
 */
package app.layout2

import geometry.Offset
import app.layout.AlignmentLine
import app.layout.AlignmentLineDefaults
import app.layout.HorizontalAlignmentLine
import app.runtime.IndexedLambda
import app.ui.components.Checks
import kotlin.jvm.internal.j_2

abstract class AlignmentLinesOwner(
    val owner: LayoutOwner,
) {
    var needsRemeasure: Boolean = false

    /**
     * Not checked by hasPendingChanges; invalidate only uses it to ask the parent for layout.
     */
    var needsLayoutRefresh: Boolean = false
    var needsDraw: Boolean = false
    var needsMoveLayout: Boolean = false
    var needsInvalidate: Boolean = false
    /**
     * Set only by updateAlignmentOwner, and left as it was when that method returns early.
     */
    var alignmentOwner: LayoutOwner? = null

    var isValid = true
    val alignmentLines = hashMapOf<AlignmentLine, Int>()

    /**
     * Returns whether there are any pending changes that might change alignment lines.
     */
    fun hasPendingChanges() = needsRemeasure || needsDraw || needsMoveLayout || needsInvalidate

    fun hasAlignmentOwner(): Boolean {
        updateAlignmentOwner()
        return alignmentOwner != null
    }

    fun updateAlignmentOwner() {
        var owner: LayoutOwner? = this.owner
        // A clean owner adopts the parent's alignment owner if that one is dirty, else keeps a
        // still-dirty previous one or refreshes from that one's parent; e.g. a parent pointing to
        // an owner with needsDraw set makes this owner adopt it.
        if (!hasPendingChanges()) {
            val parent = this.owner.parentOwner() ?: return
            owner = parent.alignmentLinesOwner().alignmentOwner
            if (owner == null || !owner.alignmentLinesOwner().hasPendingChanges()) {
                val previousAlignmentOwner = alignmentOwner ?: return

                if (previousAlignmentOwner.alignmentLinesOwner().hasPendingChanges()) return

                previousAlignmentOwner.parentOwner()?.alignmentLinesOwner()?.updateAlignmentOwner()

                owner = previousAlignmentOwner.parentOwner()?.alignmentLinesOwner()?.alignmentOwner
            }
        }

        alignmentOwner = owner
    }

    fun invalidate() {
        isValid = true

        // A root owner stops here, so it never issues its own remeasure or layout request.
        val parentUsageOwner = owner.parentOwner() ?: return

        if (needsRemeasure) {
            parentUsageOwner.requestRemeasure()
        } else if (needsDraw || needsLayoutRefresh) {
            parentUsageOwner.requestLayout()
        }

        if (needsMoveLayout) owner.requestRemeasure()
        if (needsInvalidate) owner.requestLayout()

        // Recurses up the parent chain and ends at the first owner without a parent.
        parentUsageOwner.alignmentLinesOwner().invalidate()
    }

    fun recalculate() {
        alignmentLines.clear()
        owner.forEachChildOwner(IndexedLambda(this, 11))
        // Put last, so for any line already in the map this owner's own value replaces it.
        alignmentLines.putAll(collectAlignmentLines(owner.innerNode()))
        isValid = false
    }

    /**
     * Returns the sub-class's alignment lines.
     */
    abstract fun collectAlignmentLines(node: LayoutNode): Map<AlignmentLine, Int>

    /**
     * Maps [position] from [node] into the next outer node.
     */
    abstract fun calculatePosition(node: LayoutNode, position: Long): Long

    abstract fun computeAlignmentLine(node: LayoutNode, line: AlignmentLine): Int

    companion object {
        /**
         * Carries [value] of [line] from [node] out to the owner's inner node and stores it,
         * merging it with an already stored value of the same line.
         */
        fun updateAlignmentLine(
            self: AlignmentLinesOwner,
            line: AlignmentLine,
            value: Int,
            node: LayoutNode,
        ) {
            var position = j_2.q(value.toFloat(), value.toFloat())
            var callback = node
            do {
                position = self.calculatePosition(callback, position)
                callback = callback.outerNode!!
                if (callback == self.owner.innerNode()) break
                // A node in between that defines the same line restarts the position from its own
                // value, which later steps map further out.
                if (self.collectAlignmentLines(callback).containsKey(line)) {
                    val linePos = self.computeAlignmentLine(callback, line).toFloat()
                    position = j_2.q(linePos, linePos)
                }
            } while (true)

            // Horizontal lines keep the rounded y, others the rounded x; e.g. mappings that shift
            // y by 4 turn a horizontal value of 10 into 14.
            val linePos = when (line) {
                is HorizontalAlignmentLine -> Checks.roundToInt(Offset.getDy(position))
                else -> Checks.roundToInt(Offset.getDx(position))
            }

            val alignmentLines = self.alignmentLines
            alignmentLines[line] = when (alignmentLines.containsKey(line)) {
                true -> {
                    val previous = alignmentLines.getValue(line)
                    AlignmentLineDefaults.horizontal
                    line.merger(
                        previous,
                        linePos
                    )
                }
                else -> linePos
            }
        }
    }
}
