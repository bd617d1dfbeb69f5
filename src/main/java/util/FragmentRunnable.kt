package util

import androidx.fragment.app.Fragment

/**
 * A posted action on a fragment; kind 11 recreates its activity, which then starts anew with the
 * saved flags.
 */
class FragmentRunnable(private val fragment: Fragment, kind: Int) : Runnable {
    override fun run() {
        fragment.activity?.recreate()
    }
}
