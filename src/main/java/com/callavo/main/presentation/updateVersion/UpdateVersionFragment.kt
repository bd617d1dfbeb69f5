package com.callavo.main.presentation.updateVersion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import app.updateversion.UpdateVersionContent
import component.registry.ComponentRegistry

/**
 * navigator is looked up but never read here; only versionChecker is passed to the screen.
 */
class UpdateVersionFragment : Fragment() {
    private val versionChecker by lazy { ComponentRegistry.updateVersion() }
    private val navigator by lazy { ComponentRegistry[UpdateVersionEventListener::class] }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned Compose view resolves versionChecker from the registry on first
        // composition, not when the fragment is built.
        return content {
            UpdateVersionContent(versionChecker)
        }
    }
}
