/*
 * Hosts the main navigation graph and runs the startup version check behind the system splash
 * screen. It also turns incoming intents into deep-link events. Each intent, at creation or
 * through onNewIntent, is parsed by handleIntent into a path and query pairs and sent on
 * DeepLinkBus. Collectors launched in onCreate pass each such event to DeepLinkNavigationCoroutine
 * and each update event to UpdateDialog. While the activity is resumed, its nav controller is
 * registered with the view model's navigator under a fixed tag.
 */
package com.callavo.main.presentation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.startup2.DeepLinkNavigationCoroutine
import app.startup2.StartupCheckCallback
import app.startup2.UpdateViewModel
import com.callavo.R
import com.callavo.main.databinding.ActivityMainBinding
import com.callavo.main.di.MainComponent
import com.callavo.main.di.MainComponentImpl
import delegates.viewBinding
import di.service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavEntry
import start.DeepLinkBus
import update.UpdateDialog
import viewmodel.getLambda

class StartActivity : AppCompatActivity() {

    private val component: MainComponent by service()

    val viewModel by lazy { getLambda<UpdateViewModel>() }
    private val binding by viewBinding { ActivityMainBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        (component as MainComponentImpl).navigatorProvider.get()

        // Each result posted under this key is handed to the view model, and the listener lives
        // only as long as this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener("AuthResult.REQUEST_KEY_RESULT", this) { _, result ->
            viewModel.onAuthResult(result)
        }

        // The saved state is passed on only when the view model reports a cold start. Otherwise
        // null is passed, so fragments are not restored from the old state.
        super.onCreate(savedInstanceState.takeIf { viewModel.isColdStart })

        // Opened from a push notification sent for this app
        val isFromPush = intent?.extras?.getString("collapse_key") == applicationContext.packageName

        val versionName = packageManager.getPackageInfo(applicationContext.packageName, 0).versionName
        // The check runs in viewModelScope, so activity recreation does not cancel it.
        viewModel.viewModelScope.launch { viewModel.checkVersion(versionName) }

        // Keeps the system splash on screen for as long as the callback's condition holds.
        installSplashScreen().setKeepOnScreenCondition(StartupCheckCallback(this, isFromPush))

        setContentView(binding.root)

        val updateDialog = UpdateDialog(this)
        lifecycleScope.launch {
            // This collect runs until lifecycleScope is cancelled, so each update event emitted
            // while the activity exists opens the dialog.
            viewModel.updateEvents.collect { event ->
                updateDialog.show(this@StartActivity, event)
            }
        }

        // Each link that handleIntent sends is resolved through the navigator's deep links.
        lifecycleScope.launch {
            DeepLinkBus.events.collect { DeepLinkNavigationCoroutine(it.path, it.params)() }
        }

        // The starting intent goes through the same parsing as those later delivered to
        // onNewIntent.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent == null) return

        handleIntent(intent)

        // This extra starts the view model's navigation coroutine in addition to any deep link
        // carried by the same intent.
        val openMainScreen = intent.getBooleanExtra("NAVIGATION_SCREEN", false)
        if (openMainScreen) {
            lifecycleScope.launch { viewModel.launchNavigationCoroutine(this@StartActivity) }
        }
    }

    override fun onResume() {
        // The controller is registered before super.onResume, and the tag matches the one used for
        // removal in onPause.
        val navigator = viewModel.navigator
        val navController = findNavController(R.id.nav_host_main)
        navigator.entries.add(NavEntry(navController, "MAIN_NAV_ZONE_TAG"))
        super.onResume()
    }

    override fun onPause() {
        viewModel.navigator.remove("MAIN_NAV_ZONE_TAG")
        super.onPause()
    }

    private fun handleIntent(intent: Intent) {
        // The URI's path segments win over the deep_link_path extra. That extra is split on the
        // literal "/;", so "home/;details" gives [home, details].
        val path =
            intent.data?.pathSegments ?: intent.getStringExtra("deep_link_path")?.split("/;")
        // Pairs come from the URI query if there is one, otherwise from the deep_link_query extra.
        // "a=1&b" gives (a,1) and (b,""), while "c=1=2" splits into three pieces and is dropped.
        val params = intent.data?.query?.split("&")?.mapNotNull {
            it.split("=").let {
                when (it.size) {
                    1 -> Pair(it[0], "")
                    2 -> Pair(it[0], it[1])
                    else -> null
                }
            }
        } ?: intent.getStringExtra("deep_link_query")?.split("&")?.mapNotNull {
            it.split("=").let {
                when (it.size) {
                    1 -> Pair(it[0], "")
                    2 -> Pair(it[0], it[1])
                    else -> null
                }
            }
        }

        // Without a path nothing is sent, even if query pairs were found. A path may be sent with
        // null params.
        path ?: return

        // Deep link handling runs on the main dispatcher, outside the activity lifecycle
        CoroutineScope(Dispatchers.Main).launch {
            DeepLinkBus.send(path, params)
        }
    }
}
