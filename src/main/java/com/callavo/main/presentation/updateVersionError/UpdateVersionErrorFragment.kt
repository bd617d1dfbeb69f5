/*
 * Shows the update-version error screen as Compose UI inside a fragment, handing
 * UpdateVersionErrorContent the UpdateVersionViewModel obtained through getLambda as its
 * retryHandler.
 */
package com.callavo.main.presentation.updateVersionError

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import app.updateversionerror.UpdateVersionErrorContent
import app.updateversion.UpdateVersionViewModel
import viewmodel.getLambda

class UpdateVersionErrorFragment : Fragment() {
    /**
     * Lazy, so getLambda runs only when the composition first reads this value.
     */
    private val retryHandler by lazy { getLambda<UpdateVersionViewModel>() }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content {
            UpdateVersionErrorContent(retryHandler = retryHandler)
        }
    }
}
