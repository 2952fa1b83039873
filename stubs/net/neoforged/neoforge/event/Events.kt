// Stand-in for NeoForge's server events.
package net.neoforged.neoforge.event

import com.mojang.brigadier.*
import net.minecraft.commands.CommandSourceStack
import net.minecraft.network.chat.Component
import net.minecraft.server.level.ServerPlayer
import net.neoforged.bus.api.*

class CommandEvent(val parseResults: ParseResults<CommandSourceStack>) : Event(), ICancellableEvent

/**
 * Lacks the raw-text string of NeoForge's event.
 */
class ServerChatEvent(val player: ServerPlayer, val message: Component) : Event(), ICancellableEvent

/**
 * Lacks NeoForge's command selection and build context.
 */
class RegisterCommandsEvent(val dispatcher: CommandDispatcher<CommandSourceStack>) : Event()
