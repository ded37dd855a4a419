/*
 * DataBindingHiltActivity's constructor registers this listener. Each callback reads the host's
 * injected flag, so only the first callback sets it and calls inject.
 */
package app.media;

import android.content.Context;

import com.music.player.ui.widget.MainActivity;

/**
 * Runs the activity's injection once, when its context becomes available.
 */
public final class ActivityInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
   public final DataBindingHiltActivity activity;

   public ActivityInjectionListener(MainActivity a) {
      this.activity = a;
   }

   @Override
   public final void onContextAvailable(Context context) {
      DataBindingHiltActivity host = this.activity;
      // Setting the flag before inject means a repeated callback skips injection even if inject is
      // still running.
      if (!host.injected) {
         host.injected = true;
         ((ActivityInjector) host.b()).inject();
      }

   }
}
