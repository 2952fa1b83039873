// Stand-in for Minecraft's server player.
package net.minecraft.server.level

import net.minecraft.network.chat.Component
import net.minecraft.server.MinecraftServer
import net.minecraft.world.entity.Entity
import net.neoforged.neoforge.common.NeoForge
import net.neoforged.neoforge.event.entity.player.PlayerEvent

/**
 * The name is a String here, a Component in Minecraft.
 */
class ServerPlayer(val server: MinecraftServer, val name: String) : Entity() {
    var tabListName: Component? = null

    fun refreshTabListName() {
        tabListName = NeoForge.EVENT_BUS.post(PlayerEvent.TabListNameFormat(this)).displayName
    }
}
