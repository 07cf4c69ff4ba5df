/*
 * Sealed module state whose only case, Loaded, carries the loaded module data.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleReactDiData

sealed class ModuleState {
    class Loaded(val data: ClientModuleReactDiData) : ModuleState()
}
