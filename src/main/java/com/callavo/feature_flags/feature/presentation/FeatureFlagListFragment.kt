package com.callavo.feature_flags.feature.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.featureflags2.FeatureFlagChangeHandler
import app.featureflags2.FeatureFlagClickListener
import app.featureflags2.FeatureFlagListViewModel
import app.featureflags2.FeatureFlagSearchWatcher
import app.featureflags2.FeatureFlagsAdapter
import app.featureflags2.FeatureFlagsUpdateHandler
import com.callavo.R
import com.callavo.feature_flags.feature.databinding.FragmentFeatureFlagsListBinding
import delegates.viewBinding
import di.ConfigService
import di.service
import viewmodel.getLambda

/**
 * Screen listing feature flags with a search field and an apply button. The list shown always
 * comes from the view model's items.
 */
class FeatureFlagListFragment : Fragment() {

    private val config: ConfigService by service()
    val viewModel by lazy { getLambda<FeatureFlagListViewModel>() }
    val binding by viewBinding { FragmentFeatureFlagsListBinding.inflate(layoutInflater) }
    lateinit var adapter: FeatureFlagsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(FeatureFlagClickListener(this, 0))
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back)
        binding.applyButton.setOnClickListener(FeatureFlagClickListener(this, 1))

        // Built here because its handlers hold the view model. The property is lateinit,
        // so reading it before onViewCreated throws.
        adapter = FeatureFlagsAdapter(FeatureFlagChangeHandler(viewModel, 0), FeatureFlagChangeHandler(viewModel, 1))

        with(binding.recyclerView) {
            adapter = this@FeatureFlagListFragment.adapter
            layoutManager = LinearLayoutManager(this@FeatureFlagListFragment.context)
        }

        // Observed with viewLifecycleOwner so that observation ends with the view, while the
        // fragment itself may outlive it.
        viewModel.items.observe(viewLifecycleOwner, Observer(FeatureFlagsUpdateHandler(this, 0)))

        binding.applyButton.visibility = if (viewModel.editable) View.VISIBLE else View.GONE

        // Once the changes are saved, the activity is recreated (after a few seconds), which
        // rebuilds it and its fragments.
        viewModel.hasChanges.observe(viewLifecycleOwner, Observer(FeatureFlagsUpdateHandler(this, 1)))

        binding.searchBar.searchInput.run {
            // Every edit sends the whole current text as the query. A cleared field sends an empty
            // string.
            addTextChangedListener(FeatureFlagSearchWatcher(this@FeatureFlagListFragment))
        }
    }
}
