package app.device

/**
 * The battery's charge, as a fraction of full, and whether it is charging.
 */
data class BatteryStatus(val percent: Float, val isCharging: Boolean) {
    companion object {
        /** No battery broadcast yet. */
        val UNKNOWN = BatteryStatus(-1f, false)
    }
}
