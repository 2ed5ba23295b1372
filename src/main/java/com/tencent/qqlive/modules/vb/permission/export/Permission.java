/*
 * Immutable record of one permission: its name, whether it is granted, and whether a rationale
 * should be shown. toString prints all three fields.
 */
package com.tencent.qqlive.modules.vb.permission.export;

/**
 * One permission and how it stands: granted, and whether the app should explain why it asks.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        // Produces text such as Permission{name='android.permission.CAMERA', granted=false,
        // shouldShowRequestPermissionRationale=true}.
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + "}";
    }
}
