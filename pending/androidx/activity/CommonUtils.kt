/*
 * Static helpers that build strings by concatenation or format, combine a hash, log a timed metric
 * and map between small integer codes and fixed state names. apply returns its item unchanged
 * after reading Registry.id.
 */
package androidx.activity

import com.google.firebase.perf.util.Timer
import common.Mapper
import data.Item
import data.Registry
import metrics.MetricBuilder
import metricsutil.MetricLogger
import reflect.ReflectedProperty
import java.util.Arrays
import kotlin.jvm.internal.d0_2
import kotlin.jvm.internal.r

class CommonUtils : Mapper {

    override fun apply(o: Any?): Any? {
        val item = o as Item?
        // Read only so that Registry gets initialized.
        val id = Registry.id
        return item
    }

    companion object {

        @JvmStatic
        fun `option$alogReflected`(owner: Class<*>, name: String, sig: String, flags: Int): ReflectedProperty =
            d0_2.c(r(owner, name, sig, flags))

        /**
         * Joins text, number and text, so ("a", 7, "b") gives "a7b".
         */
        @JvmStatic
        fun `option$concat`(set: String, reverse: Int, value: String): String = StringBuilder(set).append(reverse).append(value).toString()

        /**
         * Arrays.copyOf truncates args to size or pads them with nulls, so exactly size arguments
         * reach String.format.
         */
        @JvmStatic
        fun `option$format`(args: Array<Any?>, size: Int, value: String, sig: String): String =
            String.format(value, *Arrays.copyOf(args, size))

        @JvmStatic
        fun transform(name: String, type: String): StringBuilder = StringBuilder().append(name).append(type)

        @JvmStatic
        fun concatBuilder(first: String, second: String, third: String): StringBuilder =
            StringBuilder(first).append(second).append(third)

        /**
         * The time from tp is set on metricFamily before root is logged.
         */
        @JvmStatic
        fun `option$value`(tp: Timer, metricFamily: MetricBuilder, root: MetricBuilder) {
            metricFamily.setTime(tp.a())
            MetricLogger.log(root)
        }

        /**
         * Appends the four values in order, so (2, "/x", 5, "y") adds "2/x5y".
         */
        @JvmStatic
        fun `option$append`(reference: StringBuilder, index: Int, path: String, format: Int, values: String) {
            reference.append(index)
            reference.append(path)
            reference.append(format)
            reference.append(values)
        }

        /**
         * Boolean.hashCode() is 1231 for true and 1237 for false. For example, (true, 1, 31) gives
         * 1232 * 31 = 38192, and overflow wraps.
         */
        @JvmStatic
        fun `option$hashWithAdded`(a: Boolean, padding: Int, size: Int): Int {
            return (a.hashCode() + padding) * size
        }

        /**
         * Codes 1 to 4 map to names, and any other value returns the text "null" rather than a
         * null reference; the next two lookups behave the same way.
         */
        @JvmStatic
        fun `option$statusName`(value: Int): String = when (value) {
            1 -> "OK"
            2 -> "TRANSIENT_ERROR"
            3 -> "FATAL_ERROR"
            4 -> "INVALID_PAYLOAD"
            else -> "null"
        }

        @JvmStatic
        fun `option$question`(value: Int): String = when (value) {
            1 -> "IDLE"
            2 -> "QUEUING"
            3 -> "QUEUED"
            4 -> "RUNNING"
            else -> "null"
        }

        @JvmStatic
        fun `option$stageName`(stage: Int): String = when (stage) {
            1 -> "INITIALIZE"
            2 -> "SWITCH_TO_SOURCE_SERVICE"
            3 -> "DECODE_DATA"
            else -> "null"
        }

        /**
         * The comparison is case-sensitive and maps the four names to 1 to 4. A null name throws
         * NullPointerException and any other name throws IllegalArgumentException.
         */
        @JvmStatic
        fun `option$compactionOrdinal`(name: String?): Int {
            if (name == null) throw NullPointerException("Name is null")
            if (name == "AUTO") return 1;
            if (name == "TEXT") return 2;
            if (name == "BYTE") return 3;
            if (name == "NUMERIC") return 4;
            throw IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction.${name}")
        }
    }
}
