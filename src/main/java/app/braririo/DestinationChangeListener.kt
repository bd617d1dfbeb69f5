package app.braririo

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import kotlin.jvm.internal.FunctionAdapter

/**
 * Forwards destination changes to [MainViewModel.updateVisibility].
 * Two instances for the same view model are equal, so a new instance can remove an earlier one.
 */
internal class DestinationChangeListener(
    private val viewModel: MainViewModel
) : NavController.OnDestinationChangedListener, FunctionAdapter {

    /**
     * Bound references with the same receiver and function are equal, so instances for one view
     * model share a delegate.
     */
    override fun getFunctionDelegate(): Function<*> = viewModel::updateVisibility

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) = viewModel.updateVisibility(controller, destination)

    /**
     * Any listener that also implements FunctionAdapter with an equal delegate matches, not only
     * this class.
     */
    override fun equals(other: Any?): Boolean =
        other is NavController.OnDestinationChangedListener && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Follows the delegate so that equal listeners hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
