/*
 * Callback contract with one method that receives a PlayingFragment.
 */
package app.ui.handlers;

import com.music.player.ui.frag.PlayingFragment;

public interface PlayingFragmentCallback
{
    /**
     * 处理来自 {@link PlayingFragment} 的事件
     */
    void handlePlaying(PlayingFragment fragment);
}
