package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.ViewModelFactory
import component.registry.ComponentRegistry

/**
 * The view model of type T in this owner's store, made by the registered factory that knows T.
 */
inline fun <reified T : ViewModel> ViewModelStoreOwner.getLambda(): T {
    val factory = ComponentRegistry.components.filterIsInstance<ViewModelFactory>()
        .first { T::class.java in it.viewModels }
    return ViewModelProvider(this, factory)[T::class.java]
}
