/*
 * Defers a visit of node from the next chain entry of node's kind in constraints, passing the
 * other fields through unchanged.
 */
package app.layout2

import app.modifier.Constraints
import app.nodes.NodeChain

class DispatchLambda(
    val owner: LayoutNode,
    val constraints: Constraints,
    val node: MeasureCallback,
    val size: Long,
    val queue: TraversalResult,
    val isFlagA: Boolean,
    val isFlagB: Boolean,
    val scale: Float,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when(kind) {
            else -> invoke2()
        }
    }

    fun invoke2() {
        // Kind 0 calls visitNear, any other kind visitFar; node must be a ContentAlphaSource or
        // the cast throws.
        when(kind) {
            0 ->
                owner.visitNear(NodeChain.nextWithKind(constraints, (node as ContentAlphaSource).nodeKind()), node, size, queue, isFlagA, isFlagB, scale)
            else ->
                owner.visitFar(NodeChain.nextWithKind(constraints, (node as ContentAlphaSource).nodeKind()), node, size, queue, isFlagA, isFlagB, scale)
        }
    }
}
