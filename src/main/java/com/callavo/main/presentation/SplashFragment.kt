/*
 * Shows the splash layout. The binding is inflated lazily from the fragment's own layoutInflater,
 * not the passed inflater, and its root is returned as the fragment's view without a container.
 */
package com.callavo.main.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.callavo.main.databinding.FragmentSplashBinding
import delegates.viewBinding

class SplashFragment : Fragment() {

    private val binding by viewBinding { FragmentSplashBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
}
