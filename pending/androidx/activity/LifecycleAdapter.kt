/*
 * Forwards lifecycle events to the activity when kind is 0. Otherwise it sets f to true on
 * ON_START and to false on ON_STOP, and leaves f unchanged for other events.
 */
package androidx.activity

import androidx.lifecycle.i_2
import androidx.lifecycle.m_2
import androidx.lifecycle.o_2

class LifecycleAdapter(@JvmField val trigger: Any?, @JvmField val kind: Int) : m_2 {

    override fun onStateChanged(owner: o_2, event: i_2.a_2) {

        when (kind) {

            0 -> ComponentActivity.g(trigger as ComponentActivity, owner, event)
            else -> (trigger as androidx.savedstate.a_2).apply {

                if (event == i_2.a_2.ON_START) f = true
                else if (event == i_2.a_2.ON_STOP) f = false
            }
        }
    }
}
