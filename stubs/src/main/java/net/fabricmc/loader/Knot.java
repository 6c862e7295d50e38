// Stands in for Fabric Loader: applies the mixins with the real Mixin library, starts the mod, then the game.
package net.fabricmc.loader;

import blue.endless.jankson.*;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

import java.io.*;
import java.util.*;

public class Knot extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final ClassLoader PARENT = Knot.class.getClassLoader();
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Only the first fabric.mod.json that the class path yields is read, so a single mod's
        // mixins and entrypoints are applied, whereas Fabric Loader gathers every mod's.
        var mod = Jankson.builder().build().load(PARENT.getResourceAsStream("fabric.mod.json"));
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (var config : mod.get(JsonArray.class, "mixins")) {
            Mixins.addConfiguration(((JsonPrimitive) config).asString());
        }
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        var transformer = ((Knot) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();

        // Defines the game's, the mod's and their libraries' classes, each passed through Mixin.
        ClassLoader game = new ClassLoader(PARENT) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                var loaded = this.findLoadedClass(name);
                if (loaded == null && !name.matches("(java|org\\.spongepowered|org\\.objectweb|net\\.fabricmc)\\..*")) {
                    byte[] bytes = transformer.transformClassBytes(name, name, read(name));
                    loaded = this.defineClass(name, bytes, 0, bytes.length);
                }
                return loaded != null ? loaded : super.loadClass(name, resolve);
            }
        };
        // Each entry must be a plain string here, while Fabric Loader also accepts entrypoint
        // objects with a value and an adapter, which would fail this cast.
        for (var entrypoint : mod.recursiveGet(JsonArray.class, "entrypoints.main")) {
            ((ModInitializer) game.loadClass(((JsonPrimitive) entrypoint).asString()).getConstructor().newInstance()).onInitialize();
        }
        // The game starts through class_310's own main, not through Minecraft's separate launcher
        // class that Fabric Loader calls.
        game.loadClass("net.minecraft.class_310").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    private static byte[] read(String name) throws ClassNotFoundException {
        try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(read(name)).accept(node, readerFlags);
        return node;
    }

    @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return this.getClassNode(name, runTransformers, 0); }
    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException { return this.getClassNode(name, true, 0); }
    @Override public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }
    @Override public String getName() { return "Knot"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassProvider getClassProvider() { return null; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual("Knot"); }
    @Override public IPropertyKey resolveKey(String name) { return new PropertyKey(name); }
    @Override public <T> T getProperty(IPropertyKey key) { return this.getProperty(key, null); }
    @Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) this.properties.getOrDefault(key, defaultValue); }
    @Override public void setProperty(IPropertyKey key, Object value) { this.properties.put(key, value); }
    @Override public String getPropertyString(IPropertyKey key, String defaultValue) { return this.getProperty(key, defaultValue); }

    private record PropertyKey(String name) implements IPropertyKey {
    }
}
