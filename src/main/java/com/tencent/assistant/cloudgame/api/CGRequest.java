/*
 * Describes one cloud-game launch request. The nested Builder collects the package name, entrance
 * id, platform, source tag and optional values; build() packs the first four into a CGPlayInfo and
 * copies the rest onto a CGRequest. The getters for platform, package and entrance id read through
 * that CGPlayInfo, so they work only on a request that came out of build(). The activity is held
 * only weakly, and the two bitrate bounds can still be changed after building.
 */
package com.tencent.assistant.cloudgame.api;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.assistant.cloudgame.api.bean.CGPlayInfo;

import java.lang.ref.WeakReference;

public final class CGRequest {
    private String extraData;
    private CGPlayInfo cgPlayInfo;
    private String chanceParams;
    private String gameSource;
    private Class<? extends Activity> targetActivityClz;
    /**
     * Held as a WeakReference so the request does not keep the activity alive; getActivity returns
     * null once the activity has been collected.
     */
    private WeakReference<Activity> weakAct;

    /**
     * Starts as true here and is then overwritten by build() with the Builder's own value, which
     * also starts as true.
     */
    private boolean useNewDevice = true;

    /**
     * 默认最小码率
     */
    private int defaultMinBitrate = -1;

    /**
     * 默认最大码率
     */
    private int defaultMaxBitrate = -1;

    /**
     * Private, so instances come only from Builder.
     */
    private CGRequest() {}




    public static class Builder {

        /**
         * Created once in the Builder constructor, so repeated build() calls on the same Builder
         * fill in and return this one object.
         */
        private CGRequest cgRequest;
        private String pkgName;
        /**
         * Stays 0 unless entranceId() is called, and a request built with entranceId 0 fails
         * isValid().
         */
        private int entranceId;
        private ICGPlatform cloudGamePlatform;
        private String chanceParams;
        private String gameSource;
        private Class<? extends Activity> targetActivityClz;
        private WeakReference<Activity> weakAct;
        private String from;
        private String extraData;

        private boolean useNewDevice = true;


        /**
         * 默认最小码率
         */
        private int defaultMinBitrate = -1;

        /**
         * 默认最大码率
         */
        private int defaultMaxBitrate = -1;

        public Builder() {
            cgRequest = new CGRequest();
        }

        /**
         * 设置activity
         */
        public Builder activity(WeakReference<Activity> weakAct) {
            this.weakAct = weakAct;
            return this;
        }

        /**
         * 传入构建信息
         */
        public CGRequest build() {
            // The platform is the only value build() insists on; pkgName, from and entranceId may
            // be left at null or 0 and are passed to CGPlayInfo as they are.
            if (cloudGamePlatform == null) {
                throw new IllegalStateException("url == null");
            }
            CGPlayInfo cgPlayInfo = new CGPlayInfo(pkgName, entranceId, cloudGamePlatform, from);

            cgRequest.cgPlayInfo = cgPlayInfo;
            cgRequest.chanceParams = chanceParams;
            cgRequest.gameSource = gameSource;
            cgRequest.targetActivityClz = targetActivityClz;
            cgRequest.weakAct = weakAct;
            cgRequest.extraData = extraData;
            cgRequest.useNewDevice = useNewDevice;
            // Both bounds stay -1 unless the Builder setters were called, and the public setters
            // below can still change them on the built request.
            cgRequest.defaultMaxBitrate = defaultMaxBitrate;
            cgRequest.defaultMinBitrate = defaultMinBitrate;
            return cgRequest;
        }

        /**
         * opt 投放参数，可选
         */
        public Builder chanceParams(String chanceParams) {
            this.chanceParams = chanceParams;
            return this;
        }

        public Builder entranceId(int entranceId) {
            this.entranceId = entranceId;
            return this;
        }

        /**
         * option
         */
        public Builder extraData(String str) {
            this.extraData = str;
            return this;
        }

        public Builder cloudGamePlatform(ICGPlatform cloudGamePlatform) {
            this.cloudGamePlatform = cloudGamePlatform;
            return this;
        }

        public Builder from(String from) {
            this.from = from;
            return this;
        }

        /**
         * option
         */
        public Builder gameSource(String gameSource) {
            this.gameSource = gameSource;
            return this;
        }

        public Builder pkgName(String pkgName) {
            this.pkgName = pkgName;
            return this;
        }

        /**
         * option
         */
        public Builder targetActivityClz(Class<? extends Activity> targetActivityClz) {
            this.targetActivityClz = targetActivityClz;
            return this;
        }

        /**
         * 默认为true
         */
        public Builder needNewDevice(Boolean needNewDevice) {
            this.useNewDevice = needNewDevice;
            return this;
        }

        /**
         * 设置最大码率
         */
        public Builder setDefaultMaxBitrate(int defaultMaxBitrate) {
            this.defaultMaxBitrate = defaultMaxBitrate;
            return this;
        }

        /**
         * 设置最小码率
         */
        public Builder setDefaultMinBitrate(int defaultMinBitrate) {
            this.defaultMinBitrate = defaultMinBitrate;
            return this;
        }

    }

    public final Boolean useNewDevice() {
        return this.useNewDevice;
    }

    public final CGPlayInfo getCgPlayInfo() {
        return this.cgPlayInfo;
    }

    /**
     * Delegates to the CGPlayInfo created in build(), which received the value set through
     * Builder.cloudGamePlatform.
     */
    public final ICGPlatform getCloudGamePlatform() {
        return cgPlayInfo.getCGPlatform();
    }

    public final String getChanceParams() {
        return this.chanceParams;
    }

    public final String getGameSource() {
        return this.gameSource;
    }

    public final Class<? extends Activity> getTargetActivityClz() {
        return targetActivityClz;
    }

    public final Activity getActivity() {
        return this.weakAct.get();
    }

    public final String getExtraData() {
        return this.extraData;
    }

    /**
     * cgPlayInfo 与 extraData 都相同时认定为是同一个请求
     */
    public final boolean isCurrentRequestQueue(CGRequest request) {
        // TextUtils.equals treats two nulls as equal, so two requests with matching play info and
        // no extra data count as the same request, while one null and one non-null extra data do
        // not.
        if (cgPlayInfo.isCGPlayInfoSame(request.getCgPlayInfo())
                && TextUtils.equals(this.extraData, request.extraData))
            return true;
        return false;
    }

    public final boolean isValid() {
        // TextUtils.isEmpty is true for both null and an empty string. For example, a request
        // built with pkgName "a.b" but without calling entranceId() has entranceId 0 and is
        // therefore invalid.
        return !TextUtils.isEmpty(cgPlayInfo.getPkgName()) && cgPlayInfo.getEntranceId() != 0;
    }

    /**
     * @return 最大码率
     */
    public final int getDefaultMaxBitrate() {
        return defaultMaxBitrate;
    }

    /**
     * @return 最小码率
     */
    public final int getDefaultMinBitrate() {
        return defaultMinBitrate;
    }

    /**
     * 设置最大码率
     */
    public final void setDefaultMaxBitrate(int defaultMaxBitrate) {
        this.defaultMaxBitrate = defaultMaxBitrate;
    }

    /**
     * 设置最小码率
     */
    public final void setDefaultMinBitrate(int defaultMinBitrate) {
        this.defaultMinBitrate = defaultMinBitrate;
    }

}
