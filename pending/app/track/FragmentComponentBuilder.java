package app.track;

/**
 * Carries the singleton and activity components toward a fragment.
 */
final public class FragmentComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityComponentImpl activityComponentImpl;

  public FragmentComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
    this.singletonComponent = singletonComponent;
    this.activityComponentImpl = activityComponentImpl;
  }
}
