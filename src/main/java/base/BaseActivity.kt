package base

// The base activity that SpreadFunction's helpers (ads before downloads, result launchers,
// permission prompts) extend, under the name they import: the app's ad base activity.
typealias BaseActivity = app.ads.AdBaseActivity
