/*
 * Decides once per process whether the running process is the app's main process, and caches that
 * answer in the object's two fields. On API 28 and above isMainProcess takes the name from the
 * platform. On older releases it tries, in turn, a reflective call through
 * invokeCurrentProcessName, the ActivityManager list of running processes and /proc/self/cmdline,
 * moving on whenever a step yields an empty name. The process counts as main when its name equals
 * the package name.
 */
package app.report

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

object ProcessChecker {
    /**
     * Set after the first full check; later calls return mainProcess without looking the name up
     * again.
     */
    private var initialized = false
    private var mainProcess = true

    /**
     * Builds the parameter types from the runtime classes of the arguments and throws on a null
     * argument. It then calls the declared method currentProcessName on cls with a null receiver,
     * so that method must be static; with no arguments it looks up the no-parameter overload.
     */
    fun invokeCurrentProcessName(cls: Class<*>, vararg args: Any?): Any? {
        val paramTypes = args.mapIndexed { index, arg ->
            (arg ?: throw IllegalArgumentException("Argument at index $index is null")).javaClass.let { type ->
                when {
                    type == Integer.TYPE -> Integer.TYPE
                    type == java.lang.Boolean.TYPE -> java.lang.Boolean.TYPE
                    else -> type
                }
            }
        }.toTypedArray()

        val method = cls.getDeclaredMethod("currentProcessName", *paramTypes)
        method.isAccessible = true
        return method.invoke(null, *args)
    }

    fun isMainProcess(context: Context): Boolean {
        if (!initialized) {
            val packageName = context.packageName
            val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName()
            } else {
                var name = try {
                    val clazz = Class.forName("android.app.ActivityThread", false, Application::class.java.classLoader)
                    invokeCurrentProcessName(clazz) as? String ?: ""
                } catch (e: Throwable) {
                    ""
                }

                if (TextUtils.isEmpty(name)) {
                    val pid = Process.myPid()
                    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                    var foundProcessName = ""
                    var found = false
                    // Takes the name of the first listed process whose pid matches this one; a
                    // null manager or null list leaves the name empty.
                    am?.runningAppProcesses?.let { processes ->
                        for (process in processes) {
                            if (process.pid == pid) {
                                foundProcessName = process.processName
                                found = true
                                break
                            }
                        }
                    }
                    name = if (found) foundProcessName else ""
                }

                if (TextUtils.isEmpty(name)) {
                    var reader: BufferedReader? = null
                    try {
                        reader = BufferedReader(FileReader(File("/proc/self/cmdline")))
                        name = reader.readLine().trim()
                    } catch (e: Exception) {
                    } finally {
                        try {
                            reader?.close()
                        } catch (e: IOException) {
                        }
                    }
                }
                name
            }

            // With no name found the comparison is against an empty string, which a non-empty
            // package name never equals, so the result is false.
            mainProcess = packageName == if (!TextUtils.isEmpty(processName)) processName else ""
            initialized = true
        }
        return mainProcess
    }
}
