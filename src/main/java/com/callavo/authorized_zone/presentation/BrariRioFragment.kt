/*
 * Hosts the authorized area, which is a nested navigation host above a bottom navigation bar.
 * Construction ensures a ServiceModule is registered and bound to this lifecycle. onCreate asks
 * for the notification permission on newer Android versions, and it starts viewModel.observe
 * whether or not that permission is granted. Each onResume builds the nested graph if none exists
 * and adds a navigator entry tagged "Authorized_zone". It then binds that entry and launches two
 * coroutines. onPause unbinds and removes the entry, so the entry lives only while the fragment is
 * resumed. onViewCreated styles the bar and links its visibility and app bar settings to the view
 * model.
 */
package com.callavo.authorized_zone.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.createGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.fragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.callavo.R
import com.callavo.authorized_zone.databinding.FragmentBrariRioBinding
import component.registry.ComponentRegistry
import kotlinx.coroutines.launch
import navigation.NavEntry
import presenter.AuthorizedZonePresenter
import app.braririo.LifecycleNavigationCoroutine
import app.braririo.MainViewModel
import app.braririo.RedirectCoroutine
import app.braririo.bindNavController
import app.braririo.updateAppBarSettings
import app.braririo.unbindNavController
import app.cache.CacheModule
import app.injection2.ServiceModule
import delegates.viewBinding
import viewmodel.getLambda

class BrariRioFragment : Fragment() {

    /**
     * Created lazily; onCreate and onViewCreated both touch it.
     */
    private val presenterLazy = lazy { AuthorizedZonePresenter() }
    /**
     * Resolved on first access, which is the observe call in onCreate or the permission callback.
     */
    private val viewModelLazy = lazy { getLambda<MainViewModel>() }
    private val bindingDelegate = viewBinding { FragmentBrariRioBinding.inflate(layoutInflater) }
    val binding by bindingDelegate
    val viewModel: MainViewModel
        get() = viewModelLazy.value

    /**
     * Registered during construction, which registerForActivityResult requires. The callback
     * ignores the grant result, so observe runs whether the user allows or denies.
     */
    private val permissionLauncher = registerForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        callback = { _ ->
            viewModel.observe()
        }
    )

    /**
     * Runs while the fragment is being constructed, before onCreate.
     */
    init {
        // Reuses the registered service module or registers a new one, then binds it to this lifecycle.
        var serviceModule = ComponentRegistry.findComponent(ServiceModule::class.java)
        // When no ServiceModule exists, a new one with a fresh CacheModule is added to the
        // components list, so later fragments find and reuse it.
        if (serviceModule == null) {
            serviceModule = ServiceModule(CacheModule())
            ComponentRegistry.components.add(serviceModule)
        }
        ComponentRegistry.register(serviceModule, lifecycle)
    }

    /**
     * Applies block to the first navigator entry tagged "Authorized_zone", and does nothing if no
     * such entry exists.
     */
    private fun withZoneFragment(
        block: NavEntry.() -> Unit,
    ) {
        val entry = viewModel.navigator.entries.find {
            it.tag == "Authorized_zone"
        }
        entry?.let(block)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding delegate inflates the layout on first access here.
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Makes sure the presenter is created.
        presenterLazy.value
        super.onCreate(savedInstanceState)
        // POST_NOTIFICATIONS is a runtime permission only from API 33; below that, observe starts
        // directly.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                viewModel.observe()
            }
        } else {
            viewModel.observe()
        }
    }

    override fun onPause() {
        // The entry is unbound before removal, because after removal withZoneFragment would no
        // longer find it.
        withZoneFragment {
            unbindNavController(this)
        }
        // Removal by tag lets onResume add a fresh entry without leaving duplicates.
        viewModel.navigator.remove("Authorized_zone")
        super.onPause()
    }

    override fun onResume() {
        val navController = requireActivity().findNavController(binding.navHostContainer.id)
        // The start destination is fixed to mainPageFragment, which replaces the inflated graph's
        // own start.
        val startDestination: Int? = R.id.mainPageFragment
        var isClean = false
        try {
            // Reading graph throws IllegalStateException when none is set, so a successful read
            // means an earlier resume already built it and rebuilding is skipped.
            navController.graph
            isClean = true
        } catch (e: IllegalStateException) {
            // No graph has been set yet.
        }
        if (!isClean) {
            val inflatedGraph = navController.navInflater.inflate(R.xml.nav_authorized_zone_internal)
            // A placeholder start destination, removed once the inflated destinations are added.
            val placeholderRoute = "placeholder"
            // createGraph needs a start destination, so a throwaway placeholder route fills that
            // slot.
            val graph = navController.createGraph(startDestination = placeholderRoute) {
                fragment<Fragment>(placeholderRoute)
            }
            val placeholderId = graph.startDestinationId
            // The inflated destinations are merged into the new graph.
            graph.addAll(inflatedGraph)
            graph.setStartDestination(startDestination ?: inflatedGraph.startDestinationId)
            // The placeholder is removed only after the start has moved, so the start never points
            // at a missing node.
            graph.nodes.remove(placeholderId)
            navController.setGraph(graph, null)
        }
        super.onResume()
        // The entry is added after super.onResume, and before bindNavController searches for it.
        viewModel.navigator.entries.add(
            NavEntry(requireActivity().findNavController(binding.navHostContainer.id), "Authorized_zone")
        )
        // Both coroutines run in the fragment's lifecycleScope and end when the fragment is
        // destroyed.
        lifecycleScope.launch { LifecycleNavigationCoroutine() }

        withZoneFragment {
            bindNavController(this)
        }
        lifecycleScope.launch { RedirectCoroutine() }

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        presenterLazy.value

        val cornerSize = resources.getDimension(R.dimen.dimen_16)
        // The bar's background must be a MaterialShapeDrawable, or this cast throws.
        val magicNav = binding.bottomNavigationBar.background as MaterialShapeDrawable
        magicNav.fillColor = ContextCompat.getColorStateList(requireContext(), R.color.white)

        // Only the top two corners are rounded, both by the dimen_16 size.
        magicNav.shapeAppearanceModel = magicNav.shapeAppearanceModel.toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
            .setTopLeftCorner(CornerFamily.ROUNDED, cornerSize)
            .build()

        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.visible.observe(viewLifecycleOwner) { nav ->
            binding.bottomNavigationBar.isVisible = nav
        }

        // Each emitted settings value is applied to the app bar until the view's lifecycle scope
        // is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.appBarController.settings.collect { updateAppBarSettings(it) }
        }
    }
}
