package injection;

import android.content.Context;

/** locator.ServiceLocator under the name a Java caller imports. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static <T> T get(Context context, Class<T> entryPoint) {
        return locator.ServiceLocator.get(context, entryPoint);
    }
}
