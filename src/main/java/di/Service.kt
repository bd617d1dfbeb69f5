package di

import component.registry.ComponentRegistry

/**
 * The registered component of type T, looked up on first use.
 */
inline fun <reified T : Any> service(): Lazy<T> = lazy { ComponentRegistry.requireComponent(T::class.java) as T }
