package animation

/** Other names the callers use for anim.AnimationBuilder and anim.AnimationPreset. */
typealias AnimationBuilder = anim.AnimationBuilder

typealias AnimationPreset = anim.AnimationPreset
