/*
 * Click listener that passes every click to the fragment's view model by calling change(); which
 * view was clicked is not used.
 */
package app.ui.handlers;

import android.view.View;

import com.music.player.ui.frag.EqualizerFragment;

/**
 * 处理来自 {@link EqualizerFragment} 的事件
 */
public final class EqualizerClickListener implements View.OnClickListener
{
    public final EqualizerFragment fragment;

    public EqualizerClickListener(EqualizerFragment fragment)
    {
        super();

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        fragment.getViewModel().change();
    }
}
