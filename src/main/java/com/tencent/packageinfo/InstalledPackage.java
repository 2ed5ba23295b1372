/*
 * Pairs a package name with its PackageInfo in two final fields; the constructor stores both
 * unchecked, nulls included.
 */
package com.tencent.packageinfo;

import android.content.pm.PackageInfo;

public class InstalledPackage {
    public final String packageName;
    public final PackageInfo packageInfo;

    public InstalledPackage(String packageName, PackageInfo packageInfo) {
        this.packageName = packageName;
        this.packageInfo = packageInfo;
    }
}
