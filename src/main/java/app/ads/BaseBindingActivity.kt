package app.ads

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 基于 DataBinding 的基础 Activity
 * @param T Binding 类型
 * @param layoutResId 布局 ID
 */
abstract class BaseBindingActivity<T : ViewDataBinding>(private val layoutResId: Int) :
    AdBaseActivity() {
    protected lateinit var bd: T
    /** The binding under the name screens and their listeners read it by. */
    val binding: T get() = bd
    var savedInstanceState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored before the binding is created, so onBindingReady can read the restore state.
        this.savedInstanceState = savedInstanceState

        // 1. 初始化 Binding
        bd = DataBindingUtil.setContentView(this, layoutResId)
        // Needed so LiveData used in the layout's bindings follows this activity's lifecycle.
        bd.lifecycleOwner = this

        // Runs after setContentView and before onBindingReady.
        setupStatusBar()

        onBindingReady(bd)
    }


    /**
     * Binding 准备就绪，执行初始化逻辑
     * 子类必须重写此方法
     */
    protected abstract fun onBindingReady(binding: T): Unit
}
