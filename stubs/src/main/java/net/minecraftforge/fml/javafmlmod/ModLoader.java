// Stand-in for Forge's loader, and the host's example: finds the mods on the classpath by their annotations and loads them.
package net.minecraftforge.fml.javafmlmod;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static boolean loaded;

    /**
     * Scans every classpath root that holds META-INF/mods.toml: constructs each @Mod class with its mod
     * event bus, fires registration, puts each @Mod.EventBusSubscriber class for this side on the Forge
     * bus and, on the client, runs client setup. Loads once; later calls do nothing.
     */
    public static synchronized void load(ClassLoader loader, Dist dist) throws Exception {
        if (loaded) return;
        loaded = true;
        Thread.currentThread().setContextClassLoader(loader);
        // The game's own items are registered first, as its bootstrap does.
        Class.forName("net.minecraft.world.item.Items", true, loader);
        List<Class<?>> mods = new ArrayList<>();
        List<Class<?>> subscribers = new ArrayList<>();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Map<String, URL> files = new TreeMap<>();
            ResourceManager.walk(new URL(toml.toString().replace("META-INF/mods.toml", "")), "", files);
            for (String name : files.keySet()) {
                if (!name.endsWith(".class")) continue;
                Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
                if (type.isAnnotationPresent(Mod.class)) mods.add(type);
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) subscribers.add(type);
            }
        }
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(new EventBus());
        for (Class<?> mod : mods) mod.getConstructor().newInstance();
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.ITEMS, ForgeRegistries.MENU_TYPES, Registries.f_279569_)) {
            context.getModEventBus().post(new RegisterEvent(registry));
        }
        for (Class<?> subscriber : subscribers) MinecraftForge.EVENT_BUS.register(subscriber);
        if (dist == Dist.CLIENT) context.getModEventBus().post(new FMLClientSetupEvent());
    }

    /** Loads the mod jar named first on the command line as the client does, and prints what loaded. */
    public static void main(String[] args) throws Exception {
        load(new URLClassLoader(new URL[] { Path.of(args[0]).toUri().toURL() }, ModLoader.class.getClassLoader()), Dist.CLIENT);
        long items = ForgeRegistries.ITEMS.getValues().stream()
                .filter(item -> !ForgeRegistries.ITEMS.getKey(item).getNamespace().equals("minecraft")).count();
        System.out.println("Items registered: " + items);
        for (CreativeModeTab tab : Registries.f_279569_.getValues()) {
            System.out.println("Creative tab " + Registries.f_279569_.getKey(tab) + ": " + tab.getDisplayName().getString());
            for (ItemStack stack : tab.getDisplayItems()) {
                Item item = stack.m_41720_();
                System.out.println("  " + item + " - " + Component.m_237115_(item.getDescriptionId()).getString());
            }
        }
        ForgeRegistries.MENU_TYPES.getValues().forEach(type -> System.out.println("Menu type: " + ForgeRegistries.MENU_TYPES.getKey(type)));
    }
}
