package anim

import razerdp.util.animation.TranslationConfig

/**
 * The enter and exit animations of the app's BasePopup dialogs: every dialog slides in from the
 * bottom edge and slides back out through it.
 */
enum class AnimationPreset(val translation: TranslationConfig, val isShow: Boolean) {
    SLIDE_IN_UP(TranslationConfig.FROM_BOTTOM, true),
    FROM_BOTTOM(TranslationConfig.FROM_BOTTOM, true),
    SLIDE_IN(TranslationConfig.FROM_BOTTOM, true),
    ENTER(TranslationConfig.FROM_BOTTOM, true),
    SHOW(TranslationConfig.FROM_BOTTOM, true),
    SLIDE_OUT_DOWN(TranslationConfig.TO_BOTTOM, false),
    TO_BOTTOM(TranslationConfig.TO_BOTTOM, false),
    SLIDE_OUT(TranslationConfig.TO_BOTTOM, false),
    EXIT(TranslationConfig.TO_BOTTOM, false),
    DISMISS(TranslationConfig.TO_BOTTOM, false),
}
