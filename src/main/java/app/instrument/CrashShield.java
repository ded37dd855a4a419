package app.instrument;

/** Another name the callers use for safety.CrashGuard. */
public final class CrashShield extends safety.CrashGuard {
    private CrashShield() {
    }
}
