/*
 * Connects layout resources to their binding classes in both directions. getDataBinder takes a
 * layout resource id and turns it into a local number from 1 to 58 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag, checks it against the one exact
 * tag string for that layout, and builds the matching binding, throwing when the tag is absent or
 * differs. LayoutTags holds the same 58 layouts keyed by tag string for getLayoutId, and BrNames
 * holds the ten variable names for convertBrIdToString. All three tables are filled by static
 * initializers when their class loads, before any method here reads them, and no method in this
 * file writes to them later. collectDependencies names two further mappers so that lookups can
 * also reach what those mappers register.
 */
package com.music.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.music.player.databinding.ActivityAlbumInfoBindingImpl;
import com.music.player.databinding.ActivityLrcBindingImpl;
import com.music.player.databinding.ActivityMainBindingImpl;
import com.music.player.databinding.ActivityMvBindingImpl;
import com.music.player.databinding.ActivityMyDownLocalBindingImpl;
import com.music.player.databinding.ActivityMyLikedBindingImpl;
import com.music.player.databinding.ActivityPlayListInfoBindingImpl;
import com.music.player.databinding.ActivityReferralBindingImpl;
import com.music.player.databinding.ActivitySearch2BindingImpl;
import com.music.player.databinding.ActivityTagGenre2BindingImpl;
import com.music.player.databinding.ActivityTagGenreBindingImpl;
import com.music.player.databinding.DialogSongMoreBindingImpl;
import com.music.player.databinding.FragmentCloudBindingImpl;
import com.music.player.databinding.FragmentDiscoveryBindingImpl;
import com.music.player.databinding.FragmentEqualizerBindingImpl;
import com.music.player.databinding.FragmentLocalBindingImpl;
import com.music.player.databinding.FragmentPlayListArtistBindingImpl;
import com.music.player.databinding.FragmentPlayListBindingImpl;
import com.music.player.databinding.FragmentPlayListMvsBindingImpl;
import com.music.player.databinding.FragmentPlayListTracksBindingImpl;
import com.music.player.databinding.FragmentPlayingBindingImpl;
import com.music.player.databinding.FragmentSearchBindingImpl;
import com.music.player.databinding.FragmentTracksBindingImpl;
import com.music.player.databinding.ItemAlbum2BindingImpl;
import com.music.player.databinding.ItemAlbumBindingImpl;
import com.music.player.databinding.ItemArtist2BindingImpl;
import com.music.player.databinding.ItemArtistBindingImpl;
import com.music.player.databinding.ItemArtistSongEntityBindingImpl;
import com.music.player.databinding.ItemCurrentPlaylistBindingImpl;
import com.music.player.databinding.ItemDiscoveryArtistBindingImpl;
import com.music.player.databinding.ItemDragTrackBindingImpl;
import com.music.player.databinding.ItemEqualizerBindingImpl;
import com.music.player.databinding.ItemGenreSelectBindingImpl;
import com.music.player.databinding.ItemHitTrackBindingImpl;
import com.music.player.databinding.ItemImportPlaylistBindingImpl;
import com.music.player.databinding.ItemMoodGenerBindingImpl;
import com.music.player.databinding.ItemNewArtistBindingImpl;
import com.music.player.databinding.ItemPlaylistBindingImpl;
import com.music.player.databinding.ItemPlaylistTypeBindingImpl;
import com.music.player.databinding.ItemPopularMvBindingImpl;
import com.music.player.databinding.ItemRecommendAlbumBindingImpl;
import com.music.player.databinding.ItemSearch2BindingImpl;
import com.music.player.databinding.ItemSearchArtistBindingImpl;
import com.music.player.databinding.ItemSearchTagBindingImpl;
import com.music.player.databinding.ItemSelectArtist3BindingImpl;
import com.music.player.databinding.ItemSelectArtistBindingImpl;
import com.music.player.databinding.ItemSingleInfoBindingImpl;
import com.music.player.databinding.ItemSuggestionsArtistBindingImpl;
import com.music.player.databinding.ItemThemeHubBindingImpl;
import com.music.player.databinding.ItemTrackBindingImpl;
import com.music.player.databinding.ItemTrendingBindingImpl;
import com.music.player.databinding.ItemVideoBindingImpl;
import com.music.player.databinding.PlayingPage1LayoutBindingImpl;
import com.music.player.databinding.PlayingPage2LayoutBindingImpl;
import com.music.player.databinding.PlayingPage3LayoutBindingImpl;
import com.music.player.databinding.PlayingPage4LayoutBindingImpl;
import com.music.player.databinding.PlayingPage5LayoutBindingImpl;
import com.music.player.databinding.PlayingPage6LayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so the data binding runtime can ask it for binding
 * objects; it keeps no instance fields, so every instance answers the same way from the static
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder treats 0 as "not a layout of this mapper". The ids follow the alphabetical
   * order of the layout names, and each must stay distinct and match both an entry in the lookup
   * table and a switch case.
   */
  private static final int LAYOUT_ACTIVITYALBUMINFO = 1;

  private static final int LAYOUT_ACTIVITYLRC = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMV = 4;

  private static final int LAYOUT_ACTIVITYMYDOWNLOCAL = 5;

  private static final int LAYOUT_ACTIVITYMYLIKED = 6;

  private static final int LAYOUT_ACTIVITYPLAYLISTINFO = 7;

  private static final int LAYOUT_ACTIVITYREFERRAL = 8;

  private static final int LAYOUT_ACTIVITYSEARCH2 = 9;

  private static final int LAYOUT_ACTIVITYTAGGENRE = 10;

  private static final int LAYOUT_ACTIVITYTAGGENRE2 = 11;

  /**
   * The one dialog layout, id 12, sits between the activity group (1 to 11) and the fragment group
   * (13 to 23).
   */
  private static final int LAYOUT_DIALOGSONGMORE = 12;

  private static final int LAYOUT_FRAGMENTCLOUD = 13;

  private static final int LAYOUT_FRAGMENTDISCOVERY = 14;

  private static final int LAYOUT_FRAGMENTEQUALIZER = 15;

  private static final int LAYOUT_FRAGMENTLOCAL = 16;

  private static final int LAYOUT_FRAGMENTPLAYLIST = 17;

  private static final int LAYOUT_FRAGMENTPLAYLISTARTIST = 18;

  private static final int LAYOUT_FRAGMENTPLAYLISTMVS = 19;

  private static final int LAYOUT_FRAGMENTPLAYLISTTRACKS = 20;

  private static final int LAYOUT_FRAGMENTPLAYING = 21;

  private static final int LAYOUT_FRAGMENTSEARCH = 22;

  private static final int LAYOUT_FRAGMENTTRACKS = 23;

  /**
   * Item layouts take local ids 24 to 52 in alphabetical order of name, so item_artist2 (27) comes
   * before item_artist_song_entity (28) because '2' sorts before '_'.
   */
  private static final int LAYOUT_ITEMALBUM = 24;

  private static final int LAYOUT_ITEMALBUM2 = 25;

  private static final int LAYOUT_ITEMARTIST = 26;

  private static final int LAYOUT_ITEMARTIST2 = 27;

  private static final int LAYOUT_ITEMARTISTSONGENTITY = 28;

  private static final int LAYOUT_ITEMCURRENTPLAYLIST = 29;

  private static final int LAYOUT_ITEMDISCOVERYARTIST = 30;

  private static final int LAYOUT_ITEMDRAGTRACK = 31;

  private static final int LAYOUT_ITEMEQUALIZER = 32;

  private static final int LAYOUT_ITEMGENRESELECT = 33;

  private static final int LAYOUT_ITEMHITTRACK = 34;

  private static final int LAYOUT_ITEMIMPORTPLAYLIST = 35;

  private static final int LAYOUT_ITEMMOODGENER = 36;

  private static final int LAYOUT_ITEMNEWARTIST = 37;

  private static final int LAYOUT_ITEMPLAYLIST = 38;

  private static final int LAYOUT_ITEMPLAYLISTTYPE = 39;

  private static final int LAYOUT_ITEMPOPULARMV = 40;

  private static final int LAYOUT_ITEMRECOMMENDALBUM = 41;

  private static final int LAYOUT_ITEMSEARCH2 = 42;

  private static final int LAYOUT_ITEMSEARCHARTIST = 43;

  private static final int LAYOUT_ITEMSEARCHTAG = 44;

  private static final int LAYOUT_ITEMSELECTARTIST = 45;

  private static final int LAYOUT_ITEMSELECTARTIST3 = 46;

  private static final int LAYOUT_ITEMSINGLEINFO = 47;

  private static final int LAYOUT_ITEMSUGGESTIONSARTIST = 48;

  private static final int LAYOUT_ITEMTHEMEHUB = 49;

  /**
   * Id 50 is the highest one the first switch in getDataBinder handles. Ids 51 to 58 fall out of
   * that switch and are matched by the second block, so moving an id across this boundary means
   * moving its case as well.
   */
  private static final int LAYOUT_ITEMTRACK = 50;

  /**
   * First id served by the second block of getDataBinder, the one guarded by localizedLayoutId >
   * 50.
   */
  private static final int LAYOUT_ITEMTRENDING = 51;

  private static final int LAYOUT_ITEMVIDEO = 52;

  private static final int LAYOUT_PLAYINGPAGE1LAYOUT = 53;

  private static final int LAYOUT_PLAYINGPAGE2LAYOUT = 54;

  private static final int LAYOUT_PLAYINGPAGE3LAYOUT = 55;

  private static final int LAYOUT_PLAYINGPAGE4LAYOUT = 56;

  private static final int LAYOUT_PLAYINGPAGE5LAYOUT = 57;

  /**
   * Highest local id; it equals the number of layouts and the capacity given to both lookup
   * tables. Those capacities are only sizing hints, since both collections grow when more entries
   * are added.
   */
  private static final int LAYOUT_PLAYINGPAGE6LAYOUT = 58;

  /**
   * Maps a layout resource id from the R.layout class to the local id above, so the switches in
   * getDataBinder case on the small local constants instead of on resource ids. The field is
   * public and mutable, so a put from elsewhere would change which binding getDataBinder builds
   * for a layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Runs once when the class loads. Each put pairs a layout resource with its local id. A layout
    // left out here makes getDataBinder return null for it, even though a switch case exists for
    // that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.activity_album_info, LAYOUT_ACTIVITYALBUMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.activity_lrc, LAYOUT_ACTIVITYLRC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.activity_mv, LAYOUT_ACTIVITYMV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.activity_my_down_local, LAYOUT_ACTIVITYMYDOWNLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.activity_my_liked, LAYOUT_ACTIVITYMYLIKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.activity_play_list_info, LAYOUT_ACTIVITYPLAYLISTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.activity_search2, LAYOUT_ACTIVITYSEARCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.activity_tag_genre, LAYOUT_ACTIVITYTAGGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.activity_tag_genre2, LAYOUT_ACTIVITYTAGGENRE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.dialog_song_more, LAYOUT_DIALOGSONGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.fragment_cloud, LAYOUT_FRAGMENTCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.fragment_equalizer, LAYOUT_FRAGMENTEQUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.fragment_local, LAYOUT_FRAGMENTLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.fragment_play_list, LAYOUT_FRAGMENTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.fragment_play_list_artist, LAYOUT_FRAGMENTPLAYLISTARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.fragment_play_list_mvs, LAYOUT_FRAGMENTPLAYLISTMVS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.fragment_play_list_tracks, LAYOUT_FRAGMENTPLAYLISTTRACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.fragment_playing, LAYOUT_FRAGMENTPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.fragment_tracks, LAYOUT_FRAGMENTTRACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_album2, LAYOUT_ITEMALBUM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_artist, LAYOUT_ITEMARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_artist2, LAYOUT_ITEMARTIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_artist_song_entity, LAYOUT_ITEMARTISTSONGENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_current_playlist, LAYOUT_ITEMCURRENTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_discovery_artist, LAYOUT_ITEMDISCOVERYARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_drag_track, LAYOUT_ITEMDRAGTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_equalizer, LAYOUT_ITEMEQUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_genre_select, LAYOUT_ITEMGENRESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_hit_track, LAYOUT_ITEMHITTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_import_playlist, LAYOUT_ITEMIMPORTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_mood_gener, LAYOUT_ITEMMOODGENER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_new_artist, LAYOUT_ITEMNEWARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_playlist, LAYOUT_ITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_playlist_type, LAYOUT_ITEMPLAYLISTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_popular_mv, LAYOUT_ITEMPOPULARMV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_recommend_album, LAYOUT_ITEMRECOMMENDALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_search2, LAYOUT_ITEMSEARCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_search_artist, LAYOUT_ITEMSEARCHARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_search_tag, LAYOUT_ITEMSEARCHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_select_artist, LAYOUT_ITEMSELECTARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_select_artist3, LAYOUT_ITEMSELECTARTIST3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_single_info, LAYOUT_ITEMSINGLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_suggestions_artist, LAYOUT_ITEMSUGGESTIONSARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_theme_hub, LAYOUT_ITEMTHEMEHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_track, LAYOUT_ITEMTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_trending, LAYOUT_ITEMTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.item_video, LAYOUT_ITEMVIDEO);
    // The six playing_page layouts take local ids 53 to 58, all of them served by the second
    // switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.playing_page1_layout, LAYOUT_PLAYINGPAGE1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.playing_page2_layout, LAYOUT_PLAYINGPAGE2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.playing_page3_layout, LAYOUT_PLAYINGPAGE3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.playing_page4_layout, LAYOUT_PLAYINGPAGE4LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.playing_page5_layout, LAYOUT_PLAYINGPAGE5LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tunecho.music.R.layout.playing_page6_layout, LAYOUT_PLAYINGPAGE6LAYOUT);
  }

  /**
   * The runtime also consults the mappers returned here, so layouts and variable ids that they
   * register are resolved by them rather than by this class. The list holds the library's base
   * adapters mapper and the mapper from the com.drake.brv package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, so a caller that keeps or changes it does not affect later
    // calls; the capacity of 2 matches the two adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated layout root. If the layout id is not one of this mapper's
   * layouts, it returns null so other mappers can be tried. Otherwise the root view's tag must be
   * present and must equal the exact tag string recorded for that layout, or an exception is
   * thrown. The component is passed to the binding constructor unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a resource id missing from the table gives 0, skips both blocks below and reaches
    // the final return null; item_track's resource id gives 50 and enters the first switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a layout with local id 51 to 58, which this switch
      // has no case for, must still carry a tag or the method throws here. A null view makes
      // getTag throw NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local ids 1 to 50 only. For ids 51 to 58 no case matches, so control leaves the
      // switch without returning and goes on to the second block.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUMINFO: {
          // The constant string is the receiver of equals, so the match just fails when the tag is
          // not a String or is the tag string of another layout. Example: activity_album_info's
          // resource id maps to 1, and a root tagged layout/activity_album_info_0 gets
          // ActivityAlbumInfoBindingImpl.
          if ("layout/activity_album_info_0".equals(tag)) {
            return new ActivityAlbumInfoBindingImpl(component, view);
          }
          // Reached when the layout id is known but the root view carries another layout's tag or
          // some other object; the message includes the received tag so the mismatch can be seen.
          throw new IllegalArgumentException("The tag for activity_album_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLRC: {
          if ("layout/activity_lrc_0".equals(tag)) {
            return new ActivityLrcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lrc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMV: {
          if ("layout/activity_mv_0".equals(tag)) {
            return new ActivityMvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDOWNLOCAL: {
          if ("layout/activity_my_down_local_0".equals(tag)) {
            return new ActivityMyDownLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_down_local is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLIKED: {
          if ("layout/activity_my_liked_0".equals(tag)) {
            return new ActivityMyLikedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_liked is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLISTINFO: {
          if ("layout/activity_play_list_info_0".equals(tag)) {
            return new ActivityPlayListInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_list_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRAL: {
          if ("layout/activity_referral_0".equals(tag)) {
            return new ActivityReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH2: {
          if ("layout/activity_search2_0".equals(tag)) {
            return new ActivitySearch2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAGGENRE: {
          if ("layout/activity_tag_genre_0".equals(tag)) {
            return new ActivityTagGenreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_genre is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAGGENRE2: {
          if ("layout/activity_tag_genre2_0".equals(tag)) {
            return new ActivityTagGenre2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_genre2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSONGMORE: {
          if ("layout/dialog_song_more_0".equals(tag)) {
            return new DialogSongMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_song_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUD: {
          if ("layout/fragment_cloud_0".equals(tag)) {
            return new FragmentCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERY: {
          if ("layout/fragment_discovery_0".equals(tag)) {
            return new FragmentDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUALIZER: {
          if ("layout/fragment_equalizer_0".equals(tag)) {
            return new FragmentEqualizerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equalizer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCAL: {
          if ("layout/fragment_local_0".equals(tag)) {
            return new FragmentLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLIST: {
          if ("layout/fragment_play_list_0".equals(tag)) {
            return new FragmentPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTARTIST: {
          if ("layout/fragment_play_list_artist_0".equals(tag)) {
            return new FragmentPlayListArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_list_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTMVS: {
          if ("layout/fragment_play_list_mvs_0".equals(tag)) {
            return new FragmentPlayListMvsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_list_mvs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTTRACKS: {
          if ("layout/fragment_play_list_tracks_0".equals(tag)) {
            return new FragmentPlayListTracksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_list_tracks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYING: {
          if ("layout/fragment_playing_0".equals(tag)) {
            return new FragmentPlayingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKS: {
          if ("layout/fragment_tracks_0".equals(tag)) {
            return new FragmentTracksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracks is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUM: {
          if ("layout/item_album_0".equals(tag)) {
            return new ItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUM2: {
          if ("layout/item_album2_0".equals(tag)) {
            return new ItemAlbum2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTIST: {
          if ("layout/item_artist_0".equals(tag)) {
            return new ItemArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTIST2: {
          if ("layout/item_artist2_0".equals(tag)) {
            return new ItemArtist2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artist2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTSONGENTITY: {
          if ("layout/item_artist_song_entity_0".equals(tag)) {
            return new ItemArtistSongEntityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artist_song_entity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENTPLAYLIST: {
          if ("layout/item_current_playlist_0".equals(tag)) {
            return new ItemCurrentPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_current_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERYARTIST: {
          if ("layout/item_discovery_artist_0".equals(tag)) {
            return new ItemDiscoveryArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discovery_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAGTRACK: {
          if ("layout/item_drag_track_0".equals(tag)) {
            return new ItemDragTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drag_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUALIZER: {
          if ("layout/item_equalizer_0".equals(tag)) {
            return new ItemEqualizerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equalizer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENRESELECT: {
          if ("layout/item_genre_select_0".equals(tag)) {
            return new ItemGenreSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genre_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHITTRACK: {
          if ("layout/item_hit_track_0".equals(tag)) {
            return new ItemHitTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hit_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMPORTPLAYLIST: {
          if ("layout/item_import_playlist_0".equals(tag)) {
            return new ItemImportPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_import_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOODGENER: {
          if ("layout/item_mood_gener_0".equals(tag)) {
            return new ItemMoodGenerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mood_gener is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWARTIST: {
          if ("layout/item_new_artist_0".equals(tag)) {
            return new ItemNewArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLIST: {
          if ("layout/item_playlist_0".equals(tag)) {
            return new ItemPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLISTTYPE: {
          if ("layout/item_playlist_type_0".equals(tag)) {
            return new ItemPlaylistTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPULARMV: {
          if ("layout/item_popular_mv_0".equals(tag)) {
            return new ItemPopularMvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popular_mv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDALBUM: {
          if ("layout/item_recommend_album_0".equals(tag)) {
            return new ItemRecommendAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH2: {
          if ("layout/item_search2_0".equals(tag)) {
            return new ItemSearch2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHARTIST: {
          if ("layout/item_search_artist_0".equals(tag)) {
            return new ItemSearchArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTAG: {
          if ("layout/item_search_tag_0".equals(tag)) {
            return new ItemSearchTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTARTIST: {
          if ("layout/item_select_artist_0".equals(tag)) {
            return new ItemSelectArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTARTIST3: {
          if ("layout/item_select_artist3_0".equals(tag)) {
            return new ItemSelectArtist3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_artist3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEINFO: {
          if ("layout/item_single_info_0".equals(tag)) {
            return new ItemSingleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTIONSARTIST: {
          if ("layout/item_suggestions_artist_0".equals(tag)) {
            return new ItemSuggestionsArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggestions_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMEHUB: {
          if ("layout/item_theme_hub_0".equals(tag)) {
            return new ItemThemeHubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_hub is invalid. Received: " + tag);
        }
        // Last case of the first switch, id 50. Every case in this switch either returns or
        // throws, so an id that matches a case never reaches the second block.
        case  LAYOUT_ITEMTRACK: {
          if ("layout/item_track_0".equals(tag)) {
            return new ItemTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track is invalid. Received: " + tag);
        }
      }
    }
    // Second pass for ids 51 to 58, which the first switch had no case for; ids 1 to 50 have
    // already returned or thrown, and 0 fails this test. Example: item_video maps to 52, gets past
    // the first tag check, finds no case in the first switch, then reaches case LAYOUT_ITEMVIDEO
    // here.
    if(localizedLayoutId > 50) {
      // For ids above 50, the first block has already read and null-checked the tag of this same
      // view before this second read.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case here returns or throws, so with the table holding ids 1 to 58, no id above 50
      // falls through this switch to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMTRENDING: {
          if ("layout/item_trending_0".equals(tag)) {
            return new ItemTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYINGPAGE1LAYOUT: {
          if ("layout/playing_page1_layout_0".equals(tag)) {
            return new PlayingPage1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playing_page1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYINGPAGE2LAYOUT: {
          if ("layout/playing_page2_layout_0".equals(tag)) {
            return new PlayingPage2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playing_page2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYINGPAGE3LAYOUT: {
          if ("layout/playing_page3_layout_0".equals(tag)) {
            return new PlayingPage3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playing_page3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYINGPAGE4LAYOUT: {
          if ("layout/playing_page4_layout_0".equals(tag)) {
            return new PlayingPage4LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playing_page4_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYINGPAGE5LAYOUT: {
          if ("layout/playing_page5_layout_0".equals(tag)) {
            return new PlayingPage5LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playing_page5_layout is invalid. Received: " + tag);
        }
        // Last case, id 58. The switch has no default branch, which would only come into play if
        // the table held an id above 58.
        case  LAYOUT_PLAYINGPAGE6LAYOUT: {
          if ("layout/playing_page6_layout_0".equals(tag)) {
            return new PlayingPage6LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playing_page6_layout is invalid. Received: " + tag);
        }
      }
    }
    // With the table as filled above, this is reached only for a layout id the table does not
    // hold, and null tells the caller that this mapper has no binding for it.
    return null;
  }

  /**
   * Variant for a layout whose content is several root views. It returns null for null or empty
   * input and also for a known layout once the first view has a tag, so no binding is built
   * through it; the only other outcome is a throw when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes before the lookup, so views[0] below is always within range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is looked at; a null first element makes getTag throw
      // NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Does the reverse of the tag check in getDataBinder: turns a root view tag such as
   * layout/item_track_0 into the app's layout resource id. It returns 0 for a null tag and for any
   * string not in LayoutTags, the same 0 that means "not found" elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects, so checking for null before unboxing stops an unknown tag
    // from throwing NullPointerException.
    Integer tmpVal = LayoutTags.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable id in BrNames; an id outside 0 to 9 gives null, because
   * SparseArray.get returns null for a key it lacks. Example: 7 gives song and 0 gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrNames.namesById.get(localId);
    return tmpVal;
  }

  /**
   * Ten binding variable names keyed by ids 0 to 9; the names run in character order, with _all
   * first because '_' sorts before lowercase letters, so the ids follow that order.
   */
  public static final class BrNames {
    public static final SparseArray<String> namesById = new SparseArray<String>(10);

    static {
      // Id 0 is _all, the id the data binding library uses for a change notice that covers every
      // property.
      namesById.put(0, "_all");
      namesById.put(1, "album");
      namesById.put(2, "coverUrl");
      namesById.put(3, "custom");
      namesById.put(4, "d");
      namesById.put(5, "data");
      namesById.put(6, "model");
      namesById.put(7, "song");
      namesById.put(8, "v");
      namesById.put(9, "vm");
    }
  }

  /**
   * The 58 tag strings keyed to layout resource ids, the reverse direction of
   * INTERNAL_LAYOUT_ID_LOOKUP; getLayoutId is the only reader of this map in this class.
   */
  public static final class LayoutTags {
    /**
     * A HashMap created with capacity 58 rounds up to 64 buckets with a resize threshold of 48, so
     * adding all 58 entries causes one resize; the number is a hint, not a limit.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(58);

    static {
      // Each key is the exact string the matching getDataBinder case accepts, so a layout renamed
      // in one place but not the other makes getLayoutId and getDataBinder disagree about it.
      layoutIdsByTag.put("layout/activity_album_info_0", com.tunecho.music.R.layout.activity_album_info);
      layoutIdsByTag.put("layout/activity_lrc_0", com.tunecho.music.R.layout.activity_lrc);
      layoutIdsByTag.put("layout/activity_main_0", com.tunecho.music.R.layout.activity_main);
      layoutIdsByTag.put("layout/activity_mv_0", com.tunecho.music.R.layout.activity_mv);
      layoutIdsByTag.put("layout/activity_my_down_local_0", com.tunecho.music.R.layout.activity_my_down_local);
      layoutIdsByTag.put("layout/activity_my_liked_0", com.tunecho.music.R.layout.activity_my_liked);
      layoutIdsByTag.put("layout/activity_play_list_info_0", com.tunecho.music.R.layout.activity_play_list_info);
      layoutIdsByTag.put("layout/activity_referral_0", com.tunecho.music.R.layout.activity_referral);
      layoutIdsByTag.put("layout/activity_search2_0", com.tunecho.music.R.layout.activity_search2);
      layoutIdsByTag.put("layout/activity_tag_genre_0", com.tunecho.music.R.layout.activity_tag_genre);
      layoutIdsByTag.put("layout/activity_tag_genre2_0", com.tunecho.music.R.layout.activity_tag_genre2);
      layoutIdsByTag.put("layout/dialog_song_more_0", com.tunecho.music.R.layout.dialog_song_more);
      layoutIdsByTag.put("layout/fragment_cloud_0", com.tunecho.music.R.layout.fragment_cloud);
      layoutIdsByTag.put("layout/fragment_discovery_0", com.tunecho.music.R.layout.fragment_discovery);
      layoutIdsByTag.put("layout/fragment_equalizer_0", com.tunecho.music.R.layout.fragment_equalizer);
      layoutIdsByTag.put("layout/fragment_local_0", com.tunecho.music.R.layout.fragment_local);
      layoutIdsByTag.put("layout/fragment_play_list_0", com.tunecho.music.R.layout.fragment_play_list);
      layoutIdsByTag.put("layout/fragment_play_list_artist_0", com.tunecho.music.R.layout.fragment_play_list_artist);
      layoutIdsByTag.put("layout/fragment_play_list_mvs_0", com.tunecho.music.R.layout.fragment_play_list_mvs);
      layoutIdsByTag.put("layout/fragment_play_list_tracks_0", com.tunecho.music.R.layout.fragment_play_list_tracks);
      layoutIdsByTag.put("layout/fragment_playing_0", com.tunecho.music.R.layout.fragment_playing);
      layoutIdsByTag.put("layout/fragment_search_0", com.tunecho.music.R.layout.fragment_search);
      layoutIdsByTag.put("layout/fragment_tracks_0", com.tunecho.music.R.layout.fragment_tracks);
      layoutIdsByTag.put("layout/item_album_0", com.tunecho.music.R.layout.item_album);
      layoutIdsByTag.put("layout/item_album2_0", com.tunecho.music.R.layout.item_album2);
      layoutIdsByTag.put("layout/item_artist_0", com.tunecho.music.R.layout.item_artist);
      layoutIdsByTag.put("layout/item_artist2_0", com.tunecho.music.R.layout.item_artist2);
      layoutIdsByTag.put("layout/item_artist_song_entity_0", com.tunecho.music.R.layout.item_artist_song_entity);
      layoutIdsByTag.put("layout/item_current_playlist_0", com.tunecho.music.R.layout.item_current_playlist);
      layoutIdsByTag.put("layout/item_discovery_artist_0", com.tunecho.music.R.layout.item_discovery_artist);
      layoutIdsByTag.put("layout/item_drag_track_0", com.tunecho.music.R.layout.item_drag_track);
      layoutIdsByTag.put("layout/item_equalizer_0", com.tunecho.music.R.layout.item_equalizer);
      layoutIdsByTag.put("layout/item_genre_select_0", com.tunecho.music.R.layout.item_genre_select);
      layoutIdsByTag.put("layout/item_hit_track_0", com.tunecho.music.R.layout.item_hit_track);
      layoutIdsByTag.put("layout/item_import_playlist_0", com.tunecho.music.R.layout.item_import_playlist);
      layoutIdsByTag.put("layout/item_mood_gener_0", com.tunecho.music.R.layout.item_mood_gener);
      layoutIdsByTag.put("layout/item_new_artist_0", com.tunecho.music.R.layout.item_new_artist);
      layoutIdsByTag.put("layout/item_playlist_0", com.tunecho.music.R.layout.item_playlist);
      layoutIdsByTag.put("layout/item_playlist_type_0", com.tunecho.music.R.layout.item_playlist_type);
      layoutIdsByTag.put("layout/item_popular_mv_0", com.tunecho.music.R.layout.item_popular_mv);
      layoutIdsByTag.put("layout/item_recommend_album_0", com.tunecho.music.R.layout.item_recommend_album);
      layoutIdsByTag.put("layout/item_search2_0", com.tunecho.music.R.layout.item_search2);
      layoutIdsByTag.put("layout/item_search_artist_0", com.tunecho.music.R.layout.item_search_artist);
      layoutIdsByTag.put("layout/item_search_tag_0", com.tunecho.music.R.layout.item_search_tag);
      layoutIdsByTag.put("layout/item_select_artist_0", com.tunecho.music.R.layout.item_select_artist);
      layoutIdsByTag.put("layout/item_select_artist3_0", com.tunecho.music.R.layout.item_select_artist3);
      layoutIdsByTag.put("layout/item_single_info_0", com.tunecho.music.R.layout.item_single_info);
      layoutIdsByTag.put("layout/item_suggestions_artist_0", com.tunecho.music.R.layout.item_suggestions_artist);
      layoutIdsByTag.put("layout/item_theme_hub_0", com.tunecho.music.R.layout.item_theme_hub);
      layoutIdsByTag.put("layout/item_track_0", com.tunecho.music.R.layout.item_track);
      layoutIdsByTag.put("layout/item_trending_0", com.tunecho.music.R.layout.item_trending);
      layoutIdsByTag.put("layout/item_video_0", com.tunecho.music.R.layout.item_video);
      layoutIdsByTag.put("layout/playing_page1_layout_0", com.tunecho.music.R.layout.playing_page1_layout);
      layoutIdsByTag.put("layout/playing_page2_layout_0", com.tunecho.music.R.layout.playing_page2_layout);
      layoutIdsByTag.put("layout/playing_page3_layout_0", com.tunecho.music.R.layout.playing_page3_layout);
      layoutIdsByTag.put("layout/playing_page4_layout_0", com.tunecho.music.R.layout.playing_page4_layout);
      layoutIdsByTag.put("layout/playing_page5_layout_0", com.tunecho.music.R.layout.playing_page5_layout);
      layoutIdsByTag.put("layout/playing_page6_layout_0", com.tunecho.music.R.layout.playing_page6_layout);
    }
  }
}
