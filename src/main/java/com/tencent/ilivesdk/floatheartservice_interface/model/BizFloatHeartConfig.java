package com.tencent.ilivesdk.floatheartservice_interface.model;

public class BizFloatHeartConfig {
    public Object toggleConfig;
    public Object iconsConfig;
    public static class ToggleConfig {
    }
    public static class IconsConfig {
    }
}
