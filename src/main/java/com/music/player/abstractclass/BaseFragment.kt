/*
 * Provides a generic fragment base that inflates the data-binding layout given to the constructor,
 * stores it in bd, makes the fragment its lifecycle owner and passes it to bindContent, which by
 * default forwards to bindView. After the view is created, a FragmentFocusListener built from this
 * fragment is registered on the view tree observer for as long as the view is attached to a
 * window. Hide and show changes are recorded in hidden. When the fragment becomes visible while
 * pendingRefresh is set, onShown gives subclasses a chance to refresh. bd can be used only once
 * onCreateView has run.
 */
package com.music.player.abstractclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ads.AdBaseActivity
import app.ads.FragmentFocusListener
import app.ads.MultiTask

abstract class BaseFragment<T: ViewDataBinding>(val layoutRes: Int): Fragment() {

    /**页面当前是否处于隐藏状态*/
    var hidden = false

    /**上一次是在中页面被隐藏的状态下, 某功能导致界面需要重新刷新*/
    var pendingRefresh = false

    lateinit var bd: T

    /**
     * Gives the host activity as an AdBaseActivity, or null when the fragment is detached or the
     * host is some other activity type.
     */
    val activityCallback: AdBaseActivity?
        get() {
            activity?.apply {
                return this as? AdBaseActivity
            }
            return null
        }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bd = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, container, false) as T
        bd.lifecycleOwner = this
        bindContent(bd)

        return bd.root
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        // pendingRefresh is not cleared here, so onShown keeps firing on each show until it is
        // reset elsewhere.
        if (!hidden && !hidden && pendingRefresh) {
            // 当前不是隐藏状态, 而就而言是隐藏的状态, 需要重新刷新一下
            onShown()
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val focusListener = FragmentFocusListener(this)
        // The attach callback below fires only on later attaches, so a view that is already
        // attached gets the listener directly; otherwise it would hear no focus changes until it
        // was reattached.
        if (view.isAttachedToWindow) {
            view.viewTreeObserver.addOnWindowFocusChangeListener(focusListener)
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnWindowFocusChangeListener(focusListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnWindowFocusChangeListener(focusListener)
            }
        })
    }

    /** 界面显示了，获取焦点, 但是目前还是隐藏状态的页面显示了，可能需要重新刷新UI */
    open fun onShown() {

    }

    open fun bindContent(binding: T) = bindView(binding)

    /** The other name some fragments give bindContent. */
    open fun bindView(binding: T) {}

    /**
     * 将任务提交到主线程的消息队列尾部，那么可以保证写在post函数之前的代码处理完后，再去执行post里的代码，就能保证View的各项属性加测量完毕了。
     * */
    fun postToView(child: ViewGroup) {
        child.post(MultiTask(0, child, this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/** The binding under the name the fragments' listeners read it by (a fragment's own binding member wins). */
val <T : ViewDataBinding> BaseFragment<T>.binding: T get() = bd
