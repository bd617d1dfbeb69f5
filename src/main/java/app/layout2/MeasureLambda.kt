/*
 * Defers owner.visit for childNode, starting from the next chain entry in constraints whose kind
 * matches childNode's, with the flags and callback passed through.
 */
package app.layout2

import app.modifier.Constraints
import app.nodes.NodeChain

class MeasureLambda(
    val owner: LayoutNode,
    val constraints: Constraints,
    val childNode: MeasureCallback,
    val measureDataFlags: Long,
    val callback: TraversalResult,
    val isRelayout: Boolean,
    val forceRelayout: Boolean
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException unless childNode is a ContentAlphaSource.
        val kind = (childNode as ContentAlphaSource).nodeKind()
        owner.visit(
            NodeChain.nextWithKind(constraints, kind),
            childNode,
            measureDataFlags,
            callback,
            isRelayout,
            forceRelayout
        )
    }
}
