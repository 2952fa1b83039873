// Stand-in for Brigadier's commands.
package com.mojang.brigadier

import com.mojang.brigadier.context.CommandContextBuilder
import java.util.function.ToIntFunction

class LiteralArgumentBuilder<S>(val literal: String) {
    var command: ToIntFunction<CommandContextBuilder<S>>? = null
    fun executes(command: ToIntFunction<CommandContextBuilder<S>>) = apply { this.command = command }
}

class CommandDispatcher<S> {
    val commands = HashMap<String, LiteralArgumentBuilder<S>>()
    /**
     * A second literal with the same name replaces the first here; Brigadier merges them.
     */
    fun register(builder: LiteralArgumentBuilder<S>) = commands.put(builder.literal, builder)
}

class StringReader(val string: String)

class ParseResults<S>(val context: CommandContextBuilder<S>, val reader: StringReader)
