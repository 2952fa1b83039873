// Stand-in for Minecraft's server.
package net.minecraft.server

import com.mojang.brigadier.*
import com.mojang.brigadier.context.CommandContextBuilder
import net.minecraft.commands.CommandSourceStack
import net.minecraft.network.chat.Component
import net.minecraft.server.level.ServerPlayer
import net.neoforged.neoforge.common.NeoForge.EVENT_BUS
import net.neoforged.neoforge.event.*
import net.neoforged.neoforge.event.entity.player.PlayerEvent

class MinecraftServer {
    val players = ArrayList<ServerPlayer>()
    val chat = ArrayList<String>()
    val playerList get() = this
    private val dispatcher = CommandDispatcher<CommandSourceStack>()

    init {
        current = this
        // Commands register at construction, and each new server becomes current.
        EVENT_BUS.post(RegisterCommandsEvent(dispatcher))
    }

    fun broadcastSystemMessage(message: Component, overlay: Boolean) {
        chat += message.string
        println(message.string)
    }

    fun join(player: ServerPlayer) {
        players += player
        EVENT_BUS.post(PlayerEvent.PlayerLoggedInEvent(player))
    }

    fun chat(player: ServerPlayer, text: String) {
        if (EVENT_BUS.post(ServerChatEvent(player, Component.literal(text))).isCanceled) return
        broadcastSystemMessage(Component.literal("<${player.name}> $text"), false)
    }

    fun runCommand(player: ServerPlayer?, line: String): Int {
        val results = ParseResults(CommandContextBuilder(CommandSourceStack(player)), StringReader(line))
        if (EVENT_BUS.post(CommandEvent(results)).isCanceled) return 0
        // Only the first word picks the command; the rest is never parsed, unlike Brigadier.
        return dispatcher.commands[line.substringBefore(' ')]?.command?.applyAsInt(results.context) ?: 0
    }
    companion object {
        var current: MinecraftServer? = null
    }
}
