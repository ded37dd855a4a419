/*
 * Guide callback that calls a() on the dialog fragment it receives; a null fragment is ignored.
 */
package app.ui.handlers;

import com.music.player.ui.frag.PlayingFragment;
import com.qw.curtain.lib.GuideDialogFragment;

import guide.GuideCallback;

public final class GuideDialogCallback implements GuideCallback
{
    @Override
    public final void onGuide(GuideDialogFragment fragment)
    {
        if ( fragment != null )
        {
            fragment.a();
        }
    }

}
