/*
 * Has two parts, each with its own configType: a toggle holding a visibility int, and the icon
 * list; either part stays null until set.
 */
package com.tencent.ilivesdk.floatheartservice_interface.model;

import com.tencent.falco.base.libapi.floatheart.FloatHeartIcon;

import java.util.List;

/**
 * The float heart config as the room shows it: whether the hearts show, and their icons.
 */
public class BizFloatHeartConfig {
    public ToggleConfig toggleConfig;
    public IconsConfig iconsConfig;

    public static class ToggleConfig {
        public int visibility;
        public int configType;
    }

    public static class IconsConfig {
        public List<FloatHeartIcon> floatHeartIcons;
        public int configType;
    }
}
