/*
 * Declares the two payloads the server pushes to clients and registers both when the mod bus posts
 * RegisterPayloadHandlersEvent, so register must be given the mod bus before that event fires.
 * Both ids live in the mod's namespace, and each record returns its static TYPE, the same one
 * registered with its codec.
 */
package com.example.rpnames;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class Network {
    public static void register(IEventBus modEventBus) {
        modEventBus.addListener(Network::onRegisterPayloads);
    }

    /**
     * Both payloads share registrar version "1"; playToClient registers them for the
     * server-to-client direction only.
     */
    private static void onRegisterPayloads(RegisterPayloadHandlersEvent event) {
        // Client handlers do nothing: the client side is not part of this build.
        event.registrar("1")
                .playToClient(OpenGuiPayload.TYPE, OpenGuiPayload.STREAM_CODEC, (payload, context) -> {})
                .playToClient(SyncRpNamePayload.TYPE, SyncRpNamePayload.STREAM_CODEC, (payload, context) -> {});
    }

    public record OpenGuiPayload() implements CustomPacketPayload {
        public static final Type<OpenGuiPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(RpNamesMod.MODID, "open_gui"));
        /**
         * The record has no fields, so the unit codec writes nothing and decoding yields this one
         * instance.
         */
        public static final StreamCodec<ByteBuf, OpenGuiPayload> STREAM_CODEC = StreamCodec.unit(new OpenGuiPayload());

        @Override
        public Type<OpenGuiPayload> type() {
            return TYPE;
        }
    }

    public record SyncRpNamePayload(int entityId, String firstName, String lastName) implements CustomPacketPayload {
        public static final Type<SyncRpNamePayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(RpNamesMod.MODID, "sync_rp_name"));
        /**
         * Wire order is the id as a VarInt, then the first and last name as UTF-8; the factory
         * takes them in that same order.
         */
        public static final StreamCodec<ByteBuf, SyncRpNamePayload> STREAM_CODEC = StreamCodec.composite(
                ByteBufCodecs.VAR_INT, SyncRpNamePayload::entityId,
                ByteBufCodecs.STRING_UTF8, SyncRpNamePayload::firstName,
                ByteBufCodecs.STRING_UTF8, SyncRpNamePayload::lastName,
                SyncRpNamePayload::new);

        @Override
        public Type<SyncRpNamePayload> type() {
            return TYPE;
        }
    }
}
