package delegates

import androidx.viewbinding.ViewBinding

/**
 * The binding, inflated on first use.
 */
fun <T : ViewBinding> viewBinding(inflate: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, inflate)
