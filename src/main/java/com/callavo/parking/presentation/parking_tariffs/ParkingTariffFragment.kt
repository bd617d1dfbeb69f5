/*
 * Shows the tariffs for a parking area in a Compose screen. On the first creation only, it copies
 * the area id, optional zone id and image flag from the fragment arguments into the view model. It
 * then resets the view model's UI state and starts loadTariffs. When the view is created, it sets
 * a titled toolbar with a back button through the shared session holder.
 */
package com.callavo.parking.presentation.parking_tariffs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.ui.events.TariffScreenContent
import app.ui.events.ParkingTariffViewModel
import com.callavo.R
import session.ui.SessionHolder
import session.SessionConfig
import component.registry.ComponentRegistry
import kotlinx.coroutines.launch
import app.results.JoinUiStateInitial
import viewmodel.getLambda

internal class ParkingTariffFragment : Fragment() {
    internal val tariffViewModelLazy: Lazy<ParkingTariffViewModel> = lazy { getLambda<ParkingTariffViewModel>() }

    private val toolbarViewModelLazy: Lazy<SessionHolder> = lazy { ComponentRegistry.sessionHolder() }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment is restored, the view model has already been set up and loaded, so it
        // is not reloaded here.
        if (savedInstanceState == null) {
            val viewModel: ParkingTariffViewModel = this.getTariffViewModel()
            // Bundle.getInt returns 0 when the key is absent, so a missing area id becomes 0. It
            // becomes null only when there are no arguments at all.
            val from: Int? = (this.arguments)?.getInt("ParkingArea.id")
            // A value of -1, or a missing key, means no zone. With arguments {"ParkingArea.id": 5}
            // and no zone key, areaId is 5 and zoneId is null.
            val to: Int? = if ((this.arguments)?.getInt("ParkingArea.zoneId", -1) == -1) {
                null
            } else {
                (this.arguments)?.getInt("ParkingArea.zoneId")
            }
            // getBoolean returns false for a missing key, so the fallback of true applies only
            // when arguments is null.
            val isCurrent: Boolean = (this.arguments)?.getBoolean("ParkingArea.showImage") ?: true
            viewModel.areaId = from
            viewModel.zoneId = to
            viewModel.showImage = isCurrent
            // The fields and the reset state are set before the launch, so that loadTariffs sees
            // the new ids and starts from the initial state.
            viewModel.uiState.value = JoinUiStateInitial
            viewModel.viewModelScope.launch {
                viewModel.loadTariffs()
            }
        }
    }

    private fun getTariffViewModel(): ParkingTariffViewModel {
        return tariffViewModelLazy.value
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeView(this.requireContext()).apply {
            setContent {
                TariffScreenContent(this@ParkingTariffFragment)
            }
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This replaces the whole config object instead of editing the current one.
        this.toolbarViewModelLazy.value.configState.value =
                SessionConfig(title = R.string.parking_title, backButtonEnable = true)
    }
}
