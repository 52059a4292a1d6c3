/*
 * Builds the settings screen: toggle buttons, four text fields and a key-rebinding button in a
 * column right of centre, with labels drawn by hand to their left. Each toggle writes its
 * NickNameConfig flag the moment it is clicked, but field text reaches the config only through
 * DONE, which also saves, clears the local cached skin and raises triggerRefresh so the client
 * tick handler looks skins up again. Clicking the key button makes the next key press rebind
 * WeldaFenClient.configKey.
 */
package com.weldafen.client;

import com.weldafen.config.NickNameConfig;

import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    /**
     * Kept across re-inits so text typed but not yet saved survives a rebuild of the widgets; each
     * is null only before the first init.
     */
    private class_342 nickField, skinField, othersNameField, othersSkinField;
    /**
     * Set by a click on the key button and cleared by the next key press, which keyPressed then
     * consumes.
     */
    private boolean isBinding = false;

    public ConfigScreen() { super(class_2561.method_43470("NickName Changer")); }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        int optionX = centerX + 10;
        int fieldWidth = 130; 
        // Widgets land at y 40, 65, 90, then after a 40-pixel gap at 130, 155, 180 and 205, and
        // 245 for the key button; render hardcodes each label at its widget's y plus 6, for
        // example 136 beside the toggle at 130, so changing a step here means moving the labels
        // too.
        int y = 40;

        this.method_37063(class_4185.method_46430(
            class_2561.method_43470(NickNameConfig.enabled ? "§aENABLED" : "§cDISABLED"),
            button -> { NickNameConfig.enabled = !NickNameConfig.enabled; button.method_25355(class_2561.method_43470(NickNameConfig.enabled ? "§aENABLED" : "§cDISABLED")); })
            .method_46434(optionX, y, fieldWidth, 20).method_46431());
        y += 25;
        // On a re-init, such as the rebuild after rebinding a key, the field keeps its current
        // text instead of resetting to the stored value.
        nickField = createField(optionX, y, nickField == null ? NickNameConfig.nickname : nickField.method_1882());
        y += 25;
        skinField = createField(optionX, y, skinField == null ? NickNameConfig.skinUser : skinField.method_1882());
        y += 40; // Extra spacing for section
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470(NickNameConfig.hideOthersSkin ? "§aON" : "§cOFF"),
            button -> { NickNameConfig.hideOthersSkin = !NickNameConfig.hideOthersSkin; button.method_25355(class_2561.method_43470(NickNameConfig.hideOthersSkin ? "§aON" : "§cOFF")); })
            .method_46434(optionX, y, fieldWidth, 20).method_46431());
        y += 25;
        othersSkinField = createField(optionX, y, othersSkinField == null ? NickNameConfig.othersSkinUser : othersSkinField.method_1882());
        y += 25;
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470(NickNameConfig.hideOthersName ? "§aON" : "§cOFF"),
            button -> { NickNameConfig.hideOthersName = !NickNameConfig.hideOthersName; button.method_25355(class_2561.method_43470(NickNameConfig.hideOthersName ? "§aON" : "§cOFF")); })
            .method_46434(optionX, y, fieldWidth, 20).method_46431());
        y += 25;
        othersNameField = createField(optionX, y, othersNameField == null ? NickNameConfig.othersName : othersNameField.method_1882());
        y += 40; // Extra spacing for section
        String currentKey = WeldaFenClient.configKey.method_16007().getString();
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("§e" + currentKey), 
            button -> { isBinding = true; button.method_25355(class_2561.method_43470("§b> ??? <")); })
            .method_46434(optionX, y, fieldWidth, 20).method_46431());
        // Only this button copies field text into the config and saves; closing the screen another
        // way keeps toggle changes in memory but drops field edits.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("§6§lDONE"), button -> {
            NickNameConfig.nickname = nickField.method_1882();
            NickNameConfig.skinUser = skinField.method_1882();
            NickNameConfig.othersName = othersNameField.method_1882();
            NickNameConfig.othersSkinUser = othersSkinField.method_1882();
            // With the cache empty the local player shows the normal skin until the tick handler
            // finds an entry for the new skin name.
            NickNameConfig.cachedSkin = null; 
            NickNameConfig.triggerRefresh = true;
            NickNameConfig.save();
            this.method_25419();
        }).method_46434(centerX - 75, this.field_22790 - 35, 150, 20).method_46431());
    }

    /**
     * Fields are added for input only, not to the screen's drawn widgets, which is why render
     * paints all four by hand after the labels.
     */
    private class_342 createField(int x, int y, String text) {
        class_342 field = new class_342(this.field_22793, x, y, 130, 20, class_2561.method_43470(""));
        field.method_1858(false); field.method_1852(text); this.method_25429(field); return field;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (isBinding) {
            // Escape clears the binding
            class_3675.class_306 key = (keyCode == 256) ? class_3675.field_16237 : class_3675.method_15985(keyCode, scanCode);
            // After the key is set, the key lookup table is refreshed and the game options are
            // written, so the new key works at once and persists; the rebuild then shows its name
            // on the button.
            WeldaFenClient.configKey.method_1422(key);
            class_304.method_1426();
            if (this.field_22787 != null) this.field_22787.field_1690.method_1640();
            // Returning true keeps the press from reaching super and the other widgets.
            isBinding = false; method_41843(); return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Background and buttons first, so the labels and fields are painted over them.
        super.method_25394(context, mouseX, mouseY, delta);
        int centerX = this.field_22789 / 2;
        int labelX = centerX - 150;

        context.method_25300(this.field_22793, "§6§lNickName Changer", centerX, 10, 0xFFFFFF);
        
        context.method_25303(this.field_22793, "§7§nYour Options", labelX, 30, 0xFFFFFF);
        context.method_25303(this.field_22793, "Enable Mod", labelX, 46, 0xAAAAAA);
        context.method_25303(this.field_22793, "Your Nickname", labelX, 71, 0xAAAAAA);
        context.method_25303(this.field_22793, "Copy Skin (Name)", labelX, 96, 0xAAAAAA);

        context.method_25303(this.field_22793, "§7§nOthers Options", labelX, 120, 0xFFFFFF);
        context.method_25303(this.field_22793, "Hide Others Skin", labelX, 136, 0xAAAAAA);
        context.method_25303(this.field_22793, "Global Skin (Name)", labelX, 161, 0xAAAAAA);
        context.method_25303(this.field_22793, "Hide Others Name", labelX, 186, 0xAAAAAA);
        context.method_25303(this.field_22793, "Global Name", labelX, 211, 0xAAAAAA);

        context.method_25303(this.field_22793, "§7§nSettings", labelX, 235, 0xFFFFFF);
        context.method_25303(this.field_22793, "Menu Keybind", labelX, 251, 0xAAAAAA);
        
        nickField.method_25394(context, mouseX, mouseY, delta);
        skinField.method_25394(context, mouseX, mouseY, delta);
        othersSkinField.method_25394(context, mouseX, mouseY, delta);
        othersNameField.method_25394(context, mouseX, mouseY, delta);
    }
}
