/*
 * Routes clicks from several screens through one View.OnClickListener. The kind value picks a
 * branch, and that branch casts target and arg to the types it expects, so pairing a kind with the
 * wrong objects throws ClassCastException when the view is clicked. The roles of target and arg
 * change with kind: for 2 and 3 target is the binding and arg the activity, for 0 and 1 it is the
 * reverse, and for 5 target is the UpgradeBean. Kind 1 hands its work to ArtistFollowCoroutine
 * through launchInScope.
 */
package app.ui.callbacks

import android.view.View
import androidx.activity.ContextHolder
import androidx.recyclerview.widget.RecyclerView
import app.analytics.BundleBuilder
import util.showToast
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.databinding.ActivityDiscoveryArtistInfoBinding
import com.music.player.databinding.ActivityMyLikedBinding
import com.music.player.databinding.ActivityThemeHubDetailBinding
import com.music.player.databinding.FeedbackTypeDialogLayoutBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.bean.api.UpgradeBean
import com.music.player.power.ConfigPreferences
import com.music.player.power.launchInScope
import com.music.player.power.openAppPage
import com.music.player.power.playFromList
import com.music.player.ui.act.AlbumInfoActivity
import com.music.player.ui.act.DiscoveryArtistInfoActivity
import com.music.player.ui.act.MyLikedActivity
import com.music.player.ui.act.ThemeHubDetailActivity
import com.music.player.ui.widget.FeedbackTypeDialog
import com.music.player.ui.widget.NewVersionDialog
import com.music.player.ui.widget.SearchSortLayout
import com.tunecho.music.R
import com.youth.banner.adapter.BannerAdapter
import kotlin.jvm.internal.Ref

/**
 * 整合的点击事件处理器，处理多个 View.OnClickListener 事件。
 * 通过 kind 字段区分不同的点击行为。
 *
 * kind 值含义：
 * 0  = AlbumInfoActivity  播放列表(playFromList)
 * 1  = DiscoveryArtistInfoActivity  启动艺术家相关的协程任务
 * 2  = MyLikedActivity  排序弹窗
 * 3  = ThemeHubDetailActivity  解锁/使用主题
 * 4  = FeedbackTypeDialog  选择反馈类型
 * 5  = NewVersionDialog  升级应用
 * 其他 = BannerAdapter 的条目点击
 *
 * @param kind 点击事件类型标识
 * @param target 点击操作的目标对象
 * @param arg 操作所需的额外数据
 */
class ClickHandler(val kind: Int, val target: Any, val arg: Any) : View.OnClickListener {

    /**
     * onClick 方法实现
     * 通过内部 when 分发，根据 kind 执行不同的点击逻辑
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> { // AlbumInfoActivity — 从列表第一首开始播放
                val activity = target as AlbumInfoActivity
                // The list cast is unchecked. An empty list makes first() throw
                // NoSuchElementException; otherwise playback starts from index 0 of the same list.
                val songs = arg as List<SongEntity>
                activity.playFromList(songs, songs.first())
            }

            1 -> { // DiscoveryArtistInfoActivity — 取得艺术家标识后启动协程任务
                val activity = target as DiscoveryArtistInfoActivity
                val binding = arg as ActivityDiscoveryArtistInfoBinding
                // The id is kept in a Ref.ObjectRef box, and that box is passed to
                // ArtistFollowCoroutine, so the coroutine receives the holder rather than a copied
                // string.
                val id = Ref.ObjectRef<String>()
                id.element = ""
                // The string id takes priority over the numeric one. If artistIdString is "" and
                // artistId is 42, the id becomes "42". If the string is empty and artistId is 0,
                // id stays empty and nothing is launched.
                if (activity.artistIdString.length > 0) {
                    id.element = activity.artistIdString
                } else if (activity.artistId > 0) {
                    id.element = activity.artistId.toString()
                }
                if (id.element.length != 0) {
                    activity.launchInScope(block = ArtistFollowCoroutine(activity, id, binding))
                }
            }

            2 -> { // MyLikedActivity — 显示排序选项弹窗
                val binding = target as ActivityMyLikedBinding
                val activity = arg as MyLikedActivity
                binding.searchSortLayout.showSortDialog(activity, activity.tracks, null)
            }

            3 -> { // ThemeHubDetailActivity — 解锁并使用该主题
                val binding = target as ActivityThemeHubDetailBinding
                val activity = arg as ThemeHubDetailActivity
                val analytics = FirebaseAnalytics.getInstance(ContextHolder.appContext())
                val params = BundleBuilder()
                // The category is one-based, so banner page 0 is logged as "1". The event is sent
                // before the in-use check, so it fires on every click.
                params.putString("categories", (binding.bannerViewPager.currentItem + 1).toString())
                analytics.a(params.bundle, "styleunlock")

                // The in-use state is read from the button's visible text, so this check only
                // works while tvButton holds exactly the in_use_now string.
                if (binding.tvButton.text == activity.getString(R.string.in_use_now)) {
                    activity.showToast(activity.getString(R.string.already_in_use_now))
                    return
                }
                val newPosition = binding.bannerViewPager.currentItem
                // The stored index is the zero-based page index, unlike the one-based analytics
                // value.
                ConfigPreferences.setCurrentThemeIndex(newPosition)
                binding.tvButton.text = activity.getString(R.string.in_use_now)
                activity.showToast(activity.getString(R.string.unlock_successfully))
            }

            4 -> { // FeedbackTypeDialog — 选择反馈类型
                val dialog = target as FeedbackTypeDialog
                val binding = arg as FeedbackTypeDialogLayoutBinding
                // Always selects tv7, whichever view v was clicked.
                dialog.selectType(binding.tv7)
            }

            5 -> { // NewVersionDialog — 未指定升级包名时打开应用页面
                val upgradeBean = target as UpgradeBean
                val activity = arg as NewVersionDialog
                if (upgradeBean.upgradeAppPkg.isNullOrEmpty()) {
                    openAppPage(activity.context, "market://details?id=" + activity.context.packageName)
                } else {
                    openAppPage(activity.context, "market://details?id=" + upgradeBean.upgradeAppPkg)
                }
            }

            // 其他 kind 值交给 BannerAdapter 处理
            else -> {
                val adapter = target as BannerAdapter<*, *>
                val data = arg as RecyclerView.ViewHolder
                // The banner's own item click (its listener with the item's data and position).
                data.itemView.performClick()
            }
        }
    }
}
