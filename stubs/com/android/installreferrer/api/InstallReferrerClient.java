// Stand-in for the Play Install Referrer client: there is no Play Store here, so every connection reports FEATURE_NOT_SUPPORTED, unless a test sets referrerForTests.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class InstallReferrerClient {
    /**
     * A test sets this to a referrer string; connections then answer OK and hand it out. The
     * answer comes on the main looper, as the store's service connection does, so a test may set
     * it after the Application has asked.
     */
    public static String referrerForTests = null;

    public @interface InstallReferrerResponse {
        int OK = 0;
        int FEATURE_NOT_SUPPORTED = 2;
    }

    public static final class Builder {
        Builder() {}

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    private String referrer;

    private InstallReferrerClient() {}

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            referrer = referrerForTests;
            listener.onInstallReferrerSetupFinished(referrer != null
                ? InstallReferrerResponse.OK : InstallReferrerResponse.FEATURE_NOT_SUPPORTED);
        });
    }

    public void endConnection() {
        referrer = null;
    }

    /** As in the library, there are no details to read unless connected. */
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (referrer == null) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        return new ReferrerDetails(referrer);
    }
}
