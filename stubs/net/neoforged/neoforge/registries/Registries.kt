// Stand-in for NeoForge's registries.
package net.neoforged.neoforge.registries

import java.util.function.Supplier
import net.neoforged.bus.api.IEventBus

object NeoForgeRegistries {
    const val ATTACHMENT_TYPES = "attachment_types"
}

class DeferredRegister<T> {
    fun <I : T> register(name: String, factory: () -> I) = lazy(factory).let { Supplier { it.value } }
    /**
     * Does nothing here; entries are built lazily on the first get().
     */
    fun register(modEventBus: IEventBus) {}
    companion object {
        @JvmStatic fun <T> create(registry: String, modId: String) = DeferredRegister<T>()
    }
}
