// Stand-in for what Forge and the game do at start: construct the @Mod class, register its entries,
// build the client, post RegisterRenderers and load the recipe files.
package net.minecraftforge.fml;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public final class Launcher {
    public static final Map<ResourceKey<?>, Map<ResourceLocation, Object>> REGISTRIES = new LinkedHashMap<>();
    public static final Map<ResourceLocation, Recipe<?>> RECIPES = new LinkedHashMap<>();
    private static boolean loaded;

    public static void main(String[] args) throws Exception { load(); }

    /** Loads the mod once per JVM, and prints what it registered and loaded. */
    public static synchronized void load() throws Exception {
        if (loaded) { return; }
        loaded = true;
        Path root = Path.of(Launcher.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        // Only the first modId in mods.toml is read, and only @Mod classes for it are constructed,
        // unlike Forge, which loads each mod the file lists.
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
        modId.find();
        for (Path file : walk(root, ".class")) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", "");
            Class<?> c = Class.forName(name, false, Launcher.class.getClassLoader());
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId.group(1))) {
                c.getConstructor().newInstance();
                System.out.println("constructed " + name);
            }
        }
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Only these five registries are filled, in this order, unlike Forge, which fires a
        // registry event for every registry.
        for (ResourceKey<?> key : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.BLOCK_ENTITY_TYPES, Registries.f_279569_, ForgeRegistries.RECIPE_SERIALIZERS)) {
            Map<ResourceLocation, Object> registry = REGISTRIES.computeIfAbsent(key, k -> new LinkedHashMap<>());
            for (Object listener : bus.listeners) {
                if (listener instanceof DeferredRegister<?> register && register.getRegistryKey().equals(key)) {
                    register.addEntries(registry);
                }
            }
            registry.keySet().forEach(id -> System.out.println("registered " + key.location().path() + " " + id));
        }
        REGISTRIES.get(ForgeRegistries.BLOCK_ENTITY_TYPES).forEach((id, type) -> System.out.println(id + " is valid for "
                + REGISTRIES.get(ForgeRegistries.BLOCKS).values().stream()
                        .filter(block -> ((BlockEntityType<?>) type).m_155262_(((Block) block).m_49966_())).count() + " blocks"));

        Minecraft client = Minecraft.m_91087_();
        bus.post(new EntityRenderersEvent.RegisterRenderers(client.m_167982_(), client.m_167973_()));
        client.m_167982_().renderers.keySet().forEach(type -> System.out.println("renderer for " + key(type)));

        // The game's recipe loading: data/<namespace>/recipes/<path>.json, whose type names a serializer.
        Path data = root.resolve("data");
        for (Path file : walk(data, ".json")) {
            Path rel = data.relativize(file);
            // A recipe file that fails to parse ends loading here, unlike the game, which logs the
            // error and skips the recipe; Forge's recipe conditions are not checked either.
            if (rel.getNameCount() > 2 && rel.getName(1).toString().equals("recipes")) {
                String path = rel.subpath(2, rel.getNameCount()).toString().replace(File.separatorChar, '/');
                ResourceLocation id = new ResourceLocation(rel.getName(0).toString(), path.replace(".json", ""));
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
                RECIPES.put(id, ((RecipeSerializer<?>) REGISTRIES.get(ForgeRegistries.RECIPE_SERIALIZERS).get(type)).m_6729_(id, json));
                System.out.println("loaded recipe " + id + " of type " + type);
            }
        }
    }

    private static List<Path> walk(Path dir, String suffix) throws IOException {
        try (Stream<Path> files = Files.walk(dir)) {
            return files.filter(file -> file.toString().endsWith(suffix)).toList();
        }
    }

    /** The id a registered object was registered under, or null. */
    public static ResourceLocation key(Object value) {
        for (Map<ResourceLocation, Object> registry : REGISTRIES.values()) {
            for (Map.Entry<ResourceLocation, Object> entry : registry.entrySet()) {
                if (entry.getValue() == value) { return entry.getKey(); }
            }
        }
        return null;
    }
}
