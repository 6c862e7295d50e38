// Stands in for owo-lib's ConfigWrapper: keeps the model in config/<name>.json5 through Jankson.
package io.wispforest.owo.config;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import io.wispforest.owo.config.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.Consumer;

public abstract class ConfigWrapper<C> {
    private final Class<C> clazz;
    private final Jankson jankson;
    private final File file;
    C instance;

    protected ConfigWrapper(Class<C> clazz) {
        this(clazz, builder -> {});
    }

    protected ConfigWrapper(Class<C> clazz, Consumer<Jankson.Builder> janksonBuilder) {
        var builder = Jankson.builder();
        janksonBuilder.accept(builder);
        this.clazz = clazz;
        this.jankson = builder.build();
        this.file = new File("config", clazz.getAnnotation(Config.class).name() + ".json5");
    }

    public void load() {
        try {
            this.instance = this.jankson.fromJson(this.file.exists() ? this.jankson.load(this.file) : new JsonObject(), this.clazz);
            this.save();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void save() throws IOException {
        this.file.getParentFile().mkdirs();
        Files.writeString(this.file.toPath(), this.jankson.toJson(this.instance).toJson(true, true));
    }

    /**
     * Builds an Option for any key, even one that names no field, which then fails only in value
     * or set; owo-lib instead gives null for an unknown key.
     */
    public <T> Option<T> optionForKey(Option.Key key) {
        return new Option<>(this, key.path().split("\\."));
    }
}
