/*
 * Holds the string settings for an AISee page, with defaults for each, and is the config argument
 * of getAISeeUrl. The constructor is private, so instances come only from the nested Builder,
 * whose setters each overwrite one field. Mode, Widget and Locale supply string values for the
 * matching fields.
 */
package com.tencent.ilivesdk.aiseeserviceinterface;

public class AISeeConfig {
    /**
     * Default is six hex digits with no leading hash sign.
     */
    public String color = "26a2ff";  // 色值
    /**
     * Stays null unless Builder.custom is called.
     */
    public String custom = null;
    public String mode = Mode.MODE_FULL;
    public String widget = Widget.OFF;
    public String locale = Locale.ZH_HANS;
    public String scale = "1";

    /**
     * Private, so an instance can only be made through Builder.
     */
    private AISeeConfig() { }

    public static class Mode {
        public static String MODE_FULL = "0";
        public static String MODE_ONLY_FEED_BACK = "1";
        public static String MODE_ONLY_FAQ = "4";
    }

    public static class Widget {
        public static String ON = "on";
        public static String OFF = "off";
    }

    public static class Locale {
        public static String EN = "en";
        public static String ZH_HANS = "zh-hans";
        public static String ZH_TW = "zh-tw";
    }

    public static class Builder {
        private final AISeeConfig config;

        /**
         * Each Builder makes exactly one config, and every setter changes that same instance.
         */
        public Builder() {
            config = new AISeeConfig();
        }

        public Builder color(String color) {
            config.color = color;
            return this;
        }

        public Builder custom(String custom) {
            config.custom = custom;
            return this;
        }

        public Builder mode(String mode) {
            config.mode = mode;
            return this;
        }

        public Builder widget(String widget) {
            config.widget = widget;
            return this;
        }

        public Builder locale(String locale) {
            config.locale = locale;
            return this;
        }

        public Builder scale(String scale) {
            config.scale = scale;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy, so later setter calls on the same
         * builder still change it.
         */
        public AISeeConfig build() {
            return config;
        }
    }
}
