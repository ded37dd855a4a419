/*
 * Runs an artist search screen with two lists: a suggestion list driven by viewModel.suggestions
 * and a result list driven by viewModel.artists. Text changes go to ArtistSearchWatcher and the
 * editor action goes to SearchEditorActionListener. searchArtists starts the view model's search,
 * whose results arrive through the observers registered in onBindingReady.
 */
package com.music.player.ui.act

import androidx.activity.viewModels
import androidx.lifecycle.observe
import com.blankj.utilcode.util.KeyboardUtils
import app.ads.ViewBindingActivity
import app.ui.callbacks.ArtistListSetup
import app.ui.callbacks.ArtistSearchSetup
import callbacks.ArtistSearchWatcher
import app.ui.callbacks.SearchArtistResultHandler
import app.ui.callbacks.SearchArtistResultsHandler
import app.ui.callbacks.SearchEditorActionListener
import app.ui.click.PrimaryClickListener
import com.music.player.databinding.ActivitySearchArtistBinding
import com.music.player.power.hide
import recycler.createBindingAdapter
import recycler.setLinearLayout
import viewmodel.ArtistViewModel

class SearchArtistActivity : ViewBindingActivity<ActivitySearchArtistBinding>() {
    val viewModel: ArtistViewModel by viewModels()

    // Shows the loading state and hides the suggestions while the artist search runs
    fun searchArtists(query: String) {
        binding.stateLayout.i()
        binding.rvSuggestions.hide()
        // Results are not returned here; they arrive through the observers registered in
        // onBindingReady.
        viewModel.search(query)
    }

    override fun createBinding(): ActivitySearchArtistBinding = ActivitySearchArtistBinding.inflate(layoutInflater)

    override fun onBindingReady(binding: ActivitySearchArtistBinding) {
        // Focus and the soft keyboard are requested as soon as the views are bound.
        binding.etInput.requestFocus()
        KeyboardUtils.showSoftInput(binding.etInput)

        binding.rvSuggestions.setLinearLayout(15)
        // Each list gets its own linear layout and adapter, and both adapters are handed to the
        // observers below.
        val suggestionsAdapter = binding.rvSuggestions.createBindingAdapter(ArtistSearchSetup(binding, this))

        binding.rv.setLinearLayout(15)
        val artistsAdapter = binding.rv.createBindingAdapter(ArtistListSetup(this))

        // Both observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel.suggestions.observe(this, SearchArtistResultHandler(suggestionsAdapter, binding))
        viewModel.artists.observe(this, SearchArtistResultsHandler(binding, this, artistsAdapter))

        binding.btnCancel.setOnClickListener(PrimaryClickListener(this, 3))
        // Typing and the editor action are handled by separate listeners, both bound to this
        // activity.
        binding.etInput.addTextChangedListener(ArtistSearchWatcher(this))
        binding.etInput.setOnEditorActionListener(SearchEditorActionListener(binding, this, 1))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
