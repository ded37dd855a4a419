/*
 * Collects two kinds of helpers in one open class. The instance side is a C40 character encoder.
 * Its companion object holds static helpers for ASCII case handling, colour blending, RecyclerView
 * setup, Kotlin-to-JVM type mapping, system properties, signature checks, transport-stream
 * timestamps and host-name canonicalization. The encoder starts in f: it reads characters from a
 * jf.d_2 context, turns each into values with encodeChar, trims trailing values when input runs
 * out, and hands the rest to encodeFinal, which packs them through encodeTriplet.
 * mapKotlinTypeToJvm, getInternalName and encodeChar call themselves, and toCanonicalHost relies
 * on decodeIpv6 for any host containing a colon.
 */
package app.util

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.layoutmanager.HoverLinearLayoutManager
import io.ktor.utils.io.core.InsufficientSpaceException
import kotlinx.serialization.json.JsonNull
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.net.IDN
import java.net.InetAddress
import java.net.MalformedURLException
import java.net.URL
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.AbstractCollection
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlinx.coroutines.Dispatchers

/**
 * 定义一些常用的扩展
 */
open class AppUtils() : cf.r, com.bumptech.glide.manager.h_2, jf.c_2, rn.t_2 {

    constructor(variant: Int) : this()

    /**
     * Flushes the C40 value buffer left by f. Every complete triplet becomes two codewords, and
     * what happens to a leftover depends on how many values remain (rest) and how much room is
     * left (available). Example: 7 buffered values give unwritten = (7/3)*2 = 4 and rest = 1.
     */
    open fun encodeFinal(context: jf.d_2, buffer: StringBuilder) {
        val unwritten = (buffer.length / 3) shl 1
        val rest = buffer.length % 3
        val curCodewordCount = context.a() + unwritten
        context.d(curCodewordCount)
        // available is context.h.b minus the codewords written so far plus those still pending in
        // the buffer, after context.d has been given that total.
        val available = context.h.b - curCodewordCount
        // Two leftover values are padded with a zero value so they form one more full triplet; the
        // loop then drains the buffer completely.
        if (rest == 2) {
            buffer.append('\u0000')
            while (buffer.length >= 3) {
                encodeTriplet(context, buffer)
            }
            if (context.c()) {
                context.e('\u00fe')
            }
        } else if (available == 1 && rest == 1) {
            while (buffer.length >= 3) {
                encodeTriplet(context, buffer)
            }
            if (context.c()) {
                context.e('\u00fe')
            }
            // Steps context.f back by one, undoing the f++ that f made when it consumed the last
            // character, since that character's single value is not packed here.
            context.f--
        } else {
            // Only rest == 0 is valid at this point; rest == 1 with available other than 1 throws.
            if (rest != 0) {
                throw IllegalStateException("Unexpected case. Please report!")
            }
            while (buffer.length >= 3) {
                encodeTriplet(context, buffer)
            }
            if (available > 0 || context.c()) {
                context.e('\u00fe')
            }
        }
        // Reset on every path through this method, including the one where f stopped early for a
        // mode change.
        context.g = 0
    }

    /**
     * Main encoding loop: consumes characters from context until context.c() is false or the mode
     * check below asks to stop, then always finishes with encodeFinal.
     */
    override fun f(context: jf.d_2) {
        val buffer = StringBuilder()
        while (context.c()) {
            val c = context.b()
            // context.f counts consumed characters; the trimming branches below decrement it once
            // for each character they give back.
            context.f++
            var lastCharSize = encodeChar(c, buffer)
            val unwritten = (buffer.length / 3) shl 1
            val curCodewordCount = context.a() + unwritten
            context.d(curCodewordCount)
            val available = context.h.b - curCodewordCount
            // When input ends, whole characters are removed from the tail until the buffer length
            // fits the remaining space. Each removed character is re-encoded into the scratch
            // builder "removed" only to learn its value count for the next check.
            if (!context.c()) {
                val removed = StringBuilder()
                // The condition means available != 2: a 2-value remainder is kept only when
                // exactly two codewords of room are left.
                if (buffer.length % 3 == 2 && (available < 2 || available > 2)) {
                    val length = buffer.length
                    buffer.delete(length - lastCharSize, length)
                    context.f--
                    lastCharSize = encodeChar(context.b(), removed)
                    context.h = null
                }
                // Repeats while one value is left over, unless the last character took at most 3
                // values and exactly one codeword is available. The loop uses the previous
                // character's size, recomputed on each pass.
                while (buffer.length % 3 == 1 && (lastCharSize <= 3 && available != 1 || lastCharSize > 3)) {
                    val length = buffer.length
                    buffer.delete(length - lastCharSize, length)
                    context.f--
                    lastCharSize = encodeChar(context.b(), removed)
                    context.h = null
                }
                break
            }
            // Checked only at a triplet boundary, so no value is split. If
            // androidx.activity.h0_2.U returns a mode different from getEncodingMode(), g is
            // cleared and the loop stops before the next character.
            if (buffer.length % 3 == 0 &&
                androidx.activity.h0_2.U(context.f, getEncodingMode(), context.a) != getEncodingMode()
            ) {
                context.g = 0
                break
            }
        }
        encodeFinal(context, buffer)
    }

    /**
     * Appends the C40 values for c and returns how many it appended. Basic characters take 1,
     * shifted ones take 2 (a shift value 0, 1 or 2, then the code), and each extended step adds 2
     * more.
     */
    open fun encodeChar(c: Char, buffer: StringBuilder): Int {
        if (c == ' ') {
            buffer.append('\u0003')
            return 1
        }
        // Digits map to 4..13 and capitals to 14..39; for example, '7' (55) gives 55 - 48 + 4 =
        // 11.
        if (c >= '0' && c <= '9') {
            buffer.append((c.code - 48 + 4).toChar())
            return 1
        }
        if (c >= 'A' && c <= 'Z') {
            buffer.append((c.code - 65 + 14).toChar())
            return 1
        }
        if (c < ' ') {
            buffer.append('\u0000')
            buffer.append(c)
            return 2
        }
        // The three shift-1 ranges are packed back to back: '!'..'/' give 0..14, ':'..'@' give
        // 15..21 and '['..'_' give 22..26. For example, '@' (64) gives 64 - 58 + 15 = 21.
        if (c >= '!' && c <= '/') {
            buffer.append('\u0001')
            buffer.append((c.code - 33).toChar())
            return 2
        }
        if (c >= ':' && c <= '@') {
            buffer.append('\u0001')
            buffer.append((c.code - 58 + 15).toChar())
            return 2
        }
        if (c >= '[' && c <= '_') {
            buffer.append('\u0001')
            buffer.append((c.code - 91 + 22).toChar())
            return 2
        }
        // Lower case and the remaining high ASCII use shift 2; for example, 'a' (97) gives value
        // 1.
        if (c >= '`' && c <= '\u007f') {
            buffer.append('\u0002')
            buffer.append((c.code - 96).toChar())
            return 2
        }
        // extended characters are shifted into the lower half
        buffer.append("\u0001\u001e")
        // Example: 'é' (233) appends 1 and 30, then encodes 233 - 128 = 105 ('i') as shift 2 plus
        // 9, returning 2 + 2 = 4.
        return encodeChar((c.code - 128).toChar(), buffer) + 2
    }

