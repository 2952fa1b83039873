// Stand-in for Minecraft's ids.
package net.minecraft.resources

class ResourceLocation(val namespace: String, val path: String) {
    companion object {
        /**
         * No character check here; Minecraft throws.
         */
        @JvmStatic fun fromNamespaceAndPath(namespace: String, path: String) = ResourceLocation(namespace, path)
    }
}
