// Stand-in for Minecraft's network codecs.
package net.minecraft.network.codec

import io.netty.buffer.ByteBuf

/**
 * Has no encode or decode, so payloads are never serialized here.
 */
interface StreamCodec<B, V> {
    companion object {
        @JvmStatic fun <B, V> unit(value: V) = object : StreamCodec<B, V> {}

        @JvmStatic fun <B, C, T1, T2, T3> composite(
            codec1: StreamCodec<B, T1>, getter1: (C) -> T1,
            codec2: StreamCodec<B, T2>, getter2: (C) -> T2,
            codec3: StreamCodec<B, T3>, getter3: (C) -> T3,
            factory: (T1, T2, T3) -> C,
        ) = object : StreamCodec<B, C> {}
    }
}

object ByteBufCodecs {
    @JvmField val VAR_INT = object : StreamCodec<ByteBuf, Int> {}
    @JvmField val STRING_UTF8 = object : StreamCodec<ByteBuf, String> {}
}
