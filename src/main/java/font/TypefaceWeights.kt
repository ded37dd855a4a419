package font

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build

object TypefaceWeights {
    /**
     * Adapts typefaces based on user font weight adjustment.
     *
     * Returns `null` when the configuration carries no weight adjustment or
     * no typeface is given.
     */
    @JvmStatic
    fun applyWeightAdjustment(configuration: Configuration, typeface: Typeface?): Typeface? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED &&
            configuration.fontWeightAdjustment != 0 &&
            typeface != null
        ) {
            // Weight 400 plus adjustment 300 gives 700; 900 plus 300 gives 1200, which is clamped
            // to 1000, so the weight always stays within 1..1000.
            val weight = (typeface.weight + configuration.fontWeightAdjustment).coerceIn(1, 1000)
            return Typeface.create(typeface, weight, typeface.isItalic)
        }
        return null
    }
}
