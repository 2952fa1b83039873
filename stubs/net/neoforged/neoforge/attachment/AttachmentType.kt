// Stand-in for NeoForge's data attachments.
package net.neoforged.neoforge.attachment

import com.mojang.serialization.Codec

class AttachmentType<T>(val default: () -> T) {
    fun serialize(codec: Codec<T>) = this
    /**
     * Records nothing here; NeoForge copies on death.
     */
    fun copyOnDeath() = this
    fun build() = this
    companion object {
        @JvmStatic fun <T> builder(default: () -> T) = AttachmentType(default)
    }
}
