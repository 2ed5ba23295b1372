/*
 * Defines the two environments and normalizes a nullable value, mapping null to RELEASE, then
 * derives a lowercase storage name from it.
 */
package com.tencent.tab.sdk.core.export.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum TabEnvironment {

    RELEASE, DEVELOP;

    @NonNull
    public static TabEnvironment deepCopy(@Nullable TabEnvironment environment) {
        if (environment == null) {
            return RELEASE;
        }

        switch (environment) {
            case RELEASE:
                return RELEASE;

            case DEVELOP:
                return DEVELOP;

            default:
                break;
        }

        return RELEASE;
    }

    /**
     * Example: DEVELOP yields "develop", while null falls back to RELEASE and yields "release".
     */
    public static String toStorageName(@Nullable TabEnvironment environment) {
        return deepCopy(environment).name().toLowerCase();
    }

}
