package net.minecraft;

import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.Loader;

/**
 * Stand-in for the game's Text: a literal string, or a translation key with arguments resolved
 * against every assets/<namespace>/lang/en_us.json on the classpath; a missing key shows the key.
 */
public class class_2561 {
    private static Map<String, String> translations;
    private final String key;
    private final Object[] args;

    private class_2561(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, new Object[0]);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    public static class_2561 literal(String text) {
        return new class_2561(text, null);
    }

    public String getString() {
        String format = args == null ? null : translations().get(key);
        if (format == null) {
            return key;
        }
        // String.format accepts any specifier; the game's translatable text handles only %s, %n$s
        // and %%.
        return String.format(format, Arrays.stream(args).map(a -> a instanceof class_2561 text ? text.getString() : a).toArray());
    }

    private static synchronized Map<String, String> translations() {
        if (translations == null) {
            translations = new HashMap<>();
            Loader.findResources("assets/[^/]+/lang/en_us\\.json", (match, json) ->
                    JsonParser.parseString(json).getAsJsonObject().entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString())));
        }
        return translations;
    }
}
