// Stand-in for Minecraft's network payloads.
package net.minecraft.network.protocol.common.custom

import net.minecraft.resources.ResourceLocation

interface CustomPacketPayload {
    fun type(): Type<*>

    class Type<T : CustomPacketPayload>(val id: ResourceLocation)
}
