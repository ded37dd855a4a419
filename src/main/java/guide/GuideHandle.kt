package guide

/** The shown guide (Curtain's dialog) under the name the playing screen keeps it by. */
typealias GuideHandle = com.qw.curtain.lib.GuideDialogFragment
