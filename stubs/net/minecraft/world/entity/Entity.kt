// Stand-in for Minecraft's entity.
package net.minecraft.world.entity

import net.neoforged.neoforge.attachment.AttachmentType

private var count = 0

/**
 * Built without arguments, unlike Minecraft's abstract Entity, which needs a type and level.
 */
open class Entity {
    val id = ++count
    private val data = HashMap<AttachmentType<*>, Any?>()

    fun <T> getData(type: AttachmentType<T>) = data.getOrPut(type) { type.default() } as T
    fun <T> setData(type: AttachmentType<T>, value: T) = data.put(type, value)
}
