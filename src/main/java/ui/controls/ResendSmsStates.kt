package ui.controls

import app.bundle.BundleFactory

/** The countdown: a new code may be asked for in this many seconds. */
data class ExitTransitionSet(val seconds: Int) : BundleFactory()

/** The countdown is over: a new code may be asked for. */
object TransitionData : BundleFactory()

/** Shown while a new code is asked for. */
data class ResendSmsMessage(val message: String) : BundleFactory()
