package exceptions

open class SuppressingExceptionHandler : vj.a_2() {
    // Uses addSuppressed unless the Android SDK level is known to be below 19.
    override fun a(cause: Throwable, exception: Throwable) {
        // A null SDK level, such as off Android, is treated as supporting addSuppressed.
        if (BuildSdkVersion.sdkInt == null || BuildSdkVersion.sdkInt >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.a(cause, exception)
        }
    }

    object BuildSdkVersion {
        /**
         * A failed lookup, a non-Int value, or a value of 0 or less leaves sdkInt null.
         */
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (t: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
