package providers;

/**
 * Supplies an instance to the hand-written Hilt components (a javax.inject Provider).
 */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
