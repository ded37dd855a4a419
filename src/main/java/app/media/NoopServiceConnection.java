/*
 * ServiceConnection whose connect and disconnect callbacks both do nothing.
 */
package app.media;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class NoopServiceConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
