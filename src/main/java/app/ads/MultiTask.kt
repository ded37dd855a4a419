/*
 * Bundles three unrelated jobs into one Runnable, chosen by type, with view and context passed
 * untyped and cast inside run. A caller must pass the pair of types its type expects, or run
 * throws ClassCastException.
 */
package app.ads

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.gyf.immersionbar.ImmersionBar
import com.music.player.abstractclass.BaseFragment
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.util.ImageLoader

/**
 * 按 type 执行不同任务
 * @param type 0 将 view 顶部边距设为状态栏高度  1 VungleWebClient 回调  其他 ImageLoader 加载
 */
class MultiTask(private val type: Int, private val view: Any?, private val context: Any?) : Runnable {
    override fun run() {
        when(type){
            0 -> {
                val v: View = view as View
                val mContext: BaseFragment<*> = context as BaseFragment<*>
                // This cast already throws for params without margins, so the is-checks below
                // always pass. Start, end and bottom keep their current values, and only the top
                // margin changes.
                val layoutParams: ViewGroup.MarginLayoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                val start = if (v.layoutParams is ViewGroup.MarginLayoutParams) (v.layoutParams as ViewGroup.MarginLayoutParams).marginStart else 0
                // A fragment detached from its activity gets a top margin of 0.
                val top = if (mContext.activity == null) 0 else ImmersionBar.getStatusBarHeight(mContext.activity!!)
                val end = if (v.layoutParams is ViewGroup.MarginLayoutParams) (v.layoutParams as ViewGroup.MarginLayoutParams).marginEnd else 0
                val bottom = if (v.layoutParams is ViewGroup.MarginLayoutParams) (v.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin else 0
                layoutParams.marginStart = start
                layoutParams.topMargin = top
                layoutParams.marginEnd = end
                layoutParams.bottomMargin = bottom
                // Assigning layoutParams again makes the view lay out with the new margin.
                v.layoutParams = layoutParams
            }
            1 -> {
                VungleWebClient.c(view as VungleWebClient, context as WebView)
            }
            else -> {
                ImageLoader.a(view as String, context as (Any?) -> Unit)
            }
        }
    }
}
