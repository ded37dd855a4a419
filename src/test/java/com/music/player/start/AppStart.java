package com.music.player.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.installreferrer.api.InstallReferrerClient;
import com.tunecho.standin.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Runs the app as Android would from its launcher: the Application, the launcher activity and
 * each activity it starts in turn, until one starts no other. Used by the start command and tests. */
public final class AppStart {
  private AppStart() {}

  /** Starts the manifest's launcher and follows the app's own flow; returns the activity reached. */
  public static Activity run(long maxSeconds) {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    return follow(start(launch), maxSeconds);
  }

  /** A paid-search install (its referrer handed out by the install referrer stand-in) started from
   * the launcher with the stand-in server; returns the referral guide it reaches. */
  public static Activity referredGuide() {
    StandIn.INSTANCE.ensureStarted();
    InstallReferrerClient.referrerForTests = "utm_source=google&utm_medium=cpc&gclid=Cj0standin";
    return run(15);
  }

  /** Follows the activities the app starts from [current] (after a tap, say); returns the one reached. */
  public static Activity follow(Activity current, long maxSeconds) {
    for (long waited = 0; waited < maxSeconds; waited++) {
      ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
      Intent next = Shadows.shadowOf(current).getNextStartedActivity();
      // The system's permission screen (an intent without a component) is not the app's.
      if (next != null && next.getComponent() != null) {
        current = start(next);
        waited = 0;
      }
    }
    return current;
  }

  private static Activity start(Intent intent) {
    try {
      Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
          .asSubclass(Activity.class);
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
      return controller.setup().get();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The texts and ids of the visible views under the activity's window, one per line. */
  public static String describe(Activity activity) {
    StringBuilder out = new StringBuilder(activity.getClass().getName()).append('\n');
    describe(activity.getWindow().getDecorView(), 0, out);
    return out.toString();
  }

  private static void describe(View view, int depth, StringBuilder out) {
    if (view.getVisibility() != View.VISIBLE) return;
    String id = "";
    if (view.getId() != View.NO_ID) {
      try {
        id = " #" + view.getResources().getResourceEntryName(view.getId());
      } catch (RuntimeException ignored) {
        id = "";
      }
    }
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    if (!id.isEmpty() || !text.isEmpty()) {
      out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), depth + 1, out);
    }
  }

  /** Draws the activity's window to a PNG file. */
  public static void screenshot(Activity activity, File file) throws Exception {
    View root = activity.getWindow().getDecorView();
    int w = root.getWidth() > 0 ? root.getWidth() : 1080;
    int h = root.getHeight() > 0 ? root.getHeight() : 1920;
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
