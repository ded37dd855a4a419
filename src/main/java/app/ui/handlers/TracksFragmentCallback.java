/*
 * Callback contract with one method that receives a TracksFragment.
 */
package app.ui.handlers;

import com.music.player.ui.frag.TracksFragment;

public interface TracksFragmentCallback
{
    /**
     * 处理来自 {@link TracksFragment} 的事件
     */
    void handleTracks(TracksFragment fragment);

}
