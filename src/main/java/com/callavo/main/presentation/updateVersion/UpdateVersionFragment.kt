/*
 * Shows the update-version screen as Compose UI inside a fragment: onCreateView returns a content
 * view that renders UpdateVersionContent and passes it the UpdateVersionViewModel obtained through
 * getLambda.
 */
package com.callavo.main.presentation.updateVersion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import app.updateversion.UpdateVersionContent
import app.updateversion.UpdateVersionViewModel
import viewmodel.getLambda

class UpdateVersionFragment : Fragment() {
    /**
     * Resolved lazily on first read, which happens when the composable first runs rather than when
     * the fragment is constructed.
     */
    private val versionChecker by lazy { getLambda<UpdateVersionViewModel>() }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content {
            UpdateVersionContent(versionChecker)
        }
    }
}
