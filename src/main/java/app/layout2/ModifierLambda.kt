/*
 * Runs one of two modifier-local updates on node when invoked, chosen by kind.
 */
package app.layout2

import app.modifierlocal.ModifierLocalConsumer
import app.ui.compose.ScrollState

class ModifierLambda(
    val node: ModifierLocalNode,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when(kind) {
            else -> invoke2()
        }
    }

    fun invoke2() {
        when(kind) {
            0 ->
                node.updateModifierLocalConsumer()
            else -> {
                val modifierLocalConsumer = node.element

                ((modifierLocalConsumer as ModifierLocalConsumer) as ScrollState).onModifierLocalsUpdated(node)
            }
        }
    }
}
