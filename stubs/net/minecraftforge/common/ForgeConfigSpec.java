// Stands in for Forge's config spec here: it keeps the pushed paths, comments and defines, loads the
// TOML file, puts back the default of a value that is missing or not of the default's type, and
// writes the file when it did.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> comments;

    private ForgeConfigSpec(Builder builder) {
        this.values = builder.values;
        this.comments = builder.comments;
    }

    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().build();
        config.load();
        boolean corrected = false;
        // Entries in the file that no value defines stay, where Forge's correction removes them.
        for (ConfigValue<?> value : values) {
            Object loaded = config.get(value.path);
            if (loaded == null || loaded.getClass() != value.defaultValue.getClass()) {
                config.set(value.path, value.defaultValue);
                corrected = true;
            }
            value.config = config;
        }
        // Comments reach the file only when a value was corrected; Forge also saves when just a
        // comment differs.
        comments.forEach(config::setComment);
        if (corrected) config.save();
        config.close();
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> comments = new LinkedHashMap<>();
        private String comment;

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public Builder push(String name) {
            path.add(name);
            takeComment(path);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            List<String> at = new ArrayList<>(path);
            at.add(name);
            takeComment(at);
            ConfigValue<T> value = new ConfigValue<>(at, defaultValue);
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(this);
        }

        private void takeComment(List<String> at) {
            if (comment != null) comments.put(List.copyOf(at), comment);
            comment = null;
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private CommentedConfig config;

        private ConfigValue(List<String> path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        /** The loaded value, or the default before the file is loaded. */
        public T get() {
            return config == null ? defaultValue : config.get(path);
        }
    }
}
