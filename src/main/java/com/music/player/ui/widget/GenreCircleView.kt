package com.music.player.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.music.player.databinding.GenreCircleViewBinding

/**
 * One genre of the genre picker: its title in genre_circle_view. GenreClickListener colours the
 * background when the genre is picked and puts the unpicked colour back.
 */
class GenreCircleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: GenreCircleViewBinding =
        GenreCircleViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundColor(Color.parseColor("#1FFFFFFF"))
    }
}
