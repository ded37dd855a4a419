/*
 * Creates a FragmentComponentImpl from the singleton and activity components captured at
 * construction. ActivityComponentImpl.fragmentComponentBuilder makes a new builder on each call.
 */
package app.track;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

final public class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityComponentImpl activityComponentImpl;

  public FragmentComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
    this.singletonComponent = singletonComponent;
    this.activityComponentImpl = activityComponentImpl;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // Returns this same builder for chaining, as the Hilt builder interface requires.
    return this;
  }

  @Override
  public FragmentComponent build() {
    return new FragmentComponentImpl(singletonComponent, activityComponentImpl);
  }
}
