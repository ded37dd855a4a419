package app.ui.callbacks

import androidx.activity.ContextHolder
import androidx.work.p_2
import app.analytics.BundleBuilder
import recycler.getModels
import util.showToast
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.databinding.ActivityAlbumInfoBinding
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.hideView
import com.music.player.ui.act.AlbumInfoActivity
import com.tunecho.music.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存到播放列表的协程任务，异步执行播放列表保存操作。
 *
 * 参数：
 * @param binding 专辑详情页的绑定对象
 * @param playlistTitle 写入播放列表 playlistIntro 字段的文本
 * @param playlistDesc 写入播放列表 desc 字段的文本
 * @param isCollab 为 true 时播放列表类型为 1，否则为 3
 * @param activity 宿主 AlbumInfoActivity 活动实例
 *
 * 核心功能：从 RecyclerView 的数据中取出歌曲（过滤 SongEntity 类型），保存歌曲数据，
 * 再构建自定义播放列表（CustomPlaylist）并保存，然后在主线程更新 UI（隐藏保存按钮和间隔视图），
 * 显示 Toast、发送 Firebase Analytics 事件及 Adjust 事件回调。
 */
class SaveToPlaylistCoroutine(
    val binding: ActivityAlbumInfoBinding,
    val playlistTitle: String,
    val playlistDesc: String,
    val isCollab: Boolean,
    val activity: AlbumInfoActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 取出列表中的歌曲
        val datumArray = binding.rvAlbum.getModels<Any>().mapNotNull { it as? SongEntity }
        // 保存歌曲数据
        MusicDatabase.DownLoadDao.insertAll(datumArray)
        // 从布局中获取播放列表标题文本
        val id = binding.blurPlaylistLayout.getTitle()
        // 生成创建时间戳
        val creationDate = System.currentTimeMillis()
        // 构造播放列表实体对象并保存到数据库
        val curPlaylist = CustomPlaylist(
            name = id,
            time = creationDate,
            songs = ArrayList(datumArray.map { it.uniqueId }),
            ytId = playlistTitle,
            thumbnail = playlistDesc,
            type = if (isCollab) 1 else 3
        )
        MusicDatabase.HistoryDao.insert(curPlaylist)
        // 保存操作完成后，回到主线程更新 UI（隐藏保存按钮和间隔视图，显示 Toast，发送统计事件）
        withContext(Dispatchers.Main) {
            binding.btSave.hideView()
            binding.viewGap.hideView()
            // 显示"已保存到播放列表"的 Toast 提示
            activity.showToast(activity.getString(R.string.saved_to_playlist))
            // 发送 Firebase Analytics 事件，分类为播放列表标题
            val analytics = FirebaseAnalytics.getInstance(ContextHolder.appContext())
            val params = BundleBuilder()
            params.putString("categories", id)
            analytics.a(params.bundle, "save_to_playlist")
            // 如果 Adjust 事件标识非空，则发送 Adjust 统计事件
            if ("".isNotEmpty()) {
                val adjustEvent = AdjustEvent("")
                val eventParams = p_2.b("categories", id).bundle
                for (key in eventParams.keySet()) {
                    adjustEvent.addCallbackParameter(key, eventParams.getString(key))
                }
                Adjust.trackEvent(adjustEvent)
            }
        }
    }
}
