/*
 * Stores a first and last name on each player entity, saved through a codec, and uses it in place
 * of the player's own name in the tab list, chat and "me" output once both parts are non-empty. At
 * login a player with either part empty is sent an OpenGuiPayload, which the /rpname command also
 * sends; a player with both parts is announced to everyone with a SyncRpNamePayload carrying the
 * entity id and both names. Observers that start tracking a named player get the same payload. The
 * constructor registers the attachment type and Network on the mod bus and subscribes this
 * instance to the game bus for the handlers below.
 */
package com.example.rpnames;

import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.CommandEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@Mod(RpNamesMod.MODID)
public class RpNamesMod {
    public static final String MODID = "rpnames";

    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(
            NeoForgeRegistries.ATTACHMENT_TYPES, MODID);

    /**
     * The default holds two empty strings, and every check in this class treats an empty part as
     * "no name set"; serialize keeps the pair across saves and copyOnDeath keeps it on respawn.
     */
    public static final Supplier<AttachmentType<RpNameData>> RP_NAME_DATA = ATTACHMENT_TYPES.register(
            "rp_name",
            () -> AttachmentType.builder(() -> new RpNameData("", ""))
                    .serialize(RpNameData.CODEC)
                    .copyOnDeath()
                    .build()
    );

    public record RpNameData(String firstName, String lastName) {
        /**
         * Both fields use fieldOf, so stored data lacking either key fails to decode rather than
         * falling back to an empty string.
         */
        public static final Codec<RpNameData> CODEC = RecordCodecBuilder.create(instance ->
                instance.group(
                        Codec.STRING.fieldOf("firstName").forGetter(RpNameData::firstName),
                        Codec.STRING.fieldOf("lastName").forGetter(RpNameData::lastName)
                ).apply(instance, RpNameData::new)
        );

        /**
         * For "Ada" and "Reed" this gives "Ada Reed"; with one part empty it would leave a stray
         * space, which is why callers check both parts first.
         */
        public String getFullName() {
            return firstName + " " + lastName;
        }
    }

    public RpNamesMod(IEventBus modEventBus) {
        ATTACHMENT_TYPES.register(modEventBus);
        Network.register(modEventBus);
        // Registering the instance on NeoForge.EVENT_BUS is what lets the @SubscribeEvent methods
        // below receive game events.
        NeoForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // The instanceof check skips non-server player objects, which have no connection to send
        // packets on.
        if (event.getEntity() instanceof ServerPlayer player) {
            RpNameData data = player.getData(RP_NAME_DATA.get());
            if (data.firstName().isEmpty() || data.lastName().isEmpty()) {
                PacketDistributor.sendToPlayer(player, new Network.OpenGuiPayload());
            } else {
                // Sync with all online players, including the player themselves
                PacketDistributor.sendToAllPlayers(new Network.SyncRpNamePayload(player.getId(), data.firstName(), data.lastName()));
                // Recomputes this player's tab-list entry, which passes through
                // onTabListNameFormat below.
                player.refreshTabListName();
            }
        }
    }

    @SubscribeEvent
    public void onStartTracking(PlayerEvent.StartTracking event) {
        // The login broadcast only reached players online at that moment, so anyone who later
        // comes into range of the target gets the name here.
        if (event.getEntity() instanceof ServerPlayer observer && event.getTarget() instanceof ServerPlayer target) {
            RpNameData targetData = target.getData(RP_NAME_DATA.get());
            if (!targetData.firstName().isEmpty() && !targetData.lastName().isEmpty()) {
                PacketDistributor.sendToPlayer(observer, new Network.SyncRpNamePayload(target.getId(), targetData.firstName(), targetData.lastName()));
            }
        }
    }

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        // Only a death clone copies the name; other clones are left to the attachment's own
        // handling.
        if (event.isWasDeath()) {
            event.getEntity().setData(RP_NAME_DATA.get(), event.getOriginal().getData(RP_NAME_DATA.get()));
        }
    }

    @SubscribeEvent
    public void onTabListNameFormat(PlayerEvent.TabListNameFormat event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            RpNameData data = player.getData(RP_NAME_DATA.get());
            // With an incomplete name the event is left alone and the ordinary name is shown.
            if (!data.firstName().isEmpty() && !data.lastName().isEmpty()) {
                event.setDisplayName(Component.literal(data.getFullName()));
            }
        }
    }

    /**
     * HIGHEST priority runs this before lower-priority listeners; cancelling drops the normal chat
     * message, which is replaced by, for example, a gold "Ada Reed" then a gray ": " then the
     * message text.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onServerChat(ServerChatEvent event) {
        ServerPlayer player = event.getPlayer();
        RpNameData data = player.getData(RP_NAME_DATA.get());
        if (!data.firstName().isEmpty() && !data.lastName().isEmpty()) {
            event.setCanceled(true);
            Component rpName = Component.literal(data.getFullName()).withStyle(ChatFormatting.GOLD);
            Component finalMessage = Component.empty().append(rpName).append(Component.literal(": ").withStyle(ChatFormatting.GRAY)).append(event.getMessage());
            // The false argument sends it as a chat line, not an action-bar overlay.
            player.getServer().getPlayerList().broadcastSystemMessage(finalMessage, false);
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onCommand(CommandEvent event) {
        ParseResults<CommandSourceStack> parseResults = event.getParseResults();

        // Use getContext() to access the CommandContextBuilder and then the source
        CommandContextBuilder<CommandSourceStack> contextBuilder = parseResults.getContext();
        CommandSourceStack source = contextBuilder.getSource();

        // Commands from the console or other non-player sources pass through untouched.
        if (source.getEntity() instanceof ServerPlayer player) {
            // Get the raw command string from the reader
            String command = parseResults.getReader().getString();

            // Only a raw command string beginning with exactly "me " matches; "me waves" keeps
            // "waves" after substring(3) and broadcasts "* Ada Reed waves".
            if (command.startsWith("me ")) {
                RpNameData data = player.getData(RP_NAME_DATA.get());
                if (!data.firstName().isEmpty() && !data.lastName().isEmpty()) {
                    // Cancelling stops the normal "me" output, so only the message built here is
                    // shown.
                    event.setCanceled(true);
                    String action = command.substring(3);

                    Component finalMessage = Component.empty().append(Component.literal("* ").withStyle(ChatFormatting.WHITE)).append(Component.literal(data.getFullName()).withStyle(ChatFormatting.WHITE)).append(Component.literal(" " + action).withStyle(ChatFormatting.WHITE));

                    player.getServer().getPlayerList().broadcastSystemMessage(finalMessage, false);
                }
            }
        }
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // The command returns 1 when the sender is a player and the payload went out, and 0 for
        // any other source.
        event.getDispatcher().register(Commands.literal("rpname")
                .executes(context -> {
                    if (context.getSource().getEntity() instanceof ServerPlayer player) {
                        PacketDistributor.sendToPlayer(player, new Network.OpenGuiPayload());
                        return 1;
                    }
                    return 0;
                }));
    }
}
