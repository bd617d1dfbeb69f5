package app.layout2

import app.env.FeatureEntry

/**
 * The comparator that the flag list sorts its (feature, state) pairs with: by the feature's name.
 */
class NodeSet(kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues(((a as Pair<*, *>).first as FeatureEntry).getName(), ((b as Pair<*, *>).first as FeatureEntry).getName())
}
