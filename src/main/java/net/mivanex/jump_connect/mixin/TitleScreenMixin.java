/*
 * Adds a shortcut to the multiplayer button of class_442. After the button's normal handling, the
 * first of three static class_437 checks that returns true picks a config section. The mixin then
 * connects straight to that section's address with its resource pack policy applied.
 */
package net.mivanex.jump_connect.mixin;

import net.minecraft.class_1074;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_412;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_639;
import net.minecraft.class_642;
import net.mivanex.jump_connect.Jump_Connect;
import net.mivanex.jump_connect.config.ModConfigModel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public class TitleScreenMixin extends class_437 {

    /**
     * Required only because the mixin extends class_437, whose constructor takes a class_2561.
     */
    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    @Unique
    private void connect(String address, ModConfigModel.ResourcePackPolicy resourcePackPolicy) {
        class_642 info = new class_642(class_1074.method_4662("selectServer.defaultName"), address,
                class_642.class_8678.field_45611);

        // Maps each policy to a class_643 constant on the entry. A null policy makes this enum
        // switch throw NullPointerException before any connection starts.
        switch (resourcePackPolicy) {
            case ALLOW -> info.method_2995(class_642.class_643.field_3768);
            case DENY -> info.method_2995(class_642.class_643.field_3764);
            case PROMPT -> info.method_2995(class_642.class_643.field_3767);
        }

        // Starts the connection with this screen passed first, the client instance, and the
        // entry's field_3761 parsed by class_639.method_2950.
        class_412.method_36877(this, class_310.method_1551(), class_639.method_2950(info.field_3761), info,
                false, null);
    }

    @Inject(at = @At("TAIL"), method = "onMultiplayerButtonPressed")
    private void onMultiplayerButtonPressed(CallbackInfo callbackInfo) {
        // Checks run in fixed order: alt_key section first, then control_key, then shift_key. Only
        // the first true check connects, and if none is true nothing extra happens.
        if (class_437.method_25443()) {
            connect(Jump_Connect.CONFIG.alt_key.address(), Jump_Connect.CONFIG.alt_key.resourcePackPolicy());
        } else if (class_437.method_25441()) {
            connect(Jump_Connect.CONFIG.control_key.address(), Jump_Connect.CONFIG.control_key.resourcePackPolicy());
        } else if (class_437.method_25442()) {
            connect(Jump_Connect.CONFIG.shift_key.address(), Jump_Connect.CONFIG.shift_key.resourcePackPolicy());
        }
    }
}
