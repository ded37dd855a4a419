package app.ads2;

import android.os.CountDownTimer;

import com.music.player.datum.bean.PlayState;

import component.AppComponent;
import injection.ServiceLocator;
import app.player.AudioPlayer;

public final class SleepTimer extends CountDownTimer {

    // Pauses playback when the timer runs out
    @Override
    public final void onFinish() {
        Object obj = ServiceLocator.get(androidx.activity.ContextHolder.appContext(), AppComponent.class);
        AudioPlayer audioPlayer = ((AppComponent) obj).getAudioPlayer();

        // Pause is sent only while the state reports playing, so an already paused player is left
        // alone.
        if (((PlayState) audioPlayer.getPlayState().getValue()).isPlaying()) {
            audioPlayer.pause();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    /** The timer counting down now, if any. */
    public static SleepTimer running;

    /** Starts a timer of the given length in place of the running one. */
    public static void startFor(long millis) {
        if (running != null) {
            running.cancel();
        }
        running = new SleepTimer(millis);
        running.start();
    }

    public SleepTimer(long max) {
        // The tick interval is one minute, but onTick does nothing. Only onFinish, after max
        // milliseconds, has an effect.
        super(max, 60000L);
    }
}
