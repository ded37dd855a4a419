/*
 * Takes a loading flag and picks which screen state of the local downloads page to show. While
 * loading, a search in progress shows the content and refreshes the fragments; otherwise the
 * loading layout appears. After loading, the activity's isPermissionGranted flag and a live
 * storage permission check choose between the permission prompt, the loading view and the content.
 */
package app.ui.callbacks

import com.music.player.databinding.ActivityMyDownLocalBinding
import com.music.player.power.hasStoragePermission
import com.music.player.power.showView
import com.music.player.ui.act.MyDownLocalActivity

/**
 * 本地下载页面状态变化处理器，管理本地下载界面的显示状态切换。
 *
 * 核心功能：根据权限状态和正在加载的数据，切换显示加载动画、权限请求或内容列表中的一种界面状态。
 *
 * @property activity 宿主 MyDownLocalActivity，用于访问权限和搜索状态
 * @property binding 包含状态切换视图的 DataBinding 实例
 */
class MyDownLocalStateHandler(val activity: MyDownLocalActivity, val binding: ActivityMyDownLocalBinding) : (Boolean) -> Unit {

    /**
     * UI 状态切换核心逻辑：根据权限和加载状态决定显示哪个视图。
     */
    override fun invoke(loading: Boolean) {
        val dbind = binding
        val act = activity
        if (loading) {
            // 正在加载数据——显示加载布局或内容列表（取决于是否在搜索）
            if(act.isSearching){
                act.showContent(dbind)
                act.updateFragments()
            }else{
                dbind.loadingLayout.showView()
            }
        } else {
            // 加载完成——检查权限并显示相应界面
            if (!act.isPermissionGranted) {
                // 没有权限标记——隐藏封面并显示权限请求或加载界面
                act.setCoverVisible(dbind, false)
                // When isPermissionGranted is false but hasStoragePermission() is true, the page
                // falls back to showLoading rather than the permission prompt.
                if (!act.hasStoragePermission()) {
                    dbind.permissionsLayout.showView()
                } else {
                    act.showLoading(dbind)
                }
            } else {
                // 已有权限——显示内容列表
                act.showContent(dbind)
                act.updateFragments()
            }
        }
    }
}
