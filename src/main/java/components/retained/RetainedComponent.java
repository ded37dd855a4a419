package components.retained;

import dagger.hilt.android.components.ActivityRetainedComponent;

/** Hilt's ActivityRetainedComponent under the name the hand-written retained component implements. */
public interface RetainedComponent extends ActivityRetainedComponent {
}
