/*
 * Coroutine body that loads the cover image on the playing screen. It reads the cover ImageView
 * from the binding and the side margin from the fragment, then calls ImageBindingsKt.loadImage
 * with the URL, a mipmap resource and that margin. It never suspends, so invokeSuspend finishes in
 * one pass and returns Unit. invoke builds a fresh copy through create and runs it right away.
 */
package app.ui.handlers;

import android.widget.ImageView;

import app.ads2.ImageBindingsKt;

import kotlin.ResultKt;
import kotlin.Unit;

import com.music.player.databinding.FragmentPlayingBinding;
import com.music.player.ui.frag.PlayingFragment;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "",
        f = "PlayingFragment.kt",
        l = {}
        ,
        m = "invokeSuspend"
)
public final class PlayingImageCoroutine extends SuspendLambda
implements Function2
            <
                CoroutineScope,
                      Continuation<? super Unit >,
                                    Object >
{
    public final FragmentPlayingBinding binding;
    public final String imageUrl;
    public final PlayingFragment fragment;

    public PlayingImageCoroutine( FragmentPlayingBinding binding,PlayingFragment fragment,String imageUrl, Continuation completion )
    {
        super( /* arity = */2,/* completion = */completion );

        this.binding = binding;
        this.imageUrl = imageUrl;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result )
    {
        // A failed resume value is rethrown here, so the image load runs only after a successful
        // start.
        ResultKt.throwOnFailure( result );

            ImageView view  = binding.playingPage.getCoverImage();

            int sideMargin = this.fragment.getSideMargin();

            ImageBindingsKt.loadImage( view, imageUrl, com.tunecho.music.R.mipmap.music_noimage,false, sideMargin );

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion)
    {
        // The scope argument is only forwarded to create, which ignores it, and the copy it
        // returns is run at once with Unit as its result.
        return ( (PlayingImageCoroutine ) (Object) create( (CoroutineScope ) scope,/* value = */completion ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion)
    {
        // The copy shares the same binding, fragment and URL and takes the given completion; the
        // value argument is not used.
        return ( Continuation<Unit> )( Continuation<?> )( new PlayingImageCoroutine( binding,fragment,imageUrl,/* completion = */completion ) );
    }
}
