/*
 * Typed access layer over the owo ConfigWrapper for ModConfigModel, with three sections (alt_key,
 * control_key, shift_key), each holding an address string and a resource pack policy. When an
 * instance is built, each private Option field is resolved from its key in Keys. Each section
 * object then reads and writes through those Options on the enclosing instance. Callers get an
 * instance only through createAndLoad, which constructs the wrapper and then loads stored values.
 */
package net.mivanex.jump_connect.config;

import blue.endless.jankson.Jankson;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.function.Consumer;

@SuppressWarnings("UnusedReturnValue")
public class ModConfig extends ConfigWrapper<ModConfigModel> {

    /**
     * Must stay declared above the Option fields: instance initializers run in textual order, so
     * moving it below them would leave this.keys null when optionForKey runs.
     */
    public final Keys keys = new Keys();

    /**
     * Resolved once per instance from its key. The section classes below call value() and set() on
     * these Options rather than touching the model directly.
     */
    private final Option<String> alt_key_address = this.optionForKey(this.keys.alt_key_address);
    private final Option<ModConfigModel.ResourcePackPolicy> alt_key_resourcePackPolicy = this.optionForKey(this.keys.alt_key_resourcePackPolicy);
    private final Option<String> control_key_address = this.optionForKey(this.keys.control_key_address);
    private final Option<ModConfigModel.ResourcePackPolicy> control_key_resourcePackPolicy = this.optionForKey(this.keys.control_key_resourcePackPolicy);
    private final Option<String> shift_key_address = this.optionForKey(this.keys.shift_key_address);
    private final Option<ModConfigModel.ResourcePackPolicy> shift_key_resourcePackPolicy = this.optionForKey(this.keys.shift_key_resourcePackPolicy);

    /**
     * Both constructors are private, so createAndLoad is the only way to obtain an instance.
     */
    private ModConfig() {
        super(ModConfigModel.class);
    }

    /**
     * Hands the Jankson builder customizer to the wrapper, which applies it to the Jankson
     * instance used for reading and writing the config.
     */
    private ModConfig(Consumer<Jankson.Builder> janksonBuilder) {
        super(ModConfigModel.class, janksonBuilder);
    }

    /**
     * Constructs the corresponding wrapper for the
     * {@link ModConfigModel} config model and automatically loads
     * any previously stored values on this config
     */
    public static ModConfig createAndLoad() {
        // load() runs after the constructor returns, by which point every Option field initializer
        // has already run.
        var wrapper = new ModConfig();
        wrapper.load();

        return wrapper;
    }

    /**
     * Constructs the corresponding wrapper for the
     * {@link ModConfigModel} config model and automatically loads
     * any previously stored values on this config
     */
    public static ModConfig createAndLoad(Consumer<Jankson.Builder> janksonBuilder) {
        var wrapper = new ModConfig(janksonBuilder);
        wrapper.load();

        return wrapper;
    }

    public final Alt_key alt_key = new Alt_key();

    /**
     * An inner class, not a static one, so each accessor reaches the Options of its enclosing
     * ModConfig through ModConfig.this. Control_key and Shift_key follow the same shape with their
     * own Options.
     */
    public class Alt_key implements Nested {
        @Override
        public String address() {
            return ModConfig.this.alt_key_address.value();
        }

        @Override
        public void address(String value) {
            ModConfig.this.alt_key_address.set(value);
        }

        @Override
        public ModConfigModel.ResourcePackPolicy resourcePackPolicy() {
            return ModConfig.this.alt_key_resourcePackPolicy.value();
        }

        @Override
        public void resourcePackPolicy(ModConfigModel.ResourcePackPolicy value) {
            ModConfig.this.alt_key_resourcePackPolicy.set(value);
        }
    }

    public final Control_key control_key = new Control_key();

    public class Control_key implements Nested {
        @Override
        public String address() {
            return ModConfig.this.control_key_address.value();
        }

        @Override
        public void address(String value) {
            ModConfig.this.control_key_address.set(value);
        }

        @Override
        public ModConfigModel.ResourcePackPolicy resourcePackPolicy() {
            return ModConfig.this.control_key_resourcePackPolicy.value();
        }

        @Override
        public void resourcePackPolicy(ModConfigModel.ResourcePackPolicy value) {
            ModConfig.this.control_key_resourcePackPolicy.set(value);
        }
    }

    public final Shift_key shift_key = new Shift_key();

    public class Shift_key implements Nested {
        @Override
        public String address() {
            return ModConfig.this.shift_key_address.value();
        }

        @Override
        public void address(String value) {
            ModConfig.this.shift_key_address.set(value);
        }

        @Override
        public ModConfigModel.ResourcePackPolicy resourcePackPolicy() {
            return ModConfig.this.shift_key_resourcePackPolicy.value();
        }

        @Override
        public void resourcePackPolicy(ModConfigModel.ResourcePackPolicy value) {
            ModConfig.this.shift_key_resourcePackPolicy.set(value);
        }
    }

    public static class Keys {
        /**
         * Each key is a dotted path of section name then field name, which optionForKey looks up.
         * Keys is static, so it can be built before any Option is resolved.
         */
        public final Option.Key alt_key_address = new Option.Key("alt_key.address");
        public final Option.Key alt_key_resourcePackPolicy = new Option.Key("alt_key.resourcePackPolicy");
        public final Option.Key control_key_address = new Option.Key("control_key.address");
        public final Option.Key control_key_resourcePackPolicy = new Option.Key("control_key.resourcePackPolicy");
        public final Option.Key shift_key_address = new Option.Key("shift_key.address");
        public final Option.Key shift_key_resourcePackPolicy = new Option.Key("shift_key.resourcePackPolicy");
    }

    /**
     * Getter and setter pairs for one section, overloaded by arity: the no-argument form returns
     * the current value and the one-argument form stores a new one.
     */
    public interface Nested {
        public String address();
        public void address(String address);
        public ModConfigModel.ResourcePackPolicy resourcePackPolicy();
        public void resourcePackPolicy(ModConfigModel.ResourcePackPolicy resourcePackPolicy);
    }
}
