package setup

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * The first step of App.onCreate: hands the application to AndroidUtilCode (Utils.getApp(),
 * ToastUtils and the other utilcode helpers read it).
 */
object AppSetup {
    fun init(application: Application) {
        Utils.init(application)
    }
}
