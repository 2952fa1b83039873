// Stand-in for Minecraft's chat text.
package net.minecraft.network.chat

import net.minecraft.ChatFormatting

class Component(val string: String) {
    fun append(other: Component) = Component(string + other.string)
    /**
     * The style is dropped here, unlike in Minecraft.
     */
    fun withStyle(style: ChatFormatting) = this
    companion object {
        @JvmStatic fun literal(text: String) = Component(text)
        @JvmStatic fun empty() = Component("")
    }
}
