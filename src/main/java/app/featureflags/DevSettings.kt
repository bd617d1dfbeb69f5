package app.featureflags

/**
 * This build offers the developer settings: editable feature flags and the environment switch.
 */
object DevSettings {
    const val DEV_SETTINGS_AVAILABLE = true
}