    override fun a() {}

    /**
     * Returns a fresh empty list on every call, so callers never share one.
     */
    override fun b(): Any {
        return ArrayList<Any?>()
    }

    /**
     * Compared in f against the mode returned by androidx.activity.h0_2.U; a subclass may override
     * it to change when f stops.
     */
    open fun getEncodingMode(): Int {
        return 1
    }

    companion object {
        @JvmField
        var instance: AppUtils? = null

        @JvmField
        var thread: Thread? = null

        /** Packs three C40 values into two codewords. */
        @JvmStatic
        fun encodeTriplet(context: jf.d_2, buffer: StringBuilder) {
            // Value is 1600*v1 + 40*v2 + v3 + 1, split into a high and a low byte. Example: "AB1"
            // gives values 14, 15, 5, so 22400 + 600 + 5 + 1 = 23006, which is written as chars 89
            // and 222 (89*256 + 222). The three values are then dropped from the buffer.
            val c1 = buffer[0]
            val value = buffer[1].code * 40 + c1.code * 1600 + buffer[2].code + 1
            val c2 = (value / 256).toChar()
            val c3 = (value % 256).toChar()
            val codewords = String(charArrayOf(c2, c3))
            context.e.append(codewords)
            buffer.delete(0, 3)
        }

        /**
         * Compares two strings, folding case for ASCII letters only; equal lengths are required,
         * and non-letters must match exactly.
         */
        @JvmStatic
        fun equalsIgnoreCaseAscii(a: String, b: String): Boolean {
            val length = a.length
            if (a === b) {
                return true
            }
            if (length != b.length) {
                return false
            }
            for (index in 0 until length) {
                val charA = a[index]
                val charB = b[index]
                if (charA != charB) {
                    val foldedA = ((charA.code or 0x20) - 97).toChar()
                    if (foldedA >= '\u001a' || foldedA != ((charB.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * Copies every remaining byte of source into destination at destination.c. Space is
         * checked against destination.e before anything is written, so a partial write does not
         * occur.
         */
        @JvmStatic
        fun writeBuffer(destination: ij.a_2, source: ByteBuffer) {
            val length = source.remaining()
            val writePosition = destination.c
            val writeRemaining = destination.e - writePosition
            // Example: 10 bytes remaining against destination.e - destination.c = 8 throws
            // InsufficientSpaceException with 10 and 8.
            if (writeRemaining < length) {
                throw InsufficientSpaceException("buffer content", length, writeRemaining)
            }
            val memory = destination.a
            // The backing array is used only for writable heap buffers. A big-endian slice
            // starting at position and sized to the remaining bytes goes to gj.b_2.a, and the
            // source position is then moved to its limit so it reads as fully consumed.
            if (source.hasArray() && !source.isReadOnly) {
                val array = source.array()
                val arrayOffset = source.arrayOffset()
                val offset = source.position() + arrayOffset
                val size = source.remaining()
                val wrapped = ByteBuffer.wrap(array, offset, size).slice().order(ByteOrder.BIG_ENDIAN)
                gj.b_2.a(wrapped, memory, 0, size, writePosition)
                (source as Buffer).position(source.limit())
            } else {
                // read-only buffers can't be unwrapped although they may have accessible array
                o4.m0_2.Q(memory, writePosition, source.remaining()).put(source)
            }
            // destination.a receives the byte count only after the data has been placed, on both
            // paths.
            destination.a(length)
        }

        /**
         * Returns s itself when it has no ASCII capitals. Otherwise it copies once and converts
         * from the first capital found onward; non-ASCII characters are never touched.
         */
        @JvmStatic
        fun toLowerAscii(s: String): String {
            val length = s.length
            for (j in 0 until length) {
                val c = s[j]
                if (c >= 'A' && c <= 'Z') {
                    val chars = s.toCharArray()
                    for (k in j until length) {
                        val current = chars[k]
                        if (current >= 'A' && current <= 'Z') {
                            // Flipping bit 0x20 turns 'A'..'Z' into 'a'..'z'; the range check
                            // above keeps other characters unchanged.
                            chars[k] = (current.code xor 0x20).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return s
        }

        /**
         * Mirror of toLowerAscii for 'a'..'z', with the same no-copy return when nothing changes.
         */
        @JvmStatic
        fun toUpperAscii(s: String): String {
            val length = s.length
            for (j in 0 until length) {
                val c = s[j]
                if (c >= 'a' && c <= 'z') {
                    val chars = s.toCharArray()
                    for (k in j until length) {
                        val current = chars[k]
                        if (current >= 'a' && current <= 'z') {
                            chars[k] = (current.code xor 0x20).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return s
        }

        @JvmStatic
        fun wrapSource(name: String, serializer: bn.e_2): fn.n0_2 {
            return fn.n0_2(name, fn.o0_2(serializer))
        }

        /**
         * TimeUnit.convert truncates, so one source unit counts as 0 target units when the source
         * is finer. That case divides instead. Example: 1.5 SECONDS to MILLISECONDS multiplies by
         * 1000 to give 1500.0, while 1500 MILLISECONDS to SECONDS gets 0 from the first convert
         * and divides by 1000 to give 1.5.
         */
        @JvmStatic
        fun convertDuration(value: Double, sourceUnit: qm.c_2, targetUnit: qm.c_2): Double {
            val targetTimeUnit = targetUnit.b
            val sourceTimeUnit = sourceUnit.b
            val sourceInTargets = targetTimeUnit.convert(1L, sourceTimeUnit)
            if (sourceInTargets > 0L) {
                return value * sourceInTargets
            }
            return value / sourceTimeUnit.convert(1L, targetTimeUnit)
        }

        /**
         * Walks the class and its superclasses, matching by canonical name, so subclasses also
         * match without needing the class on the classpath.
         */
        @JvmStatic
        fun processCanceledException(throwable: Throwable): Boolean {
            var cls: Class<*>? = throwable.javaClass
            do {
                if (cls?.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
                    return true
                }
                cls = cls?.superclass
            } while (null != cls)
            return false
        }

        /**
         * Blends two packed ARGB colours by factor. Red, green and blue are converted to linear
         * light, passed with factor through androidx.fragment.app.y0_2.c, and converted back to
         * sRGB.
         */
        @JvmStatic
        fun interpolateColor(factor: Float, startColor: Int, endColor: Int): Int {
            // Equal colours return early, which also skips every gamma conversion.
            if (startColor == endColor) return startColor

            // Alpha is used as a plain 0..1 fraction; only the colour channels go through
            // srgbToLinear.
            val startA = (startColor shr 24 and 0xFF) / 255.0f
            val startR = srgbToLinear((startColor shr 16 and 0xFF) / 255.0f)
            val startG = srgbToLinear((startColor shr 8 and 0xFF) / 255.0f)
            val startB = srgbToLinear((startColor and 0xFF) / 255.0f)

            val endR = srgbToLinear((endColor shr 16 and 0xFF) / 255.0f)
            val endG = srgbToLinear((endColor shr 8 and 0xFF) / 255.0f)
            val endB = srgbToLinear((endColor and 0xFF) / 255.0f)

            val a = androidx.fragment.app.y0_2.c((endColor shr 24 and 0xFF) / 255.0f, startA, factor, startA)
            val r = androidx.fragment.app.y0_2.c(endR, startR, factor, startR)
            val g = androidx.fragment.app.y0_2.c(endG, startG, factor, startG)
            val b = androidx.fragment.app.y0_2.c(endB, startB, factor, startB)

            val red = linearToSrgb(r) * 255.0f
            val green = linearToSrgb(g) * 255.0f
            val blue = linearToSrgb(b) * 255.0f
            // Each channel is rounded back to 0..255 and shifted into its ARGB byte: alpha at 24,
            // red at 16, green at 8 and blue at 0.
            val alphaBits = Math.round(a * 255.0f) shl 24
            val colorBits = (Math.round(red) shl 16) or alphaBits or (Math.round(green) shl 8)
            return Math.round(blue) or colorBits
        }

        /**
         * Standard sRGB decoding: a linear segment below 0.04045, otherwise a 2.4 power curve. For
         * example, 0.5 decodes to about 0.214.
         */
        @JvmStatic
        fun srgbToLinear(component: Float): Float {
            return if (component <= 0.04045f)
                component / 12.92f
            else
                Math.pow(((component + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        /**
         * Inverse of srgbToLinear: 12.92 times the value below 0.0031308, otherwise a 1/2.4 power
         * with the 1.055 and 0.055 terms.
         */
        @JvmStatic
        fun linearToSrgb(component: Float): Float {
            return if (component <= 0.0031308f)
                component * 12.92f
            else
                (Math.pow(component.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        /**
         * Reads field y of the adapter from getBindingAdapter and throws NullPointerException
         * unless it is an ArrayList, so a null or other list type fails the same way.
         */
        @JvmStatic
        fun getModels(view: RecyclerView): ArrayList<Any?> {
            val models = getBindingAdapter(view).y
            return models as? ArrayList<Any?> ?: throw NullPointerException("[BindingAdapter.models] is null, no data")
        }

        /**
         * Bit 1 of defaultsMask forces one span, bit 2 selects vertical orientation (1) instead of
         * horizontal (0), and bit 8 is stored in manager.h. Example: a mask of 3 gives a
         * single-span vertical grid with h false.
         */
        @JvmStatic
        fun setGridLayout(view: RecyclerView, spanCount: Int, defaultsMask: Int) {
            val span = if (defaultsMask and 1 != 0) 1 else spanCount
            val orientation = if (defaultsMask and 2 != 0) 1 else 0
            val scrollEnabled = defaultsMask and 8 != 0
            val manager = HoverGridLayoutManager(view.context, span, orientation, false)
            manager.h = scrollEnabled
            view.layoutManager = manager
        }

        /**
         * Replaces the adapter's models and animates the change with DiffUtil, moves detection
         * included.
         */
        @JvmStatic
        fun setModels(view: RecyclerView, models: List<Any?>) {
            val adapter = getBindingAdapter(view)
            val oldModels = adapter.y
            val newModels: List<Any?>
            // An ArrayList is passed to i7.d_2.b and stored as is; any other list is first copied
            // into a mutable list.
            if (models is ArrayList<*>) {
                i7.d_2.b(models, null, 0)
                newModels = models
            } else {
                newModels = models.toMutableList()
                i7.d_2.b(newModels, null, 0)
            }
            adapter.y = newModels
            // adapter.y is assigned before the diff is dispatched, so the adapter already reports
            // the new models when the notifications arrive.
            val diffResult = DiffUtil.calculateDiff(m7.d_2(models, oldModels, adapter.z), true)
            val mainLooper = Looper.getMainLooper()
            // RecyclerView adapters must be notified on the main thread, so a call from another
            // thread posts the dispatch to the main looper; adapter.A is then cleared without
            // waiting for it.
            if (Looper.myLooper() != mainLooper) {
                Handler(mainLooper).post { diffResult.dispatchUpdatesTo(adapter) }
            } else {
                diffResult.dispatchUpdatesTo(adapter)
            }
            // If adapter.v is set it is reset to false; otherwise only itemCount is read.
            adapter.A.clear()
            if (adapter.v) {
                adapter.v = false
            } else {
                adapter.itemCount
            }
        }

        /**
         * Bit 1 of defaultsMask selects vertical orientation and bit 4 is stored in manager.h;
         * stackFromEnd is always false.
         */
        @JvmStatic
        fun setLinearLayout(view: RecyclerView, defaultsMask: Int) {
            val orientation = if (defaultsMask and 1 != 0) 1 else 0
            val scrollEnabled = defaultsMask and 4 != 0
            val manager = HoverLinearLayoutManager(view.context, orientation, false)
            manager.h = scrollEnabled
            manager.stackFromEnd = false
            view.layoutManager = manager
        }

        /**
         * Throws NullPointerException when the RecyclerView has no adapter or its adapter is not
         * an i7.d_2.
         */
        @JvmStatic
        fun getBindingAdapter(view: RecyclerView): i7.d_2 {
            return view.adapter as? i7.d_2
                ?: throw NullPointerException("RecyclerView without BindingAdapter")
        }

        /**
         * block runs before the adapter is attached, so its setup is in place when the
         * RecyclerView first queries the adapter.
         */
        @JvmStatic
        fun createBindingAdapter(view: RecyclerView, block: (i7.d_2, RecyclerView) -> Unit): i7.d_2 {
            val adapter = i7.d_2()
            block.invoke(adapter, view)
            view.adapter = adapter
            return adapter
        }

        /**
         * Wraps stream in io.ktor.utils.io.jvm.javaio.i_2 with buffer pool kj.a_2.a, starts it
         * with rm.h1_2.b on Dispatchers.IO with the flag true, and returns field c of the result.
         */
        @JvmStatic
        fun toByteReadChannel(stream: InputStream): io.ktor.utils.io.e_2 {
            val context = Dispatchers.IO
            val pool = kj.a_2.a
            return io.ktor.utils.io.u_2.a(
                rm.h1_2.b, context, true,
                io.ktor.utils.io.jvm.javaio.i_2(pool, stream, null)
            ).c
        }

        /**
         * Returns the first element in iteration order, or defaultValue for an empty collection; a
         * null first element is returned as null, not replaced.
         */
        @JvmStatic
        fun firstOrDefault(collection: AbstractCollection<*>, defaultValue: String?): Any? {
            val iterator: Iterator<*> = collection.iterator()
            return if (iterator.hasNext()) iterator.next() else defaultValue
        }

        /**
         * Lists take the last index directly and throw NoSuchElementException when empty.
         */
        @JvmStatic
        fun lastElement(iterable: Iterable<*>): Any? {
            if (iterable is List<*>) {
                if (iterable.isEmpty()) {
                    throw NoSuchElementException()
                }
                return iterable[iterable.size - 1]
            }
            // Other iterables are walked to the end; an empty one fails on the first
            // iterator.next() call, as the Iterator contract requires.
            val iterator = iterable.iterator()
            var last: Any?
            do {
                last = iterator.next()
            } while (iterator.hasNext())
            return last
        }

        /**
         * Returns the coroutine scope cached in lifecycle.a, creating it at most once even under
         * races: a new scope is kept only if compareAndSet from null succeeds.
         */
        @JvmStatic
        fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScopeImpl {
            val lifecycle: Lifecycle = owner.lifecycle
            var scope: LifecycleCoroutineScopeImpl
            do {
                val scopeRef: AtomicReference<Any> = lifecycle.a
                val existing = scopeRef.get() as LifecycleCoroutineScopeImpl?
                if (existing != null) {
                    return existing
                }
                val job = o4.m0_2.f()
                val context = job.plus(wm.q_2.a.f0())
                scope = LifecycleCoroutineScopeImpl(lifecycle, context)
                var stored: Boolean
                // If compareAndSet fails because another thread stored a scope, the outer loop
                // runs again and returns that scope; the scope built here is dropped.
                while (true) {
                    if (scopeRef.compareAndSet(null, scope)) {
                        stored = true
                        break
                    }
                    if (scopeRef.get() != null) {
                        stored = false
                        break
                    }
                }
            } while (!stored)
            // Reached only by the thread whose compareAndSet succeeded, so this call runs once for
            // each stored scope.
            rm.f_2.c(scope, wm.q_2.a.f0(), null, androidx.lifecycle.k_2(scope, null), 2)
            return scope
        }

        /**
         * Recursively maps a Kotlin type to a JVM type value. It tries, in order: the suspend
         * function rewrite, predefined primitive, array or class mappings, intersection
         * alternatives, error classes, arrays, classes, type parameters and, when mode.j is set,
         * alias expansion. Every class-type result is also passed to writeGenericType.
         */
        @JvmStatic
        fun mapKotlinTypeToJvm(
            kotlinType: fm.e0_2,
            mode: hl.a0,
            writeGenericType: (fm.e0_2, Any, hl.a0) -> Unit,
        ): Any {
            val typeFactory = hl.p_2.a
            val typeMappingConfiguration = kotlin.jvm.internal.h0_2.k
            // A suspend function type is rebuilt as an ordinary function type and mapped again,
            // keeping the nullability from kotlinType.O0().
            if (mk.f_2.i(kotlinType)) {
                mk.f_2.i(kotlinType)
                val builtIns = o4.m0_2.z(kotlinType)
                val annotations = kotlinType.annotations
                val receiverType = mk.f_2.f(kotlinType)
                val contextReceiverTypes = mk.f_2.d(kotlinType)
                val parameterTypes = (mk.f_2.g(kotlinType) as Iterable<fm.i1_2>).map { it.type }
                val attributes = fm.a1_2.d
                val continuationConstructor = mk.p_2.a.k()
                mk.f_2.h(kotlinType)
                val returnType = kotlinType.L0().last().type
                // a suspend function takes its continuation as the last parameter
                val suspendParameterTypes = parameterTypes + fm.f0_2.f(
                    attributes, continuationConstructor,
                    listOf(o4.m0_2.h(returnType)), false, null
                )
                val nullableAnyType = o4.m0_2.z(kotlinType).p()
                return mapKotlinTypeToJvm(
                    mk.f_2.b(
                        builtIns, annotations, receiverType, contextReceiverTypes,
                        suspendParameterTypes, nullableAnyType, false
                    ).U0_2(kotlinType.O0()),
                    mode, writeGenericType
                )
            }
            // Falls back to g(kotlinType) converted by W when i(kotlinType) gives null; the final
            // !! throws if neither path yields a simple type.
            val simpleType = gm.b_2.a_2.i(kotlinType)
                ?: gm.b_2.a_2.g(kotlinType)?.let { gm.b_2.a_2.W(it) }
                ?: gm.b_2.a_2.i(kotlinType)!!
            val constructor = gm.b_2.a_2.f0(simpleType)
            var predefinedType: hl.o_2? = null
            // A primitive stays primitive unless P or the yk.d0_2.p check on kotlinType holds; in
            // that case the wrapper from primitive.i is used.
            if (gm.b_2.a_2.G(constructor)) {
                val primitiveType = gm.b_2.a_2.t(constructor)
                if (primitiveType != null) {
                    val primitive = typeFactory.c(primitiveType)
                    predefinedType = primitive
                    val isNullable = gm.b_2.a_2.P(kotlinType) || gm.b_2.a_2.C(kotlinType, yk.d0_2.p)
                    if (isNullable) {
                        // a nullable primitive is mapped to its wrapper class
                        val jvmPrimitiveType = primitive.i
                        if (jvmPrimitiveType != null) {
                            predefinedType = hl.o_2.b_2(wl.c_2.c(jvmPrimitiveType.e()).e())
                        }
                    }
                } else {
                    val arrayType = gm.b_2.a_2.s(constructor)
                    if (arrayType != null) {
                        val jvmPrimitiveType = wl.d_2.p.get(arrayType) as wl.d_2?
                        predefinedType = hl.p_2.a("[" + jvmPrimitiveType!!.c())
                    } else if (gm.b_2.a_2.V(constructor)) {
                        val classId = ok.c_2.g(gm.b_2.a_2.p(constructor))
                        if (classId != null) {
                            // When mode.g is false, class ids listed in ok.c_2.n get no predefined
                            // type and fall through to the descriptor-based mapping below.
                            val isMutabilityMapped = !mode.g &&
                                (ok.c_2.n as Iterable<ok.c_2.a_2>).any { it.a == classId }
                            predefinedType = if (isMutabilityMapped) {
                                null
                            } else {
                                typeFactory.b(wl.c_2.b(classId).e())
                            }
                        }
                    }
                }
            }
            if (predefinedType != null) {
                // mode.a turns a primitive predefined type into its wrapper as well, even for a
                // non-nullable type.
                if (mode.a && predefinedType is hl.o_2.c_2) {
                    val jvmPrimitiveType = predefinedType.i
                    if (jvmPrimitiveType != null) {
                        predefinedType = hl.o_2.b_2(wl.c_2.c(jvmPrimitiveType.e()).e())
                    }
                }
                writeGenericType.invoke(kotlinType, predefinedType, mode)
                return predefinedType
            }

            val typeConstructor = kotlinType.N0()
            // For an fm.c0 constructor, the alternative type is mapped instead; without one, r is
            // called with typeConstructor.b and then NullPointerException is thrown.
            if (typeConstructor is fm.c0) {
                val alternativeType = typeConstructor.a
                if (alternativeType == null) {
                    typeMappingConfiguration.r(typeConstructor.b)
                    throw NullPointerException()
                }
                return mapKotlinTypeToJvm(o4.m0_2.N(alternativeType), mode, writeGenericType)
            }
            val descriptor = typeConstructor.o()
                ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")
            // Descriptors for which hm.i_2.f holds map to the fixed internal name
            // error/NonExistentClass instead of throwing.
            if (hm.i_2.f(descriptor)) {
                val errorType = typeFactory.b("error/NonExistentClass")
                descriptor as pk.e_2
                return errorType
            }
            val isClass = descriptor is pk.e_2
            val isForAnnotationParameter = mode.c
            // Array types need exactly one type argument. An IN-variance argument maps the element
            // to java/lang/Object; other arguments are mapped recursively, and "[" is prepended to
            // the element descriptor.
            if (isClass && mk.k_2.z(kotlinType)) {
                if (kotlinType.L0().size != 1) {
                    throw UnsupportedOperationException("arrays must have one type argument")
                }
                val memberProjection = kotlinType.L0()[0] as fm.i1_2
                val memberType = memberProjection.type
                val arrayElementType: Any = if (memberProjection.c() == fm.t1_2.IN_VARIANCE) {
                    typeFactory.b("java/lang/Object")
                } else {
                    val projectionKind = memberProjection.c()
                    // Outside annotation parameters, the argument mode follows the projection
                    // ordinal: 0 uses mode.i, 1 uses mode.h and others use mode.f, each falling
                    // back to mode when null.
                    val argumentMode = if (!isForAnnotationParameter) {
                        when (projectionKind.ordinal) {
                            0 -> mode.i ?: mode
                            1 -> mode.h ?: mode
                            else -> mode.f ?: mode
                        }
                    } else {
                        mode
                    }
                    mapKotlinTypeToJvm(memberType, argumentMode, writeGenericType)
                }
                return hl.p_2.a("[" + typeFactory.f(arrayElementType))
            }
            if (isClass) {
                // Expansion through oe.b_2.j is tried only while mode.b is false, and the
                // recursive call sets that flag to true, so a class is expanded at most once.
                if (rl.k_2.b(descriptor) && !mode.b) {
                    val expandedType = oe.b_2.j(kotlinType, HashSet<Any?>()) as fm.e0_2?
                    if (expandedType != null) {
                        return mapKotlinTypeToJvm(
                            expandedType,
                            hl.a0(mode.a, true, mode.c, mode.d, mode.e, mode.f, mode.g, mode.h, mode.i),
                            writeGenericType
                        )
                    }
                }
                // Annotation parameters of the class matched by mk.k_2.c with mk.o_2.a_2.P take
                // typeFactory.d() instead of the class name.
                val jvmType = if (isForAnnotationParameter && mk.k_2.c(descriptor as pk.e_2, mk.o_2.a_2.P)) {
                    typeFactory.d()
                } else {
                    var classDescriptor = descriptor as pk.e_2
                    classDescriptor.a()
                    // kind 4 is an enum entry, which is mapped to its enum class
                    if (classDescriptor.w() == 4) {
                        classDescriptor = classDescriptor.b_5() as pk.e_2
                    }
                    typeFactory.b(getInternalName(classDescriptor.a(), typeMappingConfiguration))
                }
                writeGenericType.invoke(kotlinType, jvmType, mode)
                return jvmType
            }
            // A type parameter maps to its upper bound, made nullable when kotlinType is nullable.
            // The recursive call gets nm.b_2.b_4 in place of the caller's writeGenericType.
            if (descriptor is pk.v0_2) {
                val upperBound = o4.m0_2.C(descriptor)
                return mapKotlinTypeToJvm(
                    if (kotlinType.O0()) o4.m0_2.K(upperBound) else upperBound,
                    mode, nm.b_2.b_4
                )
            }
            // Throws UnsupportedOperationException for any other descriptor, and for a pk.u0_2
            // when mode.j is false.
            if (descriptor !is pk.u0_2 || !mode.j) {
                throw UnsupportedOperationException("Unknown type $kotlinType")
            }
            return mapKotlinTypeToJvm(descriptor.H(), mode, writeGenericType)
        }

        /**
         * Builds a slash-separated internal name by walking containers upward. For example, class
         * Inner in Outer in package a.b yields "a/b/Outer$Inner".
         */
        @JvmStatic
        fun getInternalName(klass: pk.e_2, typeMappingConfiguration: hl.z_2): String {
            typeMappingConfiguration.b(klass)
            val container = klass.b_5()
            val klassName: ol.f_2? = klass.name
            // A missing name, or one whose c flag is set, is replaced by ol.h_2.c before its
            // segment is taken.
            val name = if (klassName == null || klassName.c) ol.h_2.c else klassName
            val segmentName = name.c()

            // A package container ends the recursion: dots become slashes, and a root package (d()
            // true) gives the bare name.
            if (container is pk.c0) {
                val packageFqName = container.e()
                return if (!packageFqName.d()) {
                    packageFqName.b().replace('.', '/') + "/" + segmentName
                } else {
                    segmentName
                }
            }
            val containerClass = container as? pk.e_2
                ?: throw IllegalArgumentException("Unexpected container: $container for $klass")
            typeMappingConfiguration.c(containerClass)
            // Nested classes append "$" and their own name to the container's internal name.
            return getInternalName(containerClass, typeMappingConfiguration) + "\$" + segmentName
        }

        /**
         * Bit 4 of defaultsMask raises the minimum to 1 and bit 8 lifts the maximum to
         * Int.MAX_VALUE. Since both bounds come from Int values, the range check in
         * getLongProperty keeps toInt from truncating.
         */
        @JvmStatic
        fun getIntProperty(key: String, defaultValue: Int, minValue: Int, maxValue: Int, defaultsMask: Int): Int {
            return getLongProperty(
                key, defaultValue.toLong(),
                (if (defaultsMask and 4 != 0) 1 else minValue).toLong(),
                (if (defaultsMask and 8 != 0) Int.MAX_VALUE else maxValue).toLong()
            ).toInt()
        }

        /**
         * A missing property gives defaultValue; a present one must parse as a long within
         * minValue..maxValue.
         */
        @JvmStatic
        fun getLongProperty(key: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            // A SecurityException while reading is treated like an absent property, so
            // defaultValue is returned.
            val value = try {
                System.getProperty(key)
            } catch (e: SecurityException) {
                null
            } ?: return defaultValue
            val parsed = value.toLongOrNull()
                ?: error("System property '$key' has unrecognized value '$value'")
            // Example: a value of "0" with bounds 1..Int.MAX_VALUE throws IllegalStateException,
            // and so does a non-numeric value such as "abc".
            if (parsed !in minValue..maxValue) {
                error("System property '$key' should be in range $minValue..$maxValue, but is '$parsed'")
            }
            return parsed
        }

        @JvmStatic
        fun Any.simpleTag(): String {
            return this.javaClass.simpleName
        }

        /**
         * Sums a penalty over every row or column of matrix.a, counting runs of equal cells. Each
         * run of 5 or more is folded into result via b2.g_2.c with -5 and 3. Example: cells
         * 0,0,0,0,0,0,1 close a run of 6 at the 1.
         */
        @JvmStatic
        fun computeRunsPenalty(matrix: pf.b_2, isHorizontal: Boolean): Int {
            val lineLimit = if (isHorizontal) matrix.c else matrix.b
            val cellLimit = if (isHorizontal) matrix.b else matrix.c
            var result = 0
            for (line in 0 until lineLimit) {
                // -1 as the starting value makes the first cell of each line open a new run of
                // length 1.
                var previousValue: Byte = -1
                var runLength = 0
                for (cell in 0 until cellLimit) {
                    val array = matrix.a
                    val value = if (isHorizontal) array[line][cell] else array[cell][line]
                    if (value == previousValue) {
                        runLength++
                    } else {
                        if (runLength >= 5) {
                            result = b2.g_2.c(runLength, -5, 3, result)
                        }
                        runLength = 1
                        previousValue = value
                    }
                }
                // A run still open at the end of a line is scored here, since the loop only scores
                // a run when the value changes.
                if (runLength >= 5) {
                    result = b2.g_2.c(runLength, -5, 3, result)
                }
            }
            return result
        }

        /**
         * Appends one element to appendable, preferring transform when given, then CharSequence or
         * Char overloads, then toString().
         */
        @JvmStatic
        fun appendElement(appendable: Appendable, element: Any?, transform: ((Any?) -> CharSequence)?) {
            if (transform != null) {
                appendable.append(transform.invoke(element))
            } else if (element == null || element is CharSequence) {
                // A null element goes through the CharSequence overload, which by the Appendable
                // contract appends the text "null".
                appendable.append(element as CharSequence?)
            } else if (element is Char) {
                appendable.append(element)
            } else {
                appendable.append(element.toString())
            }
        }

        @JvmStatic
        fun createTypeToken(cls: Type, klass: KClass<*>, componentType: KType?): fj.a_2 {
            return fj.a_2(cls, klass, componentType)
        }

        /**
         * Builds a token for the first type argument of typeInfo.c. A null c or a star projection
         * (null type) throws at !!, and a classifier that is not a KClass fails the cast.
         */
        @OptIn(ExperimentalStdlibApi::class)
        @JvmStatic
        fun getFirstArgumentToken(typeInfo: fj.a_2): fj.a_2 {
            val kotlinType = typeInfo.c!!
            val argumentType = kotlinType.arguments[0].type!!
            val argumentClass = argumentType.classifier as KClass<*>
            val javaType = argumentType.javaType
            return fj.a_2(javaType, argumentClass, argumentType)
        }

        /**
         * Only rm.u_2 values are unwrapped through nj.l_2.a; anything else is returned unchanged.
         */
        @JvmStatic
        fun unwrapValue(state: Any?): Any? {
            return if (state is rm.u_2) nj.l_2.a(state.a) else state
        }

        @JvmStatic
        fun addIfNotNull(value: Any?, collection: AbstractCollection<Any?>) {
            if (value != null) collection.add(value)
        }

        /**
         * Returns the other side when one is empty, and wraps both in qk.k_2 only when both are
         * non-empty.
         */
        @JvmStatic
        fun mergeAnnotations(first: qk.h_2, second: qk.h_2): qk.h_2 {
            return if (first.isEmpty()) second else if (!second.isEmpty()) qk.k_2(first, second) else first
        }

        /**
         * Sizes 0 and 1 return new immutable lists; larger lists are trimmed in place and the same
         * instance is returned.
         */
        @JvmStatic
        fun toImmutableList(list: ArrayList<Any?>): List<Any?> {
            return when (list.size) {
                0 -> emptyList()
                1 -> listOf(list.first())
                else -> list.also { it.trimToSize() }
            }
        }

        @JvmStatic
        fun getDrawable(id: Int, view: View): Drawable? {
            val context = view.context
            val resources = context.resources
            return g0.f_2.a_2.a(resources, id, null)
        }

        @JvmStatic
        fun getViewString(id: Int, view: View): String {
            return view.context.getString(id)
        }

        /**
         * Collects children in index order, from 0 to childCount - 1.
         */
        @JvmStatic
        fun getChildViews(viewGroup: ViewGroup): ArrayList<View> {
            return (0 until viewGroup.childCount).map { viewGroup.getChildAt(it) } as ArrayList<View>
        }

        /** Reads the program clock reference of a transport stream packet, or -9223372036854775807 if absent. */
        @JvmStatic
        fun parseTimestampField(startOfPacket: Int, pcrPid: Int, packetBuffer: eb.v_2): Long {
            // Values of packetBuffer.c - packetBuffer.b below 5 return the absent sentinel before
            // any header is read.
            packetBuffer.F(startOfPacket)
            if (packetBuffer.c - packetBuffer.b < 5) {
                return -9223372036854775807L
            }
            val header = packetBuffer.e()
            // In the transport-stream header layout, bit 0x800000 is the transport error
            // indicator, so damaged packets are skipped.
            if ((header and 0x800000) != 0) {
                return -9223372036854775807L
            }
            // Bits 0x1fff00 hold the 13-bit PID; only packets on pcrPid are examined.
            if (((header and 0x1fff00) shr 8) != pcrPid) {
                return -9223372036854775807L
            }
            // Bit 0x20 marks an adaptation field; without one there is no PCR to read.
            if ((header and 0x20) == 0) {
                return -9223372036854775807L
            }
            // Needs an adaptation field at least 7 bytes long, at least 7 readable bytes, and the
            // 0x10 PCR flag in the flags byte that follows.
            if (packetBuffer.u() >= 7 && packetBuffer.c - packetBuffer.b >= 7 && (packetBuffer.u() and 0x10) == 16) {
                val pcrBytes = ByteArray(6)
                packetBuffer.d(pcrBytes, 0, 6)
                // Assembles the 33-bit PCR base from the first 4 bytes plus the top bit of the
                // fifth; the 9-bit extension is not used. Example: bytes 00 00 00 01 80 give (1
                // shl 1) or (0x80 shr 7) = 3.
                val high = ((pcrBytes[0].toLong() and 0xffL) shl 25) or
                        ((pcrBytes[1].toLong() and 0xffL) shl 17) or
                        ((pcrBytes[2].toLong() and 0xffL) shl 9)
                return ((pcrBytes[3].toLong() and 0xffL) shl 1) or high or
                        ((pcrBytes[4].toLong() and 0xffL) shr 7)
            }
            return -9223372036854775807L
        }

        /**
         * Checks an RSA signature with SHA-256 over the UTF-8 bytes of content.
         */
        @JvmStatic
        fun verifySignature(key: PublicKey, content: String, signature: String): Boolean {
            return try {
                val verifier = Signature.getInstance("SHA256withRSA")
                verifier.initVerify(key)
                verifier.update(content.toByteArray(Charsets.UTF_8))
                // The signature is decoded with the URL-safe Base64 alphabet.
                val sigBytes = Base64.decode(signature, Base64.URL_SAFE)
                verifier.verify(sigBytes)
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Accepts a PEM or bare Base64 key: line feeds and the BEGIN/END markers are removed
         * before decoding.
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun parsePublicKey(publicKey: String): PublicKey {
            val publicKeyPEM = publicKey
                .replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
            val decoded = Base64.decode(publicKeyPEM, Base64.DEFAULT)
            // The decoded bytes must be an X.509 SubjectPublicKeyInfo structure for an RSA key, or
            // generatePublic throws InvalidKeySpecException.
            val spec = X509EncodedKeySpec(decoded)
            return KeyFactory.getInstance("RSA").generatePublic(spec)
        }

        /**
         * Builds an https URL from com.facebook.c_2.s and runs Task on the executor from
         * com.facebook.c_2.c(), handing it the lock, condition and result holder.
         */
        @JvmStatic
        @Throws(InterruptedException::class, MalformedURLException::class)
        fun fetchOpenIdKey(kid: String): String? {
            val host = "www." + com.facebook.c_2.s
            val url = URL("https", host, "/.well-known/oauth/openid/keys/")
            val lock = ReentrantLock()
            val condition = lock.newCondition()
            val result = kotlin.jvm.internal.c0<String?>()
            com.facebook.c_2.c().execute(Task(url, result, kid, lock, condition))
            // Waits on the condition for at most 5000 ms; the method returns after that even if
            // Task has not finished.
            lock.withLock {
                condition.await(5000L, TimeUnit.MILLISECONDS)
            }
            // Returns whatever Task has stored in result.b by then, which is null if nothing was
            // stored.
            return result.b as String?
        }

        /**
         * A null value is stored as JsonNull; non-null values are wrapped in gn.r with false and
         * null.
         */
        @JvmStatic
        fun putBoolean(builder: gn.v_2, key: String, value: Boolean?) {
            builder.b(key, if (value == null) JsonNull else gn.r(value, false, null))
        }

        @JvmStatic
        fun putString(builder: gn.v_2, key: String, value: String?) {
            builder.b(key, gn.g_2.b(value))
        }

        /**
         * Parses the id and refreshTime from the "data" object of a JSON string. An empty or null
         * input, a missing "data", a non-matching propertyName, or any parse error all give ("",
         * -1).
         */
        @JvmStatic
        fun parseOneDt(srcData: String?): u6.c_2 {
            if (TextUtils.isEmpty(srcData)) {
                c7.b_2.b("%s : empty one dt", "OneDTParser")
                return u6.c_2("", -1L)
            }
            try {
                val data = JSONObject(srcData).optJSONObject("data")
                // propertyName is matched to "onedtid" ignoring case; missing fields default to ""
                // and -1.
                if (data != null && "onedtid".equals(data.optString("propertyName", ""), ignoreCase = true)) {
                    val id = data.optString("propertyValue", "")
                    val refreshTime = data.optLong("refreshTime", -1L)
                    return u6.c_2(id, refreshTime)
                }
            } catch (e: Exception) {
                y6.b_2.a(y6.d_2.ONE_DT_PARSE_ERROR, e)
                c7.b_2.b("%s : failed parse one dt", "OneDTParser")
            }
            return u6.c_2("", -1L)
        }

        /**
         * Works from the end so removals do not shift indices still to be visited. Indices above
         * toIndex are removed when filter accepts them, and fromIndex up to toIndex - 1 are
         * removed unconditionally. Example: size 6, from 1, to 3 tests indices 5 and 4, then
         * removes 2 and 1, keeping indices 0 and 3.
         */
        @JvmStatic
        fun removeIfInRange(list: MutableList<Any?>, filter: qc.i_2<Any?>, fromIndex: Int, toIndex: Int) {
            for (i in list.size - 1 downTo toIndex + 1) {
                if (filter.apply(list[i])) list.removeAt(i)
            }
            for (i in toIndex - 1 downTo fromIndex) {
                list.removeAt(i)
            }
        }

        /**
         * Returns a canonical lower-case host, or null when it is invalid. Any colon selects IPv6
         * parsing; everything else goes through IDN.
         */
        @JvmStatic
        fun toCanonicalHost(host: String): String? {
            if (host.contains(":")) {
                // Enclosing brackets are stripped by narrowing the range passed to decodeIpv6.
                val inetAddress = (if (host.startsWith("[") && host.endsWith("]")) {
                    decodeIpv6(1, host.length - 1, host)
                } else {
                    decodeIpv6(0, host.length, host)
                }) ?: return null
                val address = inetAddress.address
                // Sixteen bytes are written as colon-separated groups, with the longest run of
                // zero groups replaced by "::".
                if (address.size == 16) {
                    // find the longest run of zero groups to compress as "::"
                    var longestRunOffset = -1
                    var longestRunLength = 0
                    var i = 0
                    while (i < address.size) {
                        val currentRunOffset = i
                        // Extends the current run across consecutive zero groups, two bytes at a
                        // time.
                        while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                            i += 2
                        }
                        val currentRunLength = i - currentRunOffset
                        // Only runs of at least two groups (4 bytes) are compressed, and a tie
                        // keeps the earlier run.
                        if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                            longestRunOffset = currentRunOffset
                            longestRunLength = currentRunLength
                        }
                        i += 2
                    }
                    val result = xn.g_2()
                    i = 0
                    // Example: 2001:db8:0:0:0:0:0:1 has its run at offset 4 with length 10. s0
                    // receives groups 0x2001 and 0x0db8 with a colon between them, then a single
                    // colon for the run, then a colon and group 0x0001.
                    while (i < address.size) {
                        if (i == longestRunOffset) {
                            result.h0(':'.code)
                            i += longestRunLength
                            // A run reaching the end needs a second colon; for an all-zero address
                            // both colons are written, giving "::".
                            if (i == 16) {
                                result.h0(':'.code)
                            }
                            continue
                        }
                        if (i > 0) {
                            result.h0(':'.code)
                        }
                        val group = ((address[i].toInt() and 0xff) shl 8) or (address[i + 1].toInt() and 0xff)
                        result.s0(group.toLong())
                        i += 2
                    }
                    return result.v()
                }
                // InetAddress.getByAddress returns a 4-byte address for an IPv4-mapped input,
                // which is written in dotted form via hostAddress.
                if (address.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '$host'")
                }
                return inetAddress.hostAddress
            }
            try {
                val ascii = IDN.toASCII(host)
                val result = ascii.lowercase(Locale.US)
                if (result.isEmpty()) {
                    return null
                }
                var invalid = false
                for (index in 0 until result.length) {
                    val c = result[index]
                    // Rejects control characters, non-ASCII characters, space and the listed
                    // delimiters; an IDN failure also ends in null.
                    if (c.code <= 31 || c.code >= 127 || " #%/:?@[\\]".indexOf(c) != -1) {
                        invalid = true
                        break
                    }
                }
                if (invalid) {
                    return null
                }
                return result
            } catch (e: IllegalArgumentException) {
            }
            return null
        }

        /**
         * Parses an IPv6 literal from input between pos and limit into 16 bytes, or returns null.
         * b is the next byte to fill, compress is the byte index after "::", and groupOffset is
         * where the last group began.
         */
        @JvmStatic
        fun decodeIpv6(pos: Int, limit: Int, input: String): InetAddress? {
            val address = ByteArray(16)
            var b = 0
            var compress = -1
            var groupOffset = -1
            var i = pos
            while (i < limit) {
                // A ninth group, or any input left after 16 bytes, is rejected.
                if (b == 16) return null
                // Only one "::" is allowed; it reserves a zero group and records where the later
                // groups start.
                if (i + 2 <= limit && input.startsWith("::", i)) {
                    if (compress != -1) return null
                    i += 2
                    b += 2
                    compress = b
                    if (i == limit) break
                } else if (b != 0) {
                    if (input.startsWith(":", i)) {
                        i++
                    } else if (input.startsWith(".", i)) {
                        // an embedded IPv4 address replaces the last group that was read
                        val addressOffset = b - 2
                        // The dotted part is re-read from groupOffset and written over the last
                        // group. It must give exactly four decimal bytes, each 0..255 without
                        // leading zeros.
                        var ipv4Byte = addressOffset
                        var ipv4Pos = groupOffset
                        val ipv4Valid = run ipv4@{
                            while (ipv4Pos < limit) {
                                if (ipv4Byte == 16) return@ipv4 false
                                if (ipv4Byte != addressOffset) {
                                    if (input[ipv4Pos] != '.') return@ipv4 false
                                    ipv4Pos++
                                }
                                var value = 0
                                val ipv4GroupOffset = ipv4Pos
                                while (ipv4Pos < limit) {
                                    val c = input[ipv4Pos]
                                    if (c < '0' || c > '9') break
                                    // A leading zero followed by more digits, as in "01", is
                                    // rejected.
                                    if (value == 0 && ipv4GroupOffset != ipv4Pos) return@ipv4 false
                                    value = value * 10 + c.code - '0'.code
                                    if (value > 255) return@ipv4 false
                                    ipv4Pos++
                                }
                                if (ipv4Pos - ipv4GroupOffset == 0) return@ipv4 false
                                address[ipv4Byte++] = value.toByte()
                            }
                            ipv4Byte == addressOffset + 4
                        }
                        if (!ipv4Valid) return null
                        // The IPv4 part adds 4 bytes in place of the 2-byte group, a net gain of
                        // 2, and must be the last thing in the input.
                        b += 2
                        break
                    } else {
                        return null
                    }
                }
                groupOffset = i
                var value = 0
                while (i < limit) {
                    // Reads up to the first character for which ln.b_2.r gives -1; a group needs 1
                    // to 4 such digits.
                    val hexDigit = ln.b_2.r(input[i])
                    if (hexDigit == -1) break
                    value = (value shl 4) + hexDigit
                    i++
                }
                val groupLength = i - groupOffset
                if (groupLength == 0 || groupLength > 4) return null
                address[b++] = ((value ushr 8) and 0xff).toByte()
                address[b++] = (value and 0xff).toByte()
            }
            // Without "::", fewer than 16 bytes is an error. Otherwise the groups after compress
            // move to the end and the gap is zero-filled. Example: "1::2" has b = 6 and compress =
            // 4, so 0x0002 moves to bytes 14..15 and bytes 4..13 become zero.
            if (b != 16) {
                if (compress == -1) return null
                System.arraycopy(address, compress, address, 16 - (b - compress), b - compress)
                Arrays.fill(address, compress, compress + (16 - b), 0.toByte())
            }
            return InetAddress.getByAddress(address)
        }
    }
}
