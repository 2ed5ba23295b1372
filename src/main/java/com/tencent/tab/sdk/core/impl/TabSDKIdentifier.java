/*
 * Identifies one SDK instance by its app ID and scene ID. It is built through Builder and compared
 * by value, so it can serve as a map key.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * SDK的标识符，用该标识符来区分与之对应的SDK实例
 */
public final class TabSDKIdentifier {

    // 应用ID
    @NonNull private final String mAppId;

    // 场景ID
    @NonNull private final String mSceneId;

    /**
     * Null or empty input becomes the empty string, so neither field is ever null. For example,
     * appId("a") with sceneId(null) gives ("a", ""), which equals an identifier built with
     * appId("a") alone.
     */
    private TabSDKIdentifier(@NonNull Builder builder) {
        mAppId = TextUtils.isEmpty(builder.mAppId) ? "" : builder.mAppId;
        mSceneId = TextUtils.isEmpty(builder.mSceneId) ? "" : builder.mSceneId;
    }

    @NonNull
    public String getAppId() {
        return mAppId;
    }

    @NonNull
    public String getSceneId() {
        return mSceneId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final TabSDKIdentifier that = (TabSDKIdentifier) obj;
        return (TabUtils.objectEquals(mAppId, that.mAppId) && TabUtils.objectEquals(mSceneId, that.mSceneId));
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal identifiers share a hash code.
        return TabUtils.objectHash(mAppId, mSceneId);
    }

    public static final class Builder {

        @NonNull private String mAppId = "";
        @NonNull private String mSceneId = "";

        @NonNull
        public Builder appId(@NonNull String appId) {
            mAppId = appId;
            return this;
        }

        @NonNull
        public Builder sceneId(@NonNull String sceneId) {
            mSceneId = sceneId;
            return this;
        }

        @NonNull
        public TabSDKIdentifier build() {
            return new TabSDKIdentifier(this);
        }

    }
}
