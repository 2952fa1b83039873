/*
 * Drives the mod end to end on the in-memory server: loadMod puts RpNamesMod on a new mod bus and
 * posts payload registration; play joins Bob, named Bob Lee beforehand, and Ann, then has them
 * chat and run commands.
 */
package com.example.rpnames;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class Example {
    public static void main(String[] args) {
        // Runs before the server is built, because the server's constructor posts
        // RegisterCommandsEvent at once and an event reaches only listeners added before it is
        // posted.
        loadMod();
        play(new MinecraftServer());
    }

    static void loadMod() {
        var modBus = BusBuilder.builder().build();
        new RpNamesMod(modBus);
        modBus.post(new RegisterPayloadHandlersEvent());
    }

    static int play(MinecraftServer server) {
        ServerPlayer bob = new ServerPlayer(server, "Bob"), ann = new ServerPlayer(server, "Ann");
        bob.setData(RpNamesMod.RP_NAME_DATA.get(), new RpNamesMod.RpNameData("Bob", "Lee"));
        server.join(bob);
        server.join(ann);
        server.chat(bob, "hello");
        server.chat(ann, "hi");
        server.runCommand(bob, "me waves");
        return server.runCommand(ann, "rpname");
    }
}
