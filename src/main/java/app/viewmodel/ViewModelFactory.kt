/*
 * Creates view models from providers keyed by exact class; an unregistered class throws
 * IllegalArgumentException naming it.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(val viewModels: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (viewModels.get(modelClass) ?: throw IllegalArgumentException("$modelClass not found")).get() as T
    }
}
