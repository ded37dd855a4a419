/*
 * Returns, unchanged, the list of recorded process exit reasons that ActivityManager provides. All
 * three arguments are fixed values, so a caller cannot narrow the query by package, process or
 * count.
 */
package app.ui.handlers;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

public final class ProcessExitReasons
{
    public static List<ApplicationExitInfo> getExitReasons(ActivityManager am)
    {
        return am.getHistoricalProcessExitReasons( /* 为所有包传递 null */

                                                   null,

                                                   /* pid 为 0 表示所有进程 */

                                                   0,

                                                   /* 将最大结果设置为 0 以接收所有可用的退出信息 */

                                                   0 );
    }

}
