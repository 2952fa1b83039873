// Stand-in for NeoForge's payload registration.
package net.neoforged.neoforge.network.event

import io.netty.buffer.ByteBuf
import java.util.function.BiConsumer
import net.minecraft.network.codec.StreamCodec
import net.minecraft.network.protocol.common.custom.CustomPacketPayload
import net.neoforged.bus.api.Event

class RegisterPayloadHandlersEvent : Event() {
    fun registrar(version: String) = this
    /**
     * Drops the codec and handler here; NeoForge registers them.
     */
    fun <T : CustomPacketPayload> playToClient(
        type: CustomPacketPayload.Type<T>, codec: StreamCodec<in ByteBuf, T>, handler: BiConsumer<T, Any?>) = this
}
