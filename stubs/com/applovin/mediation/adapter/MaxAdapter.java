// Stand-in for AppLovin MAX's MaxAdapter (mediation adapter interface); the code only names its nested types.
package com.applovin.mediation.adapter;

public interface MaxAdapter {
    enum InitializationStatus {
    }

    interface OnCompletionListener {
        void onCompletion(InitializationStatus status, String message);
    }
}
