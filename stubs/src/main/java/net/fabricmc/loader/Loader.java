package net.fabricmc.loader;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Stand-in for Fabric Loader: finds every fabric.mod.json on the classpath, registers the @Inject
 * handlers of its mixin configs, runs the main entrypoints and then, on a client, the client ones.
 * It also serves the classpath's files to the game stand-in as its resources.
 */
public final class Loader {
    private static final Map<String, List<Handler>> HANDLERS = new HashMap<>();

    private record Handler(Object mixin, Method method) {
    }

    public static void launch(boolean client) throws ReflectiveOperationException {
        // The game registers its own items before any mod starts.
        Class.forName(class_1802.class.getName());
        List<JsonObject> mods = new ArrayList<>();
        findResources("fabric\\.mod\\.json", (match, json) -> mods.add(JsonParser.parseString(json).getAsJsonObject()));
        for (JsonObject mod : mods) {
            for (JsonElement config : array(mod, "mixins")) {
                // Entries must be plain strings here; Fabric also accepts objects naming a config.
                registerMixins(config.getAsString(), client);
            }
        }
        for (JsonObject mod : mods) {
            // Entrypoints are class names only here; Fabric also allows objects and method or
            // field references.
            for (JsonElement entrypoint : array(mod.getAsJsonObject("entrypoints"), "main")) {
                ((ModInitializer) create(entrypoint.getAsString())).onInitialize();
            }
        }
        for (JsonObject mod : client ? mods : List.<JsonObject>of()) {
            for (JsonElement entrypoint : array(mod.getAsJsonObject("entrypoints"), "client")) {
                ((ClientModInitializer) create(entrypoint.getAsString())).onInitializeClient();
            }
        }
    }

    /** Keys each @Inject handler by its target method's name and the value of its @At. */
    private static void registerMixins(String configName, boolean client) throws ReflectiveOperationException {
        JsonObject config;
        try (InputStream in = Loader.class.getClassLoader().getResourceAsStream(configName)) {
            config = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<JsonElement> names = new ArrayList<>();
        array(config, "mixins").forEach(names::add);
        if (client) {
            // The config's server list is not read.
            array(config, "client").forEach(names::add);
        }
        for (JsonElement name : names) {
            // The mixin is constructed and called reflectively; Mixin never constructs it but
            // weaves handlers into the target's bytecode.
            Object mixin = create(config.get("package").getAsString() + "." + name.getAsString());
            for (Method method : mixin.getClass().getDeclaredMethods()) {
                Inject inject = method.getAnnotation(Inject.class);
                if (inject != null) {
                    method.setAccessible(true);
                    for (String target : inject.method()) {
                        // The key ignores the @Mixin target class and uses only the first @At, so
                        // same-named methods of any class share handlers.
                        HANDLERS.computeIfAbsent(target + "@" + inject.at()[0].value(), k -> new ArrayList<>()).add(new Handler(mixin, method));
                    }
                }
            }
        }
    }

    /** Calls the handlers injected into a target method at one point, with its arguments then the callback, or the callback alone. */
    public static void inject(String method, String at, CallbackInfo callback, Object... args) {
        for (Handler handler : HANDLERS.getOrDefault(method + "@" + at, List.of())) {
            // Only the parameter count is checked; Mixin validates handler parameters against the
            // target's signature.
            Object[] params = handler.method.getParameterCount() == 1 ? new Object[] {callback} : Stream.concat(Stream.of(args), Stream.of(callback)).toArray();
            try {
                handler.method.invoke(handler.mixin, params);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Calls the action with every file on the classpath whose path matches the pattern, and its text. */
    public static void findResources(String regex, BiConsumer<Matcher, String> action) {
        Pattern pattern = Pattern.compile(regex);
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path path = Path.of(entry);
            if (!Files.exists(path)) {
                continue;
            }
            try (FileSystem jar = Files.isDirectory(path) ? null : FileSystems.newFileSystem(path)) {
                Path root = jar == null ? path : jar.getPath("/");
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        Matcher match = pattern.matcher(root.relativize(file).toString());
                        if (match.matches()) {
                            action.accept(match, Files.readString(file));
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private static JsonArray array(JsonObject object, String member) {
        return object != null && object.has(member) ? object.getAsJsonArray(member) : new JsonArray();
    }

    private static Object create(String className) throws ReflectiveOperationException {
        Constructor<?> constructor = Class.forName(className).getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
