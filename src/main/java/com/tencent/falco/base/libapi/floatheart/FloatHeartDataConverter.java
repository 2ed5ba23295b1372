/*
 * Its only method copies a FreeLoveConfig field by field into FloatHeartConfig and its toggle and
 * icon parts, which are plain classes with public fields.
 */
package com.tencent.falco.base.libapi.floatheart;

import com.tencent.trpcprotocol.ilive.send_free_love.configure.configure;

import java.util.ArrayList;

/**
 * Turns the server's free-love config (from room entry or a config push) into the float heart config.
 */
public class FloatHeartDataConverter {
    public static FloatHeartConfig convertFloatHeartConfig(configure.FreeLoveConfig freeLoveConfig) {
        // A null input gives null, not an empty config, so callers must check the result.
        if (freeLoveConfig == null) {
            return null;
        }
        FloatHeartConfig config = new FloatHeartConfig();
        // Each part is built only when the server sent it; a missing toggle part leaves
        // floatHeartToggleConfig null, and the same holds for icons.
        if (freeLoveConfig.hasToggleConfig()) {
            configure.ToggleConfig toggle = freeLoveConfig.getToggleConfig();
            config.floatHeartToggleConfig = new FloatHeartToggleConfig();
            config.floatHeartToggleConfig.ts = toggle.getTs();
            config.floatHeartToggleConfig.visibility = toggle.getVisibility();
            config.floatHeartToggleConfig.force = toggle.getForce();
            config.floatHeartToggleConfig.configType = toggle.getConfigType();
        }
        if (freeLoveConfig.hasIconConfig()) {
            configure.IconConfig iconConfig = freeLoveConfig.getIconConfig();
            config.floatHeartIconConfig = new FloatHeartIconConfig();
            config.floatHeartIconConfig.ts = iconConfig.getTs();
            config.floatHeartIconConfig.force = iconConfig.getForce();
            config.floatHeartIconConfig.configType = iconConfig.getConfigType();
            // The list is created whenever the icon part is present, so an icon part with no icons
            // gives an empty list, never null.
            config.floatHeartIconConfig.floatHeartIcons = new ArrayList<>();
            for (configure.LoveIcon icon : iconConfig.getIconsList()) {
                // Icons keep the server's order: two icons of types 1 and 2 yield a two-entry list
                // with their types and URLs in that order.
                config.floatHeartIconConfig.floatHeartIcons.add(new FloatHeartIcon(icon.getType(), icon.getUrl()));
            }
        }
        // Example: an input with an icon part of two icons and no toggle part gives a config whose
        // toggle is null and whose icon list has two entries.
        return config;
    }
}
