// Stand-in for Minecraft's commands.
package net.minecraft.commands

import com.mojang.brigadier.LiteralArgumentBuilder
import net.minecraft.world.entity.Entity

/**
 * Holds only an entity, unlike Minecraft's source stack, which also carries position, level and
 * permission.
 */
class CommandSourceStack(val entity: Entity?)

object Commands {
    @JvmStatic fun literal(name: String) = LiteralArgumentBuilder<CommandSourceStack>(name)
}
