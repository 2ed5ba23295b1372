/*
 * Mutable per-session settings with public fields, filled through the nested Builder. Display and
 * bitrate setters each write one field. The four auto-login setters all write the same five login
 * fields through one private helper, each with its own kind string, so only one login mode is in
 * effect per config. Fields never set keep Java defaults.
 */
package com.tencent.gamematrix.gmcg.api.model;

/**
 * Settings of one play session: screen orientation, bitrate bounds and the game's auto-login.
 */
public class GmCgSessionCfg {
    public int pGameScreenOrientation;
    public boolean pEnableAdaptiveStreamQuality;
    public boolean pUseCustomLoadingView;
    public int pDefaultMinBitrate;
    public int pDefaultMaxBitrate;
    public String pAutoLoginKind;
    public int pAutoLoginType;
    public String pAutoLoginOpenId;
    public String pAutoLoginUserId;
    public String pAutoLoginToken;

    public static class Builder {
        private final GmCgSessionCfg cfg = new GmCgSessionCfg();

        public Builder setGameScreenOrientation(int orientation) {
            cfg.pGameScreenOrientation = orientation;
            return this;
        }

        public Builder enableAdaptiveStreamQuality(boolean enable) {
            cfg.pEnableAdaptiveStreamQuality = enable;
            return this;
        }

        public Builder useCustomLoadingView(boolean use) {
            cfg.pUseCustomLoadingView = use;
            return this;
        }

        public Builder setDefaultMinBitrate(int bitrate) {
            cfg.pDefaultMinBitrate = bitrate;
            return this;
        }

        public Builder setDefaultMaxBitrate(int bitrate) {
            cfg.pDefaultMaxBitrate = bitrate;
            return this;
        }

        /**
         * Uses the kind "wtlogin" with login type fixed at 0.
         */
        public Builder configAutoLoginForWtlogin(String openId, String userId, String token) {
            return login("wtlogin", 0, openId, userId, token);
        }

        public Builder configAutoLogin(int loginType, String openId, String userId, String token) {
            return login("auto", loginType, openId, userId, token);
        }

        /**
         * Stores the delegate code in the token field and the device id in the user id field, with
         * no open id.
         */
        public Builder configAutoLoginForDelegateCode(int loginType, String delegateCode, String deviceId) {
            return login("delegate", loginType, null, deviceId, delegateCode);
        }

        public Builder configYybLoginForType0(int loginType, String userId, String token) {
            return login("yyb", loginType, null, userId, token);
        }

        /**
         * Overwrites all five login fields, so the last login setter called wins. The delegate and
         * yyb variants also reset any earlier open id to null.
         */
        private Builder login(String kind, int type, String openId, String userId, String token) {
            cfg.pAutoLoginKind = kind;
            cfg.pAutoLoginType = type;
            cfg.pAutoLoginOpenId = openId;
            cfg.pAutoLoginUserId = userId;
            cfg.pAutoLoginToken = token;
            return this;
        }

        /**
         * Returns the builder's own instance, so later setter calls still change a config that was
         * already built.
         */
        public GmCgSessionCfg build() {
            return cfg;
        }
    }
}
