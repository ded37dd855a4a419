package app.ads

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * 基于 ViewBinding 的基础 Activity
 *
 * 功能：
 * 1. 自动初始化 ViewBinding（泛型作用域）
 * 2. 自动绑定 Binding 到 ContentView
 *
 * 使用方式：
 * ```
 * class MainActivity : ViewBindingActivity<ActivityMainBinding>() {
 *
 *     override fun createBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)
 *
 *     override fun onBindingReady(binding: ActivityMainBinding) {
 *         binding.tvTitle.text = "Hello"
 *     }
 * }
 * ```
 */
abstract class ViewBindingActivity<T : ViewBinding> : AdBaseActivity(), GeneratedComponentManager<Any> {

    /** The activity's Hilt component, built when a Hilt fragment it hosts first asks for it. */
    private val componentManager by lazy { ActivityComponentManager(this) }
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    // 泛型作用域的 Binding 实例，延迟初始化
    protected lateinit var bd: T
    /** The binding under the name screens and their listeners read it by. */
    val binding: T get() = bd
    /**
     * The binding is created and set as content before setupStatusBar. onBindingReady therefore
     * gets a binding already attached to the window.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // 1. 初始化 Binding
        bd = createBinding()

        // 2. 绑定并设置内容视图
        setContentView(bd.root)

        // Runs after setContentView and before onBindingReady, as in BaseBindingActivity.
        setupStatusBar()

        onBindingReady(bd)
    }

    /**
     * 创建 ViewBinding 实例
     *
     * 通常写法：
     * ```
     * override fun createBinding() = ActivityMainBinding.inflate(layoutInflater)
     * ```
     */
    protected abstract fun createBinding(): T

    /**
     * Binding 准备就绪，执行初始化逻辑
     * 子类必须重写此方法
     */
    protected abstract fun onBindingReady(binding: T): Unit
}
