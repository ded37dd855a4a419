/*
 * Listens for a cover image load on the playing screen. Success is ignored. On failure it launches
 * a PlayingImageCoroutine on AppScopes.mainScope with the same binding, fragment and URL, and
 * returns true to report the failure as handled.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;

import app.track.AppScopes;

import com.bumptech.glide.load.engine.GlideException;
import com.music.player.databinding.FragmentPlayingBinding;
import com.music.player.ui.frag.PlayingFragment;

import imageload.ImageLoadListener;
import scope.CoroutineBuilders;

public final     class ArtworkLoadListener implements ImageLoadListener<Drawable>
{

    /**
     * All three fields are kept only to be handed to the retry coroutine.
     */
    public final FragmentPlayingBinding   binding;
    public final String                   imageUrl;
    public final PlayingFragment fragment;

    public ArtworkLoadListener(FragmentPlayingBinding binding,
                               PlayingFragment fragment,
                               String imageUrl) {
        super();

        this.binding = binding;
        this.imageUrl = imageUrl;


        this.fragment = fragment;
    }

        @Override
        public final boolean onLoadFailed( GlideException e )
        {
            /* 加载失败后改用协程重新加载图片 */
            CoroutineBuilders.launch( AppScopes.mainScope, null, null, new PlayingImageCoroutine( binding, fragment,imageUrl, null), 3 );

            // True is returned on every failure, whether or not the retried load later succeeds.
            return true;
        }


        @Override
        public final void onResourceReady(Object resource)
        {
            // 加载成功时无需处理
        }


}
