package com.tencent.ilive.minisdk.builder.floatwindowpermission;

public class FloatWindowPermissionBuilder {
}
