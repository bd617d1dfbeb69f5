/*
 * Zero-argument lambda whose kind picks an action on the StartActivity: kind 0 builds an
 * AppComponentImpl from the activity's app dependencies and returns it, and any other kind
 * redirects to Subscription and returns Unit.
 */
package app.startup2

import app.bundle.BundleFactory
import app.di4.AppComponentImpl
import com.callavo.main.presentation.StartActivity
import kotlin.jvm.internal.Lambda
import navigation.screens.RedirectScreen

internal class StartActivityAction(
    private val activity: StartActivity,
    private val kind: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val dependencies = BundleFactory.getAppDependencies(activity)
                val component = AppComponentImpl(dependencies)
                // The component is initialized before it is returned, so the caller receives it
                // already set up.
                component.initialize()
                component
            }
            else -> {
                activity.viewModel.navigateToRedirect(RedirectScreen.Subscription)
                Unit
            }
        }
    }
}
