package app.about

import androidx.fragment.app.Fragment

/**
 * A screen's state lambda: the fragment and the kind (ComposeDefaults) of its screen.
 */
class FragmentStateLambda(val fragment: Fragment, val pendingIntentProvider: Int)
