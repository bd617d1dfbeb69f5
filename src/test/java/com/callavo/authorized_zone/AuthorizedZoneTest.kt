/*
 * Checks, without starting an activity, that every bottom-bar menu item is a node of the zone's
 * internal navigation graph, and that MainViewModel's visible flag turns on for those nodes and
 * off for help. A bare NavController inflates the graph, a PopupMenu inflates the menu, and the
 * view model comes from the registered factory.
 */
package com.callavo.authorized_zone

import android.content.Context
import android.view.View
import android.widget.PopupMenu
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.test.core.app.ApplicationProvider
import app.braririo.MainViewModel
import app.viewmodel.ViewModelFactory
import com.callavo.R
import component.registry.ComponentRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthorizedZoneTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun eachBarItemOpensAZoneDestinationAndTheBarShowsOnThoseAlone() {
        val controller = NavController(context)
        // Without a navigator named "fragment" the inflater can't build the graph's fragment
        // nodes, and this one makes bare destinations.
        controller.navigatorProvider.addNavigator("fragment", object : androidx.navigation.Navigator<NavDestination>() {
            override fun createDestination() = NavDestination("fragment")
        })
        val graph = controller.navInflater.inflate(R.xml.nav_authorized_zone_internal)
        val menu = PopupMenu(context, View(context)).apply { inflate(R.menu.menu_bottom_navigation) }.menu
        val viewModel = ComponentRegistry.components.filterIsInstance<ViewModelFactory>()
            .first { MainViewModel::class.java in it.viewModels }.create(MainViewModel::class.java)
        val shown = mutableListOf<Boolean>()
        viewModel.visible.observeForever { shown += it }
        for (i in 0 until menu.size()) {
            // findNode gives null for a menu item whose id is no node of the graph, and the !!
            // then fails the test.
            viewModel.updateVisibility(controller, graph.findNode(menu.getItem(i).itemId)!!)
        }
        viewModel.updateVisibility(controller, graph.findNode(R.id.helpFragment)!!)
        assertEquals(5, menu.size())
        // The recorded values must be exactly true then false: the five bar-item calls together
        // leave one true, and the help call one false.
        assertEquals(listOf(true, false), shown)
    }
}
