package com.callavo.feature_flags.feature.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.callavo.R
import com.callavo.feature_flags.feature.databinding.FragmentFeatureFlagsListBinding
import delegates.viewBinding
import di.ConfigService
import di.service
import featureflags.FeatureFlagAdapter
import featureflags.FeatureFlagViewModel
import viewmodel.getLambda

/**
 * Screen listing feature flags with a search field and an apply button. The list shown always
 * comes from the view model's features flow.
 */
class FeatureFlagListFragment : Fragment() {

    private val config: ConfigService by service()
    private val viewModel by lazy { getLambda<FeatureFlagViewModel>() }
    private val binding by viewBinding { FragmentFeatureFlagsListBinding.inflate(layoutInflater) }
    lateinit var adapter: FeatureFlagAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back)
        binding.applyButton.setOnClickListener { viewModel.applyButtonClicked() }

        // Built here because it captures view model method references. The property is lateinit,
        // so reading it before onViewCreated throws.
        adapter = FeatureFlagAdapter(viewModel::toggleFeature, viewModel::clearFeatureFlags)

        with(binding.recyclerView) {
            adapter = this@FeatureFlagListFragment.adapter
            layoutManager = LinearLayoutManager(this@FeatureFlagListFragment.context)
        }

        // Observed with viewLifecycleOwner so that observation ends with the view, while the
        // fragment itself may outlive it.
        viewModel.features.asLiveData().observe(viewLifecycleOwner, Observer { items ->
            adapter.submitList(items)
        })

        binding.applyButton.visibility = if (viewModel.showApplyArea) View.VISIBLE else View.GONE

        // Recreating the activity rebuilds it and its fragments whenever the view model reports
        // true.
        viewModel.isRestartRequired.asLiveData().observe(viewLifecycleOwner, Observer { restart ->
            if (restart) {
                requireActivity().recreate()
            }
        })

        binding.searchBar.searchInput.run {
            // Every edit sends the whole current text as the query. A cleared field sends an empty
            // string.
            addTextChangedListener { text -> viewModel.setQuery(text.toString()) }
        }
    }
}
