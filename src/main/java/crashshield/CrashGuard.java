package crashshield;

/** Another name the callers use for safety.CrashGuard. */
public final class CrashGuard extends safety.CrashGuard {
    private CrashGuard() {
    }
}
