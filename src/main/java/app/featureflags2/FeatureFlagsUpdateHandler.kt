/*
 * Acts as a one-argument callback into the list fragment, with `id` choosing the job. Id 0 hands a
 * nullable item list to the fragment's adapter. Any other id reads a Boolean "applying" flag: it
 * swaps the list for the progress bar and disables the apply button. When the flag is true, it
 * also shows a restart message and schedules `FragmentRunnable(receiver, 11)` on the main thread.
 */
package app.featureflags2

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.callavo.R
import com.callavo.feature_flags.feature.presentation.FeatureFlagListFragment
import util.FragmentRunnable

class FeatureFlagsUpdateHandler(private val receiver: FeatureFlagListFragment,
                                private val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(id) {
            0 -> {
                val items = p1 as List<FeatureListItem>?
                receiver.adapter.submitList(items)
            }
            else -> {
                val isShowSpinner = p1 as Boolean
                receiver.binding.progressBar.visibility = if (isShowSpinner) View.VISIBLE else View.GONE
                receiver.binding.recyclerView.visibility = if (isShowSpinner) View.GONE else View.VISIBLE
                receiver.binding.applyButton.isEnabled = !isShowSpinner
                // Only a true flag starts the message and the delayed task. A false flag only
                // restores the list and the button.
                isShowSpinner.takeIf { it }?.let {
                    Toast.makeText(receiver.requireContext(), receiver.getString(R.string.app_restart_dialog_message, 3L), Toast.LENGTH_LONG).show()
                    // The 3000 ms delay is the same three seconds passed into the message text as
                    // 3L.
                    Handler(Looper.getMainLooper()).postDelayed(FragmentRunnable(receiver, 11), 3000L)
                }
            }
        }
    }
}
