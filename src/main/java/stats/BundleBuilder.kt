package stats

/** Another name the callers use for analytics.BundleBuilder. */
typealias BundleBuilder = analytics.BundleBuilder
