package component.registry

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import viewmodel.getLambda

/** The fragment's view model of type T, made by the registered factory that knows T. */
inline fun <reified T : ViewModel> Fragment.viewModel(): Lazy<T> = lazy { getLambda<T>() }

/** The registered component of type T. */
inline fun <reified T : Any> inject(): Lazy<T> = lazy { ComponentRegistry.requireComponent(T::class.java) as T }
