/*
 * Inflates ItemImportNewBinding through a LayoutInflater themed with AppTheme and checks that the
 * generated binding found its views. The test fails if the layout and the binding class disagree
 * on the root or the view ids.
 */
package com.music.player.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.tunecho.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build's resources and a given binding class work together: the layout inflates and binds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
  @Test
  public void importItemInflatesAndBindsItsViews() {
    // Wrapping the application in AppTheme gives the layout's theme attributes something to
    // resolve against during inflation.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    ItemImportNewBinding binding = ItemImportNewBinding.inflate(inflater);
    // The layout's root view is the same view that is bound as item.
    assertSame(binding.getRoot(), binding.item);
    assertNotNull(binding.imageView15);
    assertNotNull(binding.view);
  }
}
