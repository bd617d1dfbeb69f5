/*
 * Shows a Compose-based parking map screen. onCreate initialises MapKit and checks location
 * permissions. If neither fine nor coarse access is held, it launches a request. Otherwise it asks
 * the view model to update the user location on the IO dispatcher. The request callback either
 * repeats the check or loads without location. onViewCreated switches the shared session toolbar
 * to transparent.
 */
package com.callavo.parking.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.parking.find.FindParkingContent
import app.parking.find.FindParkingViewModel
import session.ui.SessionHolder
import session.SessionConfig
import com.yandex.mapkit.MapKitFactory
import component.registry.ComponentRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.getLambda

internal class FindParkingFragment : Fragment() {
    /**
     * Resolved on first access instead of at construction, so the view model is only fetched once
     * the fragment actually needs it.
     */
    private val mapViewModelLazy: Lazy<FindParkingViewModel> = lazy { getLambda<FindParkingViewModel>() }

    private val toolbarViewModelLazy: Lazy<SessionHolder> = lazy { ComponentRegistry.sessionHolder() }

    /**
     * Registered during construction, because registerForActivityResult must be called before the
     * fragment is created. If every permission is denied the areas load around the fallback
     * position, without asking again.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                // Load the location once at least one of the requested permissions is granted.
                if (permissions.values.any { it }) {
                    // Repeating the check now reaches the granted branch. For example, if only
                    // coarse access is granted, the fine check fails but the coarse check passes,
                    // so updateUserLocation(true) runs.
                    checkLocationPermissionAndLoad()
                } else {
                    // The coroutine is launched in viewModelScope, so the location update is tied
                    // to the view model's lifetime rather than to this callback.
                    getMapViewModel().viewModelScope.launch(Dispatchers.IO) {
                        getMapViewModel().updateUserLocation(false)
                    }
                }
            }

    private fun checkLocationPermissionAndLoad() {
        // A request is made only when both permissions are missing; holding either one is enough
        // to load with location.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Both permissions are asked for together so that the user can grant either precise or
            // approximate access.
            permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION))
        } else {
            val viewModel: FindParkingViewModel = getMapViewModel()
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.updateUserLocation(true)
            }
        }
    }

    internal fun getMapViewModel(): FindParkingViewModel {
        return mapViewModelLazy.value
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView builds the map content, so MapKit is initialised before
        // any map is shown.
        MapKitFactory.initialize(requireContext())
        // Unlike the tariff screen, this check repeats on every onCreate, including recreation
        // with saved state.
        checkLocationPermissionAndLoad()
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                FindParkingContent(1, this@FindParkingFragment)()
            }
        }
    }

    /**
     * The map lies under a transparent toolbar.
     */
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, which restores the transparent config after another
        // screen, such as the tariff screen, has replaced it.
        this.toolbarViewModelLazy.value.configState.value = SessionConfig(isTransparent = true)
    }
}
