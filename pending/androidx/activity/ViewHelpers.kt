/*
 * Static helpers that build strings, hash values and text spans, look up a view in a bound layout,
 * report an error, and name integer state codes.
 */
package androidx.activity

import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import bindings.Binding
import com.music.player.ui.widget.PlayingPageStyleLayout
import java.util.HashMap

class ViewHelpers {
    companion object {
        @JvmStatic
        fun findRightBindingView(fm: PlayingPageStyleLayout, frameLayout: Int): View {
            // The !! throws NullPointerException when the root of the right binding has no view
            // with that id.
            return fm.getRightBinding().getRoot().findViewById<View>(frameLayout)!!
        }

        @JvmStatic
        fun concatWithIndex(index: Int, text: String, reclistitem: Int): String = StringBuilder().append(index).append(text).append(reclistitem).toString()

        /**
         * The throwable's message, which may be null, is reported for adSession before a builder
         * starting with adSessionId is returned.
         */
        @JvmStatic
        fun reportAndBuild(th: Throwable, reporter: com.mbridge.msdk.video.bt.component.a_2, adSession: Any?, adSessionId: String): StringBuilder {
            reporter.a(adSession, th.message)
            return StringBuilder(adSessionId)
        }

        @JvmStatic
        fun newClassMap(call: Class<*>, that: Binding): HashMap<Class<*>, Binding> {
            val hashMap = HashMap<Class<*>, Binding>()
            hashMap[call] = that
            return hashMap
        }

        /**
         * The last four arguments are, in order, the style, the span start, the span end and the
         * span flags.
         */
        @JvmStatic
        fun addStyleSpan(padding: Int, paddingBottom: SpannableStringBuilder, paddingTop: Int, paddingRight: Int, paddingLeft: Int) {
            paddingBottom.setSpan(StyleSpan(padding), paddingTop, paddingRight, paddingLeft)
        }

        @JvmStatic
        fun combineIntHash(padding: Int, padding1: Int, padding2: Int): Int {
            // Int.hashCode() is the value itself, so (2, 3, 4) gives (2 + 3) * 4 = 20, and large
            // values wrap on overflow.
            return (padding.hashCode() + padding1) * padding2
        }

        @JvmStatic
        fun combineStringHash(padding: String, padding1: Int, padding2: Int): Int {
            // For example, "a" hashes to 97, so ("a", 3, 2) gives 200.
            return (padding.hashCode() + padding1) * padding2
        }

        @JvmStatic
        fun migrationStateName(state: Int): String {
            // Codes outside the listed range, including 0, return the text "null", and
            // cacheStageName does the same.
            when (state) {
                1 -> return "ATTEMPT_MIGRATION"
                2 -> return "NOT_GENERATED"
                3 -> return "UNREGISTERED"
                4 -> return "REGISTERED"
                5 -> return "REGISTER_ERROR"
                else -> return "null"
            }
        }

        @JvmStatic
        fun cacheStageName(stage: Int): String {
            when (stage) {
                1 -> return "INITIALIZE"
                2 -> return "RESOURCE_CACHE"
                3 -> return "DATA_CACHE"
                4 -> return "SOURCE"
                5 -> return "ENCODE"
                6 -> return "FINISHED"
                else -> return "null"
            }
        }
    }
}
