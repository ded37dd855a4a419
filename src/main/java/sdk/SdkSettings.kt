package sdk

import com.drake.brv.BRV

/**
 * BRV's settings under their shrunk name: App sets [level], BRV's model variable id (BR.d = 4), on
 * which every list row's data binding gets its model.
 */
object SdkSettings {
    var level: Int by BRV::modelId
}
