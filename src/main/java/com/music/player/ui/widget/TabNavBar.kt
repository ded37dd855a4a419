/*
 * A custom header bar that inflates tab_navbar into itself and is configured from XML attributes.
 * These set the start icon, the text, and whether the second end icon is visible. Callers attach
 * click listeners to the three image views through the setters.
 */
package com.music.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.music.player.databinding.TabNavbarBinding
import com.music.player.power.showView
import com.tunecho.music.R

class TabNavBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with this as the parent attaches the layout's children to the bar, so binding
     * reads the views from it.
     */
    private val view = View.inflate(context, R.layout.tab_navbar, this)
    private val binding = TabNavbarBinding.bind(view)

    init {
        val ta = getContext().obtainStyledAttributes(attrs, R.styleable.TabNavBar, 0, 0)
        val start1Icon = ta.getResourceId(R.styleable.TabNavBar_start_icon1, 0)
        // A resource id of 0 means the attribute was not given, and the start icon keeps the
        // visibility set in the layout.
        if(start1Icon > 0) {
            binding.imageViewStart1.showView()
            binding.imageViewStart1.setImageResource(start1Icon)
        }

        val text = ta.getString(R.styleable.TabNavBar_text)
        // A null or empty text leaves the text view as the layout defines it.
        if(!text.isNullOrEmpty()) {
            binding.textViewStart1.showView()
            binding.textViewStart1.text = text
        }

        val showEnd2 = ta.getBoolean(R.styleable.TabNavBar_show_end_icon2, false)
        // Unlike the start views, this icon is set both ways, and it defaults to hidden when the
        // attribute is absent.
        binding.imageViewEnd2.visibility = if(showEnd2) VISIBLE else GONE

        ta.recycle()
    }

    /**
     * The first end icon has no attribute; only its click handler can be set here.
     */
    fun setOnEnd1ClickCallback(vc: OnClickListener) {
        binding.imageViewEnd1.setOnClickListener(vc)
    }

    fun setOnEnd2ClickCallback(vc: OnClickListener) {
        binding.imageViewEnd2.setOnClickListener(vc)
    }

    fun setOnStart1ClickCallback(vc: OnClickListener) {
        binding.imageViewStart1.setOnClickListener(vc)
    }
}
