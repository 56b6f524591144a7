// Stand-in for the game, not the real Minecraft: client and server in one process with one player. It loads
// the mod as Forge does, then reads typed lines (see README).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Main {
    public final ServerPlayer player;
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final CommandSourceStack source;

    public Main(int permissionLevel) throws Exception {
        IEventBus gameBus = MinecraftForge.EVENT_BUS = new EventBus();
        IEventBus modBus = FMLJavaModLoadingContext.get().modEventBus = new EventBus();
        List<Class<?>> mods = new ArrayList<>();
        // Mods are found by walking this class's own code location for annotated classes, not by
        // Forge's scan of mod files.
        Path root = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, Main.class.getClassLoader());
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(type);
                if (type.isAnnotationPresent(Mod.class)) mods.add(type);
            }
        }
        for (Class<?> mod : mods) mod.getConstructor().newInstance();
        // Posted one after another on this thread, where the game runs setup across mods in
        // parallel.
        modBus.post(new RegisterEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        gameBus.post(new RegisterCommandsEvent(dispatcher));
        MinecraftServer server = new MinecraftServer();
        ServerLifecycleHooks.handleServerAboutToStart(server);
        player = new ServerPlayer();
        server.m_6846_().m_11314_().add(player);
        source = new CommandSourceStack(player, permissionLevel);
    }

    public void type(String line) {
        String[] words = line.trim().split(" +");
        try {
            int number = line.startsWith("/") || words.length < 2 ? -1 : Integer.parseInt(words[words.length - 1]);
            if (line.startsWith("/")) {
                dispatcher.execute(line.substring(1), source);
            } else if (words[0].equals("give")) {
                player.m_150109_().m_36054_(new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(words[1])), number));
            } else if ((words[0].equals("click") || words[0].equals("shift")) && player.containerMenu != null) {
                player.containerMenu.m_150399_(number, 0, words[0].equals("click") ? ClickType.PICKUP : ClickType.QUICK_MOVE, player);
                if (player.screen != null) player.containerMenu.syncTo(player.screen.getMenu());
            } else if (words[0].equals("screen") && player.screen != null) {
                player.screen.draw(number);
            } else if (words[0].equals("tick")) {
                for (int i = 0; i < number; i++) {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
                }
            } else {
                System.out.println("Nothing to do for: " + line);
            }
        } catch (CommandSyntaxException | NumberFormatException e) {
            System.out.println(e.getMessage());
        }
    }

    public static void main(String[] args) throws Exception {
        Main game = new Main(args.length > 0 ? Integer.parseInt(args[0]) : 4);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) game.type(line);
        }
    }
}
