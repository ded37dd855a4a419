package com.music.player.onboard

import android.app.Application
import android.view.View
import com.music.player.databinding.ActivityGenreSelectBinding
import com.music.player.power.GenreListProvider
import com.music.player.ui.act.GenreSelectActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The genre picker (after the liked-artist picker): its circles show the catalogue's genres, a tap
 * selects or unselects one, and the OK button shows only while a genre is selected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenreSelectTest {
    @Test
    fun showsTheGenresAndOkFollowsTheSelection() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(GenreSelectActivity::class.java).setup().get()
        val binding: ActivityGenreSelectBinding = activity.binding
        val genres = GenreListProvider().last().items.map { it.title }
        assertEquals(genres, activity.genreViews.map { it.binding.textView.text.toString() })

        binding.genre6.performClick()
        assertTrue(activity.genreItems[1].selected)
        assertEquals(View.VISIBLE, binding.btnOk.visibility)

        binding.genre6.performClick()
        assertFalse(activity.genreItems[1].selected)
        assertEquals(View.GONE, binding.btnOk.visibility)
    }
}
