// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs

import com.mojang.serialization.Codec

class RecordCodecBuilder<O> : Codec<O> {
    fun group(first: Codec<*>, second: Codec<*>) = this
    /**
     * Ignores the factory here; DFU calls it when decoding.
     */
    fun <A, B> apply(instance: RecordCodecBuilder<O>, factory: (A, B) -> O) = instance
    companion object {
        @JvmStatic fun <O> create(builder: (RecordCodecBuilder<O>) -> Codec<O>) = builder(RecordCodecBuilder())
    }
}
