// Stand-in for NeoForge's player events.
package net.neoforged.neoforge.event.entity.player

import net.minecraft.network.chat.Component
import net.minecraft.world.entity.Entity
import net.neoforged.bus.api.Event

/**
 * Takes any Entity here; NeoForge requires a Player.
 */
open class PlayerEvent(val entity: Entity) : Event() {
    class PlayerLoggedInEvent(player: Entity) : PlayerEvent(player)
    class StartTracking(player: Entity, val target: Entity) : PlayerEvent(player)
    class Clone(player: Entity, val original: Entity, val isWasDeath: Boolean) : PlayerEvent(player)
    class TabListNameFormat(player: Entity) : PlayerEvent(player) {
        var displayName: Component? = null
    }
}
