/*
 * Shows the car-number Compose screen. In onCreate, before any view exists, the fragment loads the
 * onboarding flag and car id from its arguments into the shared AddCarNumberViewModel. Once the
 * view is created, it turns off greetings in the session state.
 */
package com.callavo.my_cars.presentation.car_number

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.car.AddCarNumberViewModel
import app.car.CarNumberUiState
import component.registry.ComponentRegistry
import session.ui.SessionHolder
import session.SessionUiState
import ui.composeContent
import viewmodel.getLambda

internal class CarNumberFragment : Fragment() {

    private val sessionRepository by lazy {
        // This is resolved lazily, on first use in onViewCreated, and throws IllegalStateException
        // if no SessionHolder component is registered.
        checkNotNull(ComponentRegistry.findComponent(SessionHolder::class.java)) as SessionHolder
    }

    private val viewModel by lazy { getLambda<AddCarNumberViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy property once creates the view model here, so later code works on this
        // same instance.
        val viewModel = viewModel
        // requireArguments throws if the fragment was created without a bundle, and an absent key
        // reads as false.
        val isOnboarding = requireArguments().getBoolean("arg_onboard")
        // -1 when no car is passed
        val carId = requireArguments().getInt("arg_car_id", -1)
        // In onboarding the screen offers to skip.
        viewModel.mutableUiState.value = CarNumberUiState(isOnboarding, viewModel.mutableUiState.value.state)
        // The carId is stored after the UI state, so a carId of -1 reaches the view model
        // unchanged when no car was passed.
        viewModel.carId = carId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeContent {
            CarNumberScreen(
                viewModel = viewModel,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new SessionUiState replaces the old one instead of copying it, so any other fields
        // take their constructor defaults.
        sessionRepository.state.value = SessionUiState(showGreetings = false)
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }

}
