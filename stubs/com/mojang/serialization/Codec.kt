// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization

interface Codec<A> {
    /**
     * Returns itself here, not a MapCodec.
     */
    fun fieldOf(name: String) = this
    fun <O> forGetter(getter: (O) -> A) = this
    companion object {
        @JvmField val STRING = object : Codec<String> {}
    }
}
