// Stand-in for NeoForge's payload sending.
package net.neoforged.neoforge.network

import net.minecraft.network.protocol.common.custom.CustomPacketPayload
import net.minecraft.server.MinecraftServer
import net.minecraft.server.level.ServerPlayer

object PacketDistributor {
    @JvmField val sent = ArrayList<String>()

    /**
     * Records text in sent instead of sending a packet.
     */
    @JvmStatic fun sendToPlayer(player: ServerPlayer, payload: CustomPacketPayload) {
        sent += "to ${player.name}: $payload"
        println(sent.last())
    }

    @JvmStatic fun sendToAllPlayers(payload: CustomPacketPayload) = MinecraftServer.current!!.players.forEach { sendToPlayer(it, payload) }
}
