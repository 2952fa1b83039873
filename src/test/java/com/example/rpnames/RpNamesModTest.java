/*
 * Checks the mod through the in-memory server and the static sent log of payloads. Example.play
 * fills p, so index 0 is Bob and 1 is Ann, and bobLee formats the line for Bob Lee sent to player
 * to about player of.
 */
package com.example.rpnames;

import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;
import static net.neoforged.neoforge.network.PacketDistributor.sent;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.event.entity.player.PlayerEvent.*;
import org.junit.jupiter.api.*;

class RpNamesModTest {
    MinecraftServer server = new MinecraftServer();
    List<ServerPlayer> p = server.getPlayers();
    String gui = "to Ann: OpenGuiPayload[]";

    @BeforeAll
    static void load() {
        Example.loadMod();
    }

    String bobLee(int to, int of) {
        return "to " + p.get(to).getName() + ": " + new Network.SyncRpNamePayload(p.get(of).getId(), "Bob", "Lee");
    }

    @Test
    void loginChatAndCommands() {
        sent.clear();
        assertEquals(1, Example.play(server));
        assertEquals(0, server.runCommand(null, "rpname"));
        server.runCommand(p.get(1), "me waves");
        assertEquals(List.of(bobLee(0, 0), gui, gui), sent);
        // Ann has no name set, so her chat keeps the server's own <Ann> form, and her me command
        // adds no line.
        assertEquals(List.of("Bob Lee: hello", "<Ann> hi", "* Bob Lee waves"), server.getChat());
        assertEquals("Bob Lee", p.get(0).getTabListName().getString());
    }

    @Test
    void trackingAndClones() {
        Example.play(server);
        ServerPlayer bob = p.get(0), ann = p.get(1);
        sent.clear();
        EVENT_BUS.post(new StartTracking(ann, bob));
        EVENT_BUS.post(new Clone(ann, bob, false));
        EVENT_BUS.post(new StartTracking(bob, ann));
        EVENT_BUS.post(new Clone(ann, bob, true));
        EVENT_BUS.post(new PlayerLoggedInEvent(ann));
        // Neither clone sends anything; after the non-death clone from Bob, Bob tracking Ann gets
        // Ann's id paired with Bob Lee.
        assertEquals(List.of(bobLee(1, 0), bobLee(0, 1), bobLee(1, 1)), sent);
    }
}
