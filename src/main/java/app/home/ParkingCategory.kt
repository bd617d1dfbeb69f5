package app.home

import androidx.annotation.StringRes
import com.callavo.R

/** The tabs of the subscriptions screen, in the order of their index (`param_initial_tab`). */
enum class ParkingCategory(@StringRes val title: Int) {
    SUBSCRIPTIONS(R.string.subscriptions_tab_my),
    PASSES(R.string.subscriptions_tab_passes),
    AREAS(R.string.subscriptions_tab_buy),
}
