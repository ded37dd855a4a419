/*
 * Shows a three-column grid of chart artists to pick from. The title counts picks out of five, and
 * the OK button appears only once at least one artist is checked. The list is parsed lazily from
 * the catalog JSON and given to the adapter when the binding is ready. After that it is changed in
 * place: an artist returned by the request-100 result either gets its existing entry checked and
 * scrolled into view, or is inserted checked at the top. After each change the whole adapter is
 * refreshed and the count is worked out again from the check flags.
 */
package com.music.player.ui.act

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.applovin.impl.mediation.debugger.ui.testmode.b_2
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.reflect.TypeToken
import com.music.player.databinding.ActivitySelectArtistBinding
import com.music.player.datum.bean.ArtistEntity
import com.music.player.power.MusicCatalog
import com.music.player.power.eventSource
import app.ads.ViewBindingActivity
import app.ads2.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import app.ui.click.MultiActionClickListener
import recycler.createBindingAdapter
import recycler.mutableModels
import androidx.core.os.bundleOf
import com.music.player.ui.widget.MainActivity
import recycler.setGridLayout
import com.tunecho.music.R

class SelectArtistActivity : ViewBindingActivity<ActivitySelectArtistBinding>() {
    /**
     * Parsed once, on first access. The cast assumes the Gson result is a mutable list, because
     * entries are added both here and in onActivityResult.
     */
    val dataList: MutableList<ArtistEntity> by lazy {
        val json = GsonUtils.fromJson(
            MusicCatalog.chartArtistsJson, object : TypeToken<List<ArtistEntity>>() {}.type
        ) as MutableList<ArtistEntity>
        // Empty entries appended after the loaded artists
        json.add(ArtistEntity())
        json.add(ArtistEntity())
        json.add(ArtistEntity())
        json
    }

    /**
     * Lazy, so the grid layout and adapter are first set up when onBindingReady assigns the
     * models; onActivityResult later refreshes this same adapter.
     */
    val adapter by lazy {
        binding.rv.let {
            it.setGridLayout(3)
            it.createBindingAdapter(ArtistListSetup2(this))
        }
    }

    override fun createBinding() = ActivitySelectArtistBinding.inflate(layoutInflater)

    /**
     * For example, count 2 shows the OK button and renders "Select artists you interested in
     * (2/5)" with the 2 in the playing color; count 0 hides the button.
     */
    fun updateSelectedCount(count: Int) {
        binding.btnOk.isVisible = count > 0
        SpanUtils.with(binding.tvTitle)
            .append("Select artists you interested in (")
            .append(count.toString())
            .setForegroundColor(getColor(R.color.playing_color))
            .append("/5)")
            .create()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored, and so is a result without a
        // "selected_artist" extra.
        if (requestCode == 100 && Activity.RESULT_OK == resultCode) {
            data?.getParcelableExtra<ArtistEntity>("selected_artist")?.let {
                Firebase.analytics.logEvent("artist_select_click") {
                    param("categories", it.title)
                    param("source", eventSource())
                }
                // No Adjust token is configured, so this event is never sent
                val adjustToken = ""
                if (adjustToken.isNotEmpty()) {
                    val event = AdjustEvent(adjustToken)
                    val params = ParametersBuilder().apply {
                        param("categories", it.title)
                        param("source", eventSource())
                    }.bundle
                    for (key in params.keySet()) {
                        event.addCallbackParameter(key, params.getString(key))
                    }
                    Adjust.trackEvent(event)
                }
                // Matching is by id, so picking an artist already in the grid checks that entry
                // instead of adding a duplicate.
                val found = dataList.firstOrNull { f -> f.id == it.id }
                if (found != null) {
                    found.check = true
                    val index2 = dataList.indexOf(found)
                    val total = binding.rv.mutableModels.size - 1
                    // With 24 models, total is 23, so this direct scroll runs only for indices 0
                    // to 3 and 20 and up; middle items rely on the offset scroll below.
                    if (!(index2 > 3 && index2 < total - 3)) {
                        binding.rv.scrollToPosition(index2)
                    }
                    (binding.rv.layoutManager as? GridLayoutManager)?.let { lm ->
                        val span = lm.spanCount
                        // This aims one row above the picked item's row. With span 3 and index 10,
                        // row is 10/3 - 1 = 2, so position 6 is placed at half of (grid height
                        // minus one item height), less 100dp. If no child is laid out, the item
                        // height counts as 0.
                        val row = index2 / span - span / 2
                        (binding.rv.getChildAt(0)?.height ?: 0).let { f ->
                            lm.scrollToPositionWithOffset(
                                row * span, (binding.rv.height - f) / 2 - (TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics
                                )).toInt()
                            )
                        }
                    }
                } else {
                    // Insertion at 0 shifts every existing entry down by one, so indices found
                    // earlier no longer hold.
                    it.check = true
                    dataList.add(0, it)
                    binding.rv.scrollToPosition(0)
                }
                // A full refresh covers both cases above: a flag change in place, or an insertion.
                adapter.notifyDataSetChanged()
                // The count is taken from every check flag, so it also includes any entries
                // checked earlier.
                updateSelectedCount(dataList.count { f -> f.check })
            }
        }
    }

    override fun onBindingReady(binding: ActivitySelectArtistBinding) {
        Firebase.analytics.logEvent("artist_select_view") {
            param("source", eventSource())
        }
        // The title starts at 0/5 with OK hidden, before any artist is checked.
        updateSelectedCount(0)
        adapter.models = dataList
        binding.tvSkip.setOnClickListener {
            // k8_2's branch 8 is in no class of the build (see the README): skip opens the main
            // screen.
            startActivity(Intent(this, MainActivity::class.java).putExtras(bundleOf()))
            finish()
        }
        binding.btnSearch.setOnClickListener(MultiActionClickListener(this, 5))
        binding.btnOk.setOnClickListener(b_2(this, 6))
    }
}
