package injection

/**
 * Hands a component that was found in the registry on to its users as their app component.
 */
class ComponentHolder(@JvmField val appComponent: Any, kind: Int)
