/*
 * Builds a column of discovery sections and routes taps on their items to the right screen. The
 * data-binding adapter clears the layout and tags the list by which MusicGlobalData source it
 * equals. For each SearchSummary it then adds a SearchItemTitleLayout and a RecyclerView, whose
 * setup class is picked from the type of the section's first item. The isSearchPage, isPlayingPage
 * and isSearchPageEx flags worked out there go to those setup classes. handleClick uses the same
 * flags to choose an analytics event name before opening an artist, player, video or album screen
 * through asBaseActivity.
 */
package com.music.player.ui.widget

import com.blankj.utilcode.util.ActivityUtils
import app.callbacks.BaseRecyclerAdapter
import analytics.BundleBuilder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.BaseBundle
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.ContextHolder
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.databinding.BindingAdapter
import androidx.fragment.app.a_2
import androidx.fragment.app.DisplayUnits
import androidx.recyclerview.widget.RecyclerView
import androidx.work.p_2
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import app.ads.AdBaseActivity as BaseActivity
import com.music.player.datum.bean.SongEntity
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.addArtistRecord
import com.music.player.power.artistRecords
import com.music.player.power.finishDiscoveryLayout
import com.music.player.power.playSongs
import com.music.player.power.reportEvent
import com.music.player.power.toSongEntities
import com.music.player.ui.act.AlbumInfoActivity
import com.music.player.ui.act.DiscoveryArtistInfoActivity
import com.music.player.ui.act.MvActivity
import com.music.player.ui.act.PlayingActivity
import com.music.player.ui.act.TagGenreActivity2
import com.tunecho.music.R
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.BrowseEndpoint
import com.torsanix.innertube.models.PlaylistItem
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.models.YTItem
import com.torsanix.innertube.pages.SearchSummary
import component.AppComponent
import app.media.PageSnapHelper
import app.http.HttpManager
import locator.ServiceLocator
import recycler.createBindingAdapter
import recycler.getModels
import recycler.setGridLayout
import recycler.setLinearLayout

/**
 * A vertical LinearLayout whose only own state is the cached margin; all content is added by the
 * binding adapter in the companion, which removes and re-adds the children on every non-empty
 * bind.
 */
class DiscoveryListLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Computed on first access and then reused as the start and end margin of every section title.
     */
    private val dp20 by lazy { DisplayUnits.toPx(1, 20).toInt() }


    init {
        // Vertical so each section's title sits directly above its RecyclerView, in the order the
        // summaries arrive.
        orientation = VERTICAL
    }

    /**
     * Holds the binding adapter that fills the layout and the click routing used by item holders;
     * both live in the companion so bindings and holders can reach them without a layout instance.
     */
    companion object DiscoveryClickHandler {

        /** The form the Kotlin callers use: the layout as the first argument. */
        @JvmName("setDiscoveryListOf")
        fun setDiscoveryList(layout: DiscoveryListLayout, discoveryList: List<SearchSummary>?, pageCount: Int, isPlayingPage: Boolean) =
            layout.setDiscoveryList(discoveryList, pageCount, isPlayingPage)

        /**
         * With requireAll = false, data binding calls this even when some attributes are unset,
         * passing 0 for pageCount and false for isPlayingPage. The JvmName on the plain form above
         * keeps its JVM signature apart from this extension's, which compiles to the same
         * parameters.
         */
        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["discoveryList", "pageCount", "isPlayingPage"])
        fun DiscoveryListLayout.setDiscoveryList(
            discoveryList: List<SearchSummary>?,
            analyzer: Int,
            isPlayingPage: Boolean
        ) {
            // A null or empty list returns early and leaves the current children in place rather
            // than clearing them.
            if (discoveryList.isNullOrEmpty()) return

            val isArtistPage =
                context is DiscoveryArtistInfoActivity
            val isTagGenrePage: Boolean = context is TagGenreActivity2
            // Clearing first keeps a rebind from stacking a second copy of every section under the
            // old ones.
            if (childCount > 0) {
                removeAllViews()
            }


            // Example: an analyzer of 0 or -3 gives a page count of 4, while an analyzer of 3
            // stays 3.
            var pageCount: Int = analyzer

            if (pageCount <= 0) {
                pageCount = 4
            }


            // Compared with ==, so this is an equals check against the current search summaries,
            // made independently of the LiveData checks below.
            val isSearchPage = discoveryList == MusicGlobalData.getSearchSummaries()
            val isSearchPageEx: Boolean
            // Used only as the category value in the search-results branch.
            val categories = "chart"
            // The branches are tried in order and the first LiveData whose value equals the list
            // wins, so a list held by two sources is treated as the earlier one. Only the
            // search-results branch sets isSearchPageEx to true, which later decides the click
            // event names.
            if (MusicGlobalData.artistsLiveData.value == discoveryList) {
                a_2.f("getInstance(...)").a(p_2.b("categories", "1").bundle, "home_youtude_show")


                val eventName = ""

                // Adjust tracking only runs once an event token is set
                if (eventName.isNotEmpty()) {
                    val adjustId = eventName
                    val trackEvent = AdjustEvent(adjustId)
                    val bundle: BaseBundle = p_2.b("categories", "1").bundle
                    for (key in bundle.keySet()) {
                        trackEvent.addCallbackParameter(key, bundle.getString(key))
                    }
                    Adjust.trackEvent(trackEvent)


                }

                // Only the artists source reports these events. While the home request has not
                // failed, youtube_show1 is sent once, with the preference cleared before reporting
                // so later binds skip it. After a failure, youtude_show2 is sent on every bind.
                if (!HttpManager.homeFailed) {
                    if (ConfigPreferences.firstReportHomeShow1) {
                        ConfigPreferences.firstReportHomeShow1 = false
                        reportEvent(event = "youtube_show1")
                    }
                } else {
                    reportEvent(event = "youtude_show2")
                }
                isSearchPageEx = false

            } else if (MusicGlobalData.trendingLiveData.value == discoveryList) {
                a_2.f("getInstance(...)").a(p_2.b("categories", "2").bundle, "home_youtude_show")


                val eventName = ""

                if (eventName.isNotEmpty()) {
                    val adjustId = eventName
                    val trackEvent = AdjustEvent(adjustId)
                    val bundle: BaseBundle = p_2.b("categories", "2").bundle
                    for (key in bundle.keySet()) {
                        trackEvent.addCallbackParameter(key, bundle.getString(key))
                    }
                    Adjust.trackEvent(trackEvent)


                }
                isSearchPageEx = false


            } else if (MusicGlobalData.songsLiveData.value == discoveryList) {
                a_2.f("getInstance(...)").a(p_2.b("categories", "3").bundle, "home_youtude_show")


                val eventName = ""

                if (eventName.isNotEmpty()) {
                    val adjustId = eventName
                    val trackEvent = AdjustEvent(adjustId)
                    val bundle: BaseBundle = p_2.b("categories", "3").bundle
                    for (key in bundle.keySet()) {
                        trackEvent.addCallbackParameter(key, bundle.getString(key))
                    }
                    Adjust.trackEvent(trackEvent)


                }
                isSearchPageEx = false


            } else if (MusicGlobalData.videosLiveData.value == discoveryList) {
                a_2.f("getInstance(...)").a(p_2.b("categories", "4").bundle, "home_youtude_show")


                val eventName = ""

                if (eventName.isNotEmpty()) {
                    val adjustId = eventName
                    val trackEvent = AdjustEvent(adjustId)
                    val bundle: BaseBundle = p_2.b("categories", "4").bundle
                    for (key in bundle.keySet()) {
                        trackEvent.addCallbackParameter(key, bundle.getString(key))
                    }
                    Adjust.trackEvent(trackEvent)


                }
                isSearchPageEx = false
            } else if (MusicGlobalData.searchResultsLiveData.value == discoveryList) {
                a_2.f("getInstance(...)").a(p_2.b("categories", categories).bundle, "home_youtube_show")


                val eventName = ""

                if (eventName.isNotEmpty()) {
                    val adjustId = eventName
                    val trackEvent = AdjustEvent(adjustId)
                    val bundle: BaseBundle = p_2.b("categories", categories).bundle
                    for (key in bundle.keySet()) {
                        trackEvent.addCallbackParameter(key, bundle.getString(key))
                    }
                    Adjust.trackEvent(trackEvent)


                }
                isSearchPageEx = true
            } else {
                isSearchPageEx = false
            }


            // Each non-empty summary adds exactly two children, a title and then a RecyclerView,
            // so the children come in pairs in summary order.
            for (searchSummary in discoveryList) {


                val items = searchSummary.items
                // A section with no items adds neither a title nor a list.
                if (items.isEmpty()) {
                    continue
                }
                val title: String = searchSummary.title
                val titleLayout = SearchItemTitleLayout(context, null)
                val endPoint: BrowseEndpoint? = searchSummary.moreEndpoint
                // A missing moreEndpoint passes an empty browse id and null params. The last flag
                // is false only when the context is the tag and genre page.
                titleLayout.bindTitle(
                    searchSummary.title,
                    endPoint?.browseId ?: "",
                    endPoint?.params,
                    isArtistPage,
                    !isTagGenrePage
                )
                // -2 is WRAP_CONTENT for both dimensions; only the horizontal margins are set, and
                // the vertical ones are forced to zero.
                val layoutParams = ViewGroup.MarginLayoutParams(-2, -2)
                val margin = dp20
                layoutParams.marginStart = margin
                layoutParams.topMargin = 0
                layoutParams.marginEnd = margin
                layoutParams.bottomMargin = 0
                titleLayout.layoutParams = layoutParams
                this.addView(titleLayout)


                val recyclerView = RecyclerView(context)
                recyclerView.setHasFixedSize(true)
                // Nested scrolling is turned off so this list takes no part in its parent's nested
                // scroll handling.
                recyclerView.isNestedScrollingEnabled = false
                // Full width (-1, MATCH_PARENT) and content height (-2, WRAP_CONTENT).
                recyclerView.layoutParams = LinearLayout.LayoutParams(-1, -2)
                this.addView(recyclerView)


                // The first item alone picks the layout and setup for the whole section, while
                // every item is converted by toSongEntities. A YTItem whose type matches no branch
                // below leaves this RecyclerView in place without an adapter.
                val anyItem: YTItem = items.first()
                val list = toSongEntities(items)
                when (anyItem) {
                    is SongItem -> {
                        // Songs that carry an endpoint use the card setup; songs without one use
                        // the paged grid in the else branch.
                        if (anyItem.endpoint != null) {
                            recyclerView.setGridLayout(2, 12)

                            val binder = recyclerView.createBindingAdapter(
                                DiscoveryCardListSetup(
                                    recyclerView, title, isSearchPage, isPlayingPage, isSearchPageEx
                                )
                            )

                            binder.setModels(list)
                        } else {
                            // Shadows the outer context with the RecyclerView's own, which is
                            // handed to the setup.
                            val context = recyclerView.context
                            // the last page may hold fewer items than a full page
                            val reset = list.size % pageCount
                            // Example with pageCount 4: 10 songs leave a remainder of 2, so
                            // finalCount is 2, and 8 songs leave 0, so finalCount is the full 4.
                            // The grid and PageSnapHelper still receive the full pageCount.
                            val finalCount = if (reset == 0) pageCount else reset
                            val _pageCount = pageCount


                            recyclerView.setGridLayout(_pageCount, 12)

                            val binder = recyclerView.createBindingAdapter(
                                DiscoveryListSetup(
                                    recyclerView,
                                    finalCount,
                                    isSearchPage,
                                    isPlayingPage,
                                    title,
                                    isSearchPageEx,
                                    context
                                )
                            )

                            // Attached after the adapter is created and before models are set,
                            // with the same count given to setGridLayout.
                            PageSnapHelper(_pageCount).attachToRecyclerView(recyclerView)

                            binder.setModels(list)
                        }
                    }


                    is ArtistItem -> {
                        // Artist sections become a linear list on the playing and artist pages.
                        // Elsewhere they use a grid whose setup receives the full pageCount, with
                        // no last-page adjustment.
                        if (isPlayingPage || isArtistPage) {

                            recyclerView.setLinearLayout(14)

                            val binder = recyclerView.createBindingAdapter(
                                MoreRecommendListSetup(
                                    recyclerView, title,
                                )
                            )
                            binder.setModels(list)
                        } else {

                            recyclerView.setGridLayout(pageCount, 12)

                            val binder = recyclerView.createBindingAdapter(
                                ArtistSongListSetup(
                                    recyclerView,
                                    pageCount,
                                    isSearchPage,
                                    isPlayingPage,
                                    title,
                                    isSearchPageEx
                                )
                            )
                            binder.setModels(list)
                        }
                    }

                    is PlaylistItem, is AlbumItem -> {
                        // Playlist and album rows get a fixed height from DisplayUnits.toPx(1, 210),
                        // replacing the wrap-content height set above.
                        recyclerView.updateLayoutParams {
                            height = DisplayUnits.toPx(1, 210).toInt()
                        }


                        recyclerView.setLinearLayout(14)

                        val binder = recyclerView.createBindingAdapter(
                            DiscoveryListSetupAction(
                                recyclerView,
                                title,
                                isSearchPage,
                                isPlayingPage,
                                isSearchPageEx
                            )
                        )

                        binder.setModels(list)
                    }
                }
            }


            // finishDiscoveryLayout runs after all sections are added, for every layout except
            // these four ids. A layout without an id (View.NO_ID) matches none of them and is
            // finished too.
            if (id != R.id.discoveryListInternal
                && id != R.id.cacheLayout
                && id != R.id.cacheVideoLayout
                && id != R.id.discoveryListMusicChannel

            ) {
                finishDiscoveryLayout(this)
            }

        }

        /**
         * Routes a tap by entity.mediaType: 3 opens the artist screen, 1 plays the song, 2 opens
         * the video screen, and any other value opens the album screen. Each branch reports an
         * analytics event first and then navigates. isPlayingPage and the "ES" check only matter
         * for types 3 and 1.
         */
        fun handleClick(
            holder: BaseRecyclerAdapter.AdapterItem,
            entity: SongEntity,
            isPlayingPage: Boolean,
            isMoreRecommend: Boolean,
            name: String,
            isSearchPageEx: Boolean,
            recyclerView: RecyclerView
        ) {
            when (entity.mediaType) {
                3 -> {
                    // On the playing page the event name follows MusicGlobalData.emptyText: "ES"
                    // gives es_default_singerclick and anything else gives
                    // eng_default_singerclick. Elsewhere the home click event is chosen by
                    // isSearchPageEx.
                    if (isPlayingPage) {
                        if (MusicGlobalData.emptyText == "ES") {
                            val analytics: FirebaseAnalytics = a_2.f("getInstance(...)")
                            val builder = BundleBuilder()
                            builder.put("categories", entity.title)
                            analytics.a(builder.bundle, "es_default_singerclick")
                        } else {
                            val analytics: FirebaseAnalytics = a_2.f("getInstance(...)")
                            val builder = BundleBuilder()
                            builder.put("categories", entity.title)
                            analytics.a(builder.bundle, "eng_default_singerclick")
                        }
                    } else {

                        (if (!isSearchPageEx) {
                            "home_youtude_click"
                        } else {
                            "home_youtude_click2"
                        }).let { eventName ->
                            a_2.f("getInstance(...)").a(p_2.b("categories", name).bundle, eventName)
                        }
                    }

                    // With a ytMediaId, the artist is also recorded through addArtistRecord and
                    // the screen is opened by that id under artistIdString. Otherwise only
                    // entity.artistId is passed, under artistId, and nothing is recorded.
                    if (!entity.ytMediaId.isNullOrEmpty()) {
                        entity.artist.addArtistRecord(artistRecords())

                        holder.context.asBaseActivity()?.run {
                            val key = "artistIdString"
                            val ytMediaId = entity.ytMediaId
                            startActivity(
                                Intent(this, DiscoveryArtistInfoActivity::class.java)
                                    .putExtras(bundleOf(key to ytMediaId))
                            )
                        }


                    } else {
                        holder.context.asBaseActivity()?.run {
                            val key = "artistId"
                            val ytMediaId = entity.artistId
                            startActivity(
                                Intent(this, DiscoveryArtistInfoActivity::class.java)
                                    .putExtras(bundleOf(key to ytMediaId))
                            )
                        }
                    }
                    // Runs after startActivity. Like the navigation, it is skipped when the
                    // context does not resolve to a BaseActivity.
                    holder.context.asBaseActivity()?.checkFirstIntAd("singerint")
                }

                1 -> {
                    val context = recyclerView.context
                    // The playing page takes precedence over isMoreRecommend when picking the
                    // event, so a more-recommend tap on the playing page reports the es_ or eng_
                    // song event.
                    if (isPlayingPage) {
                        if (MusicGlobalData.emptyText == "ES") {
                            val analytics: FirebaseAnalytics = a_2.f("getInstance(...)")
                            val builder = BundleBuilder()
                            builder.put("categories", entity.title)
                            analytics.a(builder.bundle, "es_default_songclick")
                        } else {
                            val analytics: FirebaseAnalytics = a_2.f("getInstance(...)")
                            val builder = BundleBuilder()
                            builder.put("categories", entity.title)
                            analytics.a(builder.bundle, "eng_default_songclick")
                        }
                    } else if (isMoreRecommend) {
                        a_2.f("getInstance(...)").a(p_2.b("categories", name).bundle, "more_recom_click")
                    } else {

                        (if (!isSearchPageEx) {
                            "home_youtude_click"
                        } else {
                            "home_youtude_click2"
                        }).let { eventName ->
                            a_2.f("getInstance(...)").a(p_2.b("categories", name).bundle, eventName)
                        }
                    }


                    // A more-recommend tap plays only this entity through the player from
                    // ServiceLocator and opens PlayingActivity with empty extras. Any other tap
                    // passes the whole model list of this RecyclerView to playSongs along with the
                    // tapped entity.
                    if (isMoreRecommend) {
                        ServiceLocator.get(ContextHolder.appContext(), AppComponent::class.java).player().play(entity)
                        context!!.startActivity(
                            Intent(context, PlayingActivity::class.java).putExtras(bundleOf())
                        )
                    } else {
                        val data = recyclerView.getModels<SongEntity>()
                        playSongs(context!!, data, entity)
                    }

                }

                2 -> {
                    (if (!isSearchPageEx) {
                        "home_youtude_click"
                    } else {
                        "home_youtude_click2"
                    }).let { eventName ->
                        a_2.f("getInstance(...)").a(p_2.b("categories", name).bundle, eventName)
                    }

                    // The holder's current model, not the entity argument, is put into the intent
                    // under song_entity.
                    holder.context.asBaseActivity()?.run {
                        val key = "song_entity"
                        val value = holder.getModel<SongEntity>()
                        startActivity(Intent(this, MvActivity::class.java).putExtras(bundleOf(key to value)))

                    }
                    holder.context.asBaseActivity()?.checkFirstIntAd("mvpageint")
                }

                else -> {
                    if (isMoreRecommend) {
                        a_2.f("getInstance(...)").a(p_2.b("categories", name).bundle, "more_recom_click")
                    } else {

                        (if (!isSearchPageEx) {
                            "home_youtude_click"
                        } else {
                            "home_youtude_click2"
                        }).let { eventName ->
                            a_2.f("getInstance(...)").a(p_2.b("categories", name).bundle, eventName)
                        }
                    }

                    // Type and id come from the holder's model rather than the entity argument.
                    // mediaType 5 is treated as a playlist (playlistId key,
                    // youtude_playlist_click); every other value reaching this branch is treated
                    // as an album (albumId key, youtude_album_click).
                    val model = holder.getModel() as SongEntity
                    val mediaType = model.mediaType
                    val isPlayList = mediaType == 5
                    (if (isPlayList) "youtude_playlist_click" else "youtude_album_click").let { eventName ->
                        val analytics: FirebaseAnalytics = a_2.f("getInstance(...)")
                        val builder = BundleBuilder()
                        builder.put("categories", model.title)
                        // source is always nonsearch here, whatever isSearchPageEx says.
                        builder.put("source", "nonsearch")
                        analytics.a(builder.bundle, eventName)
                    }

                    holder.context.asBaseActivity()?.run {
                        val key = if (isPlayList) "playlistId" else "albumId"
                        val ytMediaId = model.ytMediaId
                        startActivity(
                            Intent(this, AlbumInfoActivity::class.java).putExtras(bundleOf(key to ytMediaId))
                        )
                    }
                    holder.context.asBaseActivity()?.checkFirstIntAd("albumint")
                }
            }
        }

        /**
         * Plain-parameter form of the extension below. The JvmName is needed because that
         * extension compiles to the same JVM signature.
         */
        @JvmName("asBaseActivityOf")
        fun asBaseActivity(context: Context): BaseActivity? = context.asBaseActivity()

        fun Context.asBaseActivity(): BaseActivity? {
            return try {
                // getActivityByContext unwraps ContextWrapper chains to their Activity. The cast
                // throws when the result is null or not a BaseActivity, and the catch turns that
                // into null, so callers using ?. skip navigation and ads.
                val unwrap: Activity? = ActivityUtils.getActivityByContext(this)
                return unwrap as BaseActivity
            } catch (e: Exception) {
                null
            }
        }

    }
}
