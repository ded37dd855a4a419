/*
 * Full-screen popup that narrows a shared result list by the text typed into its input field.
 * Results arrive through a LiveData kept in the companion object, so every dialog observing it
 * reacts to each posted list of songs or artists. The first non-empty list picks the row setup,
 * and later posts and typed queries only refilter. filterByQuery reads the query and the current
 * results, keeps matching items and passes them to showResults. showResults updates the state view
 * and either fills the still-empty adapter or replaces the recycler's models.
 */
package com.music.player.ui.widget

import app.callbacks.BaseRecyclerAdapter
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData
import app.ads.AdBaseActivity
import com.music.player.databinding.DialogQuickSearchBinding
import com.music.player.datum.bean.ArtistEntity
import com.music.player.datum.bean.SongEntity
import com.music.player.power.trackEvent
import com.tunecho.music.R
import app.media.QuickSearchAdapterSetup
import app.media.QuickSearchEditorActionListener
import app.media.QuickSearchSetupHandler
import app.media.SongListSetupAction
import razerdp.basepopup.BasePopupWindow
import recycler.createBindingAdapter
import recycler.setLinearLayout
import recycler.setModels

/**
 * QuickSearchDialog - A search dialog for quickly searching songs and artists.
 */
class QuickSearchDialog(private val context: AdBaseActivity) : BasePopupWindow(context) {

    val binding: DialogQuickSearchBinding =
        DialogQuickSearchBinding.inflate(LayoutInflater.from(context))

    val moreDialog by lazy { MoreVerticalDialog(context) }
    /**
     * Stays null until a non-empty song or artist list arrives. Whether its models are empty
     * decides between direct assignment and setModels.
     */
    var adapter: BaseRecyclerAdapter? = null

    companion object {
        /**
         * Shared by all instances, so its last value outlives any one dialog, and LiveData hands
         * that value to a newly attached observer.
         */
        val searchResults = MutableLiveData<List<Any>>()
    }

    init {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(binding.root)
        setPopupGravity(Gravity.CENTER)
        setBackgroundColor(0x10000000)
        setBackground(ColorDrawable(context.getColor(R.color.common_color)))
        setOverlayMask(true)
    }

    override fun onCreateDismissAnimation(): Animation? = null

    override fun onViewCreated(contentView: View) {
        trackEvent(null, 3, "playlist_serach", null)

        // The keyboard opens for the input field when the popup shows.
        setAutoShowKeyboard(binding.etInput, true)

        // When an adapter already exists, each new result set is re-filtered with the current
        // query. The adapter is built only once, chosen by the first item's type, and filled with
        // the results. An empty or null list creates none.
        searchResults.observe(context) {
            if (adapter != null) {
                filterByQuery()
            }
            when (val item = it?.firstOrNull()) {
                is SongEntity -> {
                    val songs = it as List<SongEntity>
                    if (adapter == null) {
                        // The first song alone decides the setup for the whole list: with isLikeMv
                        // set it uses QuickSearchSetupHandler, otherwise SongListSetupAction,
                        // which also receives the songs.
                        if (item.isLikeMv) {
                            binding.rv.setLinearLayout()
                            adapter = binding.rv.createBindingAdapter(QuickSearchSetupHandler(this))
                        } else {
                            binding.rv.setLinearLayout()
                            adapter = binding.rv.createBindingAdapter(SongListSetupAction(songs, this))
                        }
                    }
                }
                is ArtistEntity -> {
                    if (adapter == null) {
                        binding.rv.setLinearLayout()
                        adapter = binding.rv.createBindingAdapter(QuickSearchAdapterSetup(this))
                    }
                }
            }
            // An adapter built just now holds nothing yet, so it gets the current results at once.
            if (adapter?.models.isNullOrEmpty()) filterByQuery()
        }

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear icon is visible only while the input holds text.
                binding.ivClear.visibility =
                    if (binding.etInput.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })

        // Editor actions on the input are handled by a separate listener given this binding and
        // dialog.
        binding.etInput.setOnEditorActionListener(QuickSearchEditorActionListener(binding, this))
        binding.ivClear.setOnClickListener {
            // Emptying the text hides the clear icon through afterTextChanged but does not itself
            // refilter the results.
            binding.etInput.setText("")
        }
        binding.ivBack.setOnClickListener { dismiss() }
    }

    fun filterByQuery() {
        // Matching is a case-insensitive substring test, so an empty query keeps every item; e.g.
        // "ad" matches a title "Adele" or an artist "Radiohead".
        val query = binding.etInput.text.toString()
        val list = searchResults.value
        // Only the first item's type is checked; a null, empty or other-typed list leaves the
        // display unchanged.
        when (list?.firstOrNull()) {
            is SongEntity -> {
                val filtered = (list as MutableList<SongEntity>).filterTo(ArrayList<Any>()) {
                    it.title.contains(query, ignoreCase = true) ||
                            it.artist.contains(query, ignoreCase = true)
                }
                showResults(filtered)
            }
            is ArtistEntity -> {
                // Artists are matched on title only.
                val filtered = (list as List<ArtistEntity>).filterTo(ArrayList<Any>()) {
                    it.title.contains(query, ignoreCase = true)
                }
                showResults(filtered)
            }
        }
    }

    fun showResults(list: ArrayList<Any>) {
        // Empty and non-empty results make different calls on stateLayout.
        if (list.isEmpty()) {
            binding.stateLayout.h(null)
        } else {
            binding.stateLayout.g(null)
        }
        // An adapter with no models gets the list assigned directly, while one already holding
        // items is updated through setModels; with no adapter, assignment is skipped.
        if (adapter?.models.isNullOrEmpty()) {
            adapter?.models = list
        } else {
            binding.rv.setModels(list)
        }
    }
}
