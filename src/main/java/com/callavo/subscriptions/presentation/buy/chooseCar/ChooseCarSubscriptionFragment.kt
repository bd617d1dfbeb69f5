package com.callavo.subscriptions.presentation.buy.chooseCar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.parking.ui.ChooseCarViewModel
import com.callavo.R
import component.registry.ComponentRegistry
import toolbar.ToolbarArgs
import toolbar.ToolbarHost
import toolbar.ToolbarHostImpl
import ui.wrappedContent

class ChooseCarSubscriptionFragment() : Fragment() {

    /**
     * Looked up or created for this fragment and built only on first use.
     */
    private val component by lazy {
        ComponentRegistry.getOrCreate(this, ::ChooseCarSubscriptionComponent)
    }

    private val viewModel: ChooseCarViewModel by lazy {
        ViewModelProvider(this, component.state())[ChooseCarViewModel::class.java]
    }
    private val toolbarHost: ToolbarHost by lazy {
        ComponentRegistry.getComponent(ToolbarHost::class.java)
    }

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = wrappedContent(
        content = {
            ChooseCarScreenContent(
                dataState = viewModel.carListViewModel.uiState,
                addCar = viewModel::onAddCarMore,
                editCar = viewModel::onEditCar,
                selectCar = viewModel.carListViewModel::selectCar,
                navigateNext = viewModel::onNext,
                addCarLabel = if (viewModel.carListViewModel.carListIsEmpty) {
                    // An empty car list offers adding a first car; otherwise the label offers
                    // adding more.
                    R.string.addCar
                } else {
                    R.string.addMoreCars
                }
            )
        },
    )

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the home menu flag is set, so other toolbar arguments keep their defaults; the cast
        // assumes a ToolbarHostImpl.
        super.onViewCreated(view, savedInstanceState)
        (toolbarHost as ToolbarHostImpl).toolbarArgs.value =
            ToolbarArgs(
                isMenuHomeVisible = true,
            )
    }
}
