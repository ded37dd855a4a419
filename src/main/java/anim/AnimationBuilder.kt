package anim

import android.view.animation.Animation
import razerdp.util.animation.AnimationHelper

/**
 * Builds a dialog's enter or exit animation from a preset with BasePopup's AnimationHelper.
 * withInterpolator, withTranslation, withPreset, preset and addPreset all set the preset; the
 * caller sets the duration on the built animation.
 */
class AnimationBuilder {
    private var preset: AnimationPreset = AnimationPreset.SLIDE_IN_UP

    fun withPreset(preset: AnimationPreset) {
        this.preset = preset
    }

    fun withInterpolator(preset: AnimationPreset) = withPreset(preset)

    fun withTranslation(preset: AnimationPreset) = withPreset(preset)

    fun preset(preset: AnimationPreset) = withPreset(preset)

    fun addPreset(preset: AnimationPreset) = withPreset(preset)

    fun build(): Animation {
        val builder = AnimationHelper.asAnimation().withTranslation(preset.translation)
        return if (preset.isShow) builder.toShow() else builder.toDismiss()
    }
}
