/*
 * Adapts the SDK's WebSettings to the IWebSetting interface by holding one settings object, passed
 * in at construction, and forwarding most getters and setters to it unchanged. Several methods
 * check Android's Build.VERSION.SDK_INT first. On older releases those setters do nothing and
 * those getters return a fixed default. A few settings have no backing call, so they answer
 * constants or drop their input. equals, hashCode and toString delegate to the wrapped object, so
 * two adapters around equal settings act as one key. getOriginalWebSetting hands the wrapped
 * object back for direct use.
 */
package com.tencent.qqlive.module.jsapi.websetting;

import android.os.Build;

import com.tencent.smtt.sdk.WebSettings;

/**
 * Binds the interface's type parameters to WebSettings and its nested ZoomDensity,
 * LayoutAlgorithm, PluginState and RenderPriority types. Callers of the zoom, layout, plugin and
 * render-priority methods therefore pass and receive the SDK's own values with no conversion step.
 */
public class MttWebSetting implements IWebSetting<WebSettings, WebSettings.ZoomDensity,
        WebSettings.LayoutAlgorithm, WebSettings.PluginState, WebSettings.RenderPriority> {

    /**
     * The single wrapped settings object, assigned only in the constructor. Every state read and
     * write goes to it, and this class keeps no copy of any setting.
     */
    private WebSettings mWebSetting;

    /**
     * Stores the given settings as they are. They must be non-null, because every forwarding
     * method, and also equals, hashCode and toString, dereferences the field without a check.
     */
    public MttWebSetting(WebSettings settings) {
        this.mWebSetting = settings;
    }

    @Override
    public boolean enableSmoothTransition() {
        return mWebSetting.enableSmoothTransition();
    }

    /**
     * Two adapters are equal when their wrapped settings are equal.
     */
    @Override
    public boolean equals(Object obj) {
        // Because of the instanceof test, null or any other IWebSetting implementation compares
        // unequal, even one that wraps the same settings object.
        return obj instanceof MttWebSetting && mWebSetting.equals(((MttWebSetting) obj).mWebSetting);
    }

    @Override
    public boolean getAllowContentAccess() {
        return mWebSetting.getAllowContentAccess();
    }

    @Override
    public boolean getAllowFileAccess() {
        return mWebSetting.getAllowFileAccess();
    }

    @Override
    public boolean getAllowFileAccessFromFileURLs() {
        // Answers false on every call without reading the wrapped settings. A true written through
        // setAllowFileAccessFromFileURLs is therefore not reported back here.
        return false;
    }

    @Override
    public boolean getAllowUniversalAccessFromFileURLs() {
        // Like the file-URL getter above, this returns a fixed false whatever
        // setAllowUniversalAccessFromFileURLs wrote.
        return false;
    }

    @Override
    public boolean getBlockNetworkImage() {
        return mWebSetting.getBlockNetworkImage();
    }

    @Override
    public boolean getBlockNetworkLoads() {
        return mWebSetting.getBlockNetworkLoads();
    }

    @Override
    public boolean getBuiltInZoomControls() {
        return mWebSetting.getBuiltInZoomControls();
    }

    @Override
    public int getCacheMode() {
        return mWebSetting.getCacheMode();
    }

    @Override
    public String getCursiveFontFamily() {
        return mWebSetting.getCursiveFontFamily();
    }

    @Override
    public boolean getDatabaseEnabled() {
        return mWebSetting.getDatabaseEnabled();
    }

    @Override
    public String getDatabasePath() {
        return mWebSetting.getDatabasePath();
    }

    @Override
    public int getDefaultFixedFontSize() {
        return mWebSetting.getDefaultFixedFontSize();
    }

    @Override
    public int getDefaultFontSize() {
        return mWebSetting.getDefaultFontSize();
    }

    @Override
    public String getDefaultTextEncodingName() {
        return mWebSetting.getDefaultTextEncodingName();
    }

    @Override
    public WebSettings.ZoomDensity getDefaultZoom() {
        return mWebSetting.getDefaultZoom();
    }

    @Override
    public int getDisabledActionModeMenuItems() {
        // Fixed 0 on every call. setDisabledActionModeMenuItems discards its argument, so nothing
        // can change the value seen here.
        return 0;
    }

    @Override
    public boolean getDisplayZoomControls() {
        return mWebSetting.getDisplayZoomControls();
    }

    @Override
    public boolean getDomStorageEnabled() {
        return mWebSetting.getDomStorageEnabled();
    }

    @Override
    public String getFantasyFontFamily() {
        return mWebSetting.getFantasyFontFamily();
    }

    @Override
    public String getFixedFontFamily() {
        return mWebSetting.getFixedFontFamily();
    }

    @Override
    public boolean getJavaScriptCanOpenWindowsAutomatically() {
        return mWebSetting.getJavaScriptCanOpenWindowsAutomatically();
    }

    @Override
    public boolean getJavaScriptEnabled() {
        return mWebSetting.getJavaScriptEnabled();
    }

    @Override
    public WebSettings.LayoutAlgorithm getLayoutAlgorithm() {
        return mWebSetting.getLayoutAlgorithm();
    }

    @Override
    public boolean getLightTouchEnabled() {
        return mWebSetting.getLightTouchEnabled();
    }

    @Override
    public boolean getLoadWithOverviewMode() {
        return mWebSetting.getLoadWithOverviewMode();
    }

    @Override
    public boolean getLoadsImagesAutomatically() {
        return mWebSetting.getLoadsImagesAutomatically();
    }

    @Override
    public boolean getMediaPlaybackRequiresUserGesture() {
        // Below API 17 the wrapped getter is never called and false is returned. From API 17 on,
        // the wrapped value is passed through as is.
        if (Build.VERSION.SDK_INT >= 17) {
            return mWebSetting.getMediaPlaybackRequiresUserGesture();
        }
        return false;
    }

    @Override
    public int getMinimumFontSize() {
        return mWebSetting.getMinimumFontSize();
    }

    @Override
    public int getMinimumLogicalFontSize() {
        return mWebSetting.getMinimumLogicalFontSize();
    }

    @Override
    public int getMixedContentMode() {
        // Two guards protect this call. The API 21 check skips it on older releases, and the catch
        // handles a wrapped class that lacks getMixedContentMode at run time. For example, on API
        // 19 the result is 0 with no call made. On API 23 with the method absent, the error's
        // stack trace is printed and the result is still 0.
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                return mWebSetting.getMixedContentMode();
            }
        } catch (NoSuchMethodError ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public boolean getOffscreenPreRaster() {
        // Fixed false. setOffscreenPreRaster ignores its argument, so this getter never reflects a
        // write.
        return false;
    }

    @Override
    public WebSettings.PluginState getPluginState() {
        return mWebSetting.getPluginState();
    }

    @Override
    public String getSansSerifFontFamily() {
        return mWebSetting.getSansSerifFontFamily();
    }

    @Override
    public boolean getSaveFormData() {
        return mWebSetting.getSaveFormData();
    }

    @Override
    public boolean getSavePassword() {
        return mWebSetting.getSavePassword();
    }

    @Override
    public String getSerifFontFamily() {
        return mWebSetting.getSerifFontFamily();
    }

    @Override
    public String getStandardFontFamily() {
        return mWebSetting.getStandardFontFamily();
    }

    @Override
    public int getTextZoom() {
        return mWebSetting.getTextZoom();
    }

    @Override
    public boolean getUseWideViewPort() {
        return mWebSetting.getUseWideViewPort();
    }

    @Override
    public String getUserAgentString() {
        return mWebSetting.getUserAgentString();
    }

    /**
     * Uses the wrapped object's hash, which is consistent with equals.
     */
    @Override
    public int hashCode() {
        return mWebSetting.hashCode();
    }

    @Override
    public void setAllowContentAccess(boolean allow) {
        mWebSetting.setAllowContentAccess(allow);
    }

    @Override
    public void setAllowFileAccess(boolean allow) {
        mWebSetting.setAllowFileAccess(allow);
    }

    @Override
    public void setAllowFileAccessFromFileURLs(boolean flag) {
        // The flag is forwarded only from API 16 on. On older releases the call does nothing and
        // the wrapped setting keeps its previous value.
        if (Build.VERSION.SDK_INT >= 16) {
            mWebSetting.setAllowFileAccessFromFileURLs(flag);
        }
    }

    @Override
    public void setAllowUniversalAccessFromFileURLs(boolean flag) {
        // Uses the same API 16 gate as setAllowFileAccessFromFileURLs: below it, the flag is
        // dropped.
        if (Build.VERSION.SDK_INT >= 16) {
            mWebSetting.setAllowUniversalAccessFromFileURLs(flag);
        }
    }

    @Override
    public void setAppCacheEnabled(boolean b) {
        mWebSetting.setAppCacheEnabled(b);
    }

    @Override
    public void setAppCacheMaxSize(long size) {
        mWebSetting.setAppCacheMaxSize(size);
    }

    @Override
    public void setAppCachePath(String path) {
        mWebSetting.setAppCachePath(path);
    }

    @Override
    public void setBlockNetworkImage(boolean flag) {
        mWebSetting.setBlockNetworkImage(flag);
    }

    @Override
    public void setBlockNetworkLoads(boolean flag) {
        mWebSetting.setBlockNetworkLoads(flag);
    }

    @Override
    public void setBuiltInZoomControls(boolean enabled) {
        mWebSetting.setBuiltInZoomControls(enabled);
    }

    @Override
    public void setCacheMode(int cacheMode) {
        mWebSetting.setCacheMode(cacheMode);
    }

    @Override
    public void setCursiveFontFamily(String fontFamily) {
        mWebSetting.setCursiveFontFamily(fontFamily);
    }

    @Override
    public void setDatabaseEnabled(boolean flag) {
        mWebSetting.setDatabaseEnabled(flag);
    }

    @Override
    public void setDatabasePath(String databasePath) {
        mWebSetting.setDatabasePath(databasePath);
    }

    @Override
    public void setDefaultFixedFontSize(int size) {
        mWebSetting.setDefaultFixedFontSize(size);
    }

    @Override
    public void setDefaultFontSize(int size) {
        mWebSetting.setDefaultFontSize(size);
    }

    @Override
    public void setDefaultTextEncodingName(String encoding) {
        mWebSetting.setDefaultTextEncodingName(encoding);
    }

    @Override
    public void setDefaultZoom(WebSettings.ZoomDensity zoom) {
        mWebSetting.setDefaultZoom(zoom);
    }

    @Override
    public void setDisabledActionModeMenuItems(int menuItems) {

    }

    @Override
    public void setDisplayZoomControls(boolean enabled) {
        mWebSetting.setDisplayZoomControls(enabled);
    }

    @Override
    public void setDomStorageEnabled(boolean flag) {
        mWebSetting.setDomStorageEnabled(flag);
    }

    @Override
    public void setEnableSmoothTransition(boolean enable) {
        mWebSetting.setEnableSmoothTransition(enable);
    }

    @Override
    public void setFantasyFontFamily(String fontFamily) {
        mWebSetting.setFantasyFontFamily(fontFamily);
    }

    @Override
    public void setFixedFontFamily(String fontFamily) {
        mWebSetting.setFixedFontFamily(fontFamily);
    }

    @Override
    public void setGeolocationDatabasePath(String databasePath) {
        mWebSetting.setGeolocationDatabasePath(databasePath);
    }

    @Override
    public void setGeolocationEnabled(boolean flag) {
        mWebSetting.setGeolocationEnabled(flag);
    }

    @Override
    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
        mWebSetting.setJavaScriptCanOpenWindowsAutomatically(flag);
    }

    @Override
    public void setJavaScriptEnabled(boolean flag) {
        mWebSetting.setJavaScriptEnabled(flag);
    }

    @Override
    public void setLayoutAlgorithm(WebSettings.LayoutAlgorithm l) {
        mWebSetting.setLayoutAlgorithm(l);
    }

    @Override
    public void setLightTouchEnabled(boolean enabled) {
        mWebSetting.setLightTouchEnabled(enabled);
    }

    @Override
    public void setLoadWithOverviewMode(boolean overview) {
        mWebSetting.setLoadWithOverviewMode(overview);
    }

    @Override
    public void setLoadsImagesAutomatically(boolean flag) {
        mWebSetting.setLoadsImagesAutomatically(flag);
    }

    @Override
    public void setMediaPlaybackRequiresUserGesture(boolean require) {
        // Forwarded only on API 17 or later, the same gate the getter uses. Below that release the
        // request is dropped, and the getter keeps answering false.
        if (Build.VERSION.SDK_INT >= 17) {
            mWebSetting.setMediaPlaybackRequiresUserGesture(require);
        }
    }

    @Override
    public void setMinimumFontSize(int size) {
        mWebSetting.setMinimumFontSize(size);
    }

    @Override
    public void setMinimumLogicalFontSize(int size) {
        mWebSetting.setMinimumLogicalFontSize(size);
    }

    @Override
    public void setMixedContentMode(int mode) {
        // Gated at API 21 like the getter, but with no NoSuchMethodError catch. If the wrapped
        // class lacks the method at run time, the error reaches the caller.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebSetting.setMixedContentMode(mode);
        }
    }

    @Override
    public void setNeedInitialFocus(boolean flag) {
        mWebSetting.setNeedInitialFocus(flag);
    }

    @Override
    public void setOffscreenPreRaster(boolean enabled) {

    }

    @Override
    public void setPluginState(WebSettings.PluginState state) {
        mWebSetting.setPluginState(state);
    }

    @Override
    public void setRenderPriority(WebSettings.RenderPriority priority) {
        mWebSetting.setRenderPriority(priority);
    }

    @Override
    public void setSansSerifFontFamily(String fontFamily) {
        mWebSetting.setSansSerifFontFamily(fontFamily);
    }

    @Override
    public void setSaveFormData(boolean save) {
        mWebSetting.setSaveFormData(save);
    }

    @Override
    public void setSavePassword(boolean save) {
        mWebSetting.setSavePassword(save);
    }

    @Override
    public void setSerifFontFamily(String fontFamily) {
        mWebSetting.setSerifFontFamily(fontFamily);
    }

    @Override
    public void setStandardFontFamily(String fontFamily) {
        mWebSetting.setStandardFontFamily(fontFamily);
    }

    @Override
    public void setSupportMultipleWindows(boolean support) {
        mWebSetting.setSupportMultipleWindows(support);
    }

    @Override
    public WebSettings getOriginalWebSetting() {
        // Returns the same object held in the field, not a copy. Settings changed on it directly
        // show up in this adapter's getters, and changes made through this adapter show up on it.
        return mWebSetting;
    }

    @Override
    public void setSupportZoom(boolean support) {
        mWebSetting.setSupportZoom(support);
    }

    @Override
    public void setTextZoom(int textZoom) {
        // Forwarded only from API 14 on, while getTextZoom has no such gate. On older releases a
        // value passed here is dropped, and the getter still reads whatever the wrapped settings
        // already hold.
        if (Build.VERSION.SDK_INT >= 14) {
            mWebSetting.setTextZoom(textZoom);
        }
    }

    @Override
    public void setUseWideViewPort(boolean use) {
        mWebSetting.setUseWideViewPort(use);
    }

    @Override
    public void setUserAgentString(String ua) {
        mWebSetting.setUserAgentString(ua);
    }

    @Override
    public boolean supportMultipleWindows() {
        return mWebSetting.supportMultipleWindows();
    }

    @Override
    public boolean supportZoom() {
        return mWebSetting.supportZoom();
    }

    @Override
    public String toString() {
        // Delegates to the wrapped object, so the adapter prints as the wrapped settings do, just
        // as equals and hashCode delegate.
        return mWebSetting.toString();
    }
}
