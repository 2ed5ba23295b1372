/*
 * Wraps an Android WebSettings object behind the IWebSetting interface and forwards each getter
 * and setter to the wrapped instance. Calls that the platform added in later releases are guarded
 * by checks against Build.VERSION.SDK_INT. Below the required level, getters return a fixed
 * fallback (false or 0) and setters do nothing, so callers can use one API on every release. Two
 * getters also catch NoSuchMethodError. The only state is the wrapped reference set in the
 * constructor, and equals, hashCode and toString all defer to it.
 */
package com.tencent.qqlive.module.jsapi.websetting;

import android.os.Build;
import android.webkit.WebSettings;

/**
 * Binds the interface's five type parameters to WebSettings and its nested ZoomDensity,
 * LayoutAlgorithm, PluginState and RenderPriority types, so callers of this class pass and receive
 * the platform types directly.
 */
public class SysWebSetting implements IWebSetting<WebSettings, WebSettings.ZoomDensity,
        WebSettings.LayoutAlgorithm, WebSettings.PluginState, WebSettings.RenderPriority> {

    /**
     * Every method dereferences this field without a null check, so a wrapper built with null
     * throws NullPointerException on its first call rather than at construction.
     */
    private WebSettings mWebSetting = null;

    /**
     * Stores the reference as given, not a copy, so every setter here changes the same WebSettings
     * object the caller passed in. Changes made to that object elsewhere show up in the getters
     * here.
     */
    public SysWebSetting(WebSettings webSettings) {
        this.mWebSetting = webSettings;
    }

    public boolean enableSmoothTransition() {
        return this.mWebSetting.enableSmoothTransition();
    }

    @Override
    public boolean equals(Object o) {
        // Two wrappers are equal when their wrapped settings are equal. hashCode delegates to the
        // wrapped settings, so the two stay consistent with each other.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here before the field access
        // below is reached.
        if (!(o instanceof SysWebSetting)) {
            return false;
        }
        return this.mWebSetting.equals(((SysWebSetting) o).mWebSetting);
    }

    public boolean getAllowContentAccess() {
        return this.mWebSetting.getAllowContentAccess();
    }

    public boolean getAllowFileAccess() {
        return this.mWebSetting.getAllowFileAccess();
    }

    public boolean getAllowFileAccessFromFileURLs() {

        // Below JELLY_BEAN the platform call is skipped and false is returned, so a false result
        // does not tell the caller whether the option is off or simply unavailable on this
        // release.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return this.mWebSetting.getAllowFileAccessFromFileURLs();
        } else {
            return false;
        }
    }

    public boolean getAllowUniversalAccessFromFileURLs() {
        // Same JELLY_BEAN gate and false fallback as getAllowFileAccessFromFileURLs above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return this.mWebSetting.getAllowUniversalAccessFromFileURLs();
        } else {
            return false;
        }
    }

    public boolean getBlockNetworkImage() {
        return this.mWebSetting.getBlockNetworkImage();
    }

    public boolean getBlockNetworkLoads() {
        return this.mWebSetting.getBlockNetworkLoads();
    }

    public boolean getBuiltInZoomControls() {
        return this.mWebSetting.getBuiltInZoomControls();
    }

    public int getCacheMode() {
        return this.mWebSetting.getCacheMode();
    }

    public String getCursiveFontFamily() {
        return this.mWebSetting.getCursiveFontFamily();
    }

    public boolean getDatabaseEnabled() {
        return this.mWebSetting.getDatabaseEnabled();
    }

    public String getDatabasePath() {
        return this.mWebSetting.getDatabasePath();
    }

    public int getDefaultFixedFontSize() {
        return this.mWebSetting.getDefaultFixedFontSize();
    }

    public int getDefaultFontSize() {
        return this.mWebSetting.getDefaultFontSize();
    }

    public String getDefaultTextEncodingName() {
        return this.mWebSetting.getDefaultTextEncodingName();
    }

    public WebSettings.ZoomDensity getDefaultZoom() {
        return this.mWebSetting.getDefaultZoom();
    }

    public int getDisabledActionModeMenuItems() {
        // Below N this returns 0 without touching the settings object at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return this.mWebSetting.getDisabledActionModeMenuItems();
        } else {
            return 0;
        }
    }

    public boolean getDisplayZoomControls() {
        return this.mWebSetting.getDisplayZoomControls();
    }

    public boolean getDomStorageEnabled() {
        return this.mWebSetting.getDomStorageEnabled();
    }

    public String getFantasyFontFamily() {
        return this.mWebSetting.getFantasyFontFamily();
    }

    public String getFixedFontFamily() {
        return this.mWebSetting.getFixedFontFamily();
    }

    public boolean getJavaScriptCanOpenWindowsAutomatically() {
        return this.mWebSetting.getJavaScriptCanOpenWindowsAutomatically();
    }

    public boolean getJavaScriptEnabled() {
        return this.mWebSetting.getJavaScriptEnabled();
    }

    public WebSettings.LayoutAlgorithm getLayoutAlgorithm() {
        return this.mWebSetting.getLayoutAlgorithm();
    }

    public boolean getLightTouchEnabled() {
        return this.mWebSetting.getLightTouchEnabled();
    }

    public boolean getLoadWithOverviewMode() {
        return this.mWebSetting.getLoadWithOverviewMode();
    }

    public boolean getLoadsImagesAutomatically() {
        return this.mWebSetting.getLoadsImagesAutomatically();
    }

    public boolean getMediaPlaybackRequiresUserGesture() {
        // The gate here is JELLY_BEAN_MR1, one level above the file-access calls; below it false
        // is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return this.mWebSetting.getMediaPlaybackRequiresUserGesture();
        } else {
            return false;
        }
    }

    public int getMinimumFontSize() {
        return this.mWebSetting.getMinimumFontSize();
    }

    public int getMinimumLogicalFontSize() {
        return this.mWebSetting.getMinimumLogicalFontSize();
    }

    public int getMixedContentMode() {
        // Two guards apply. The SDK check skips the call below LOLLIPOP, and the catch handles a
        // runtime that passes the check yet lacks the method, printing the stack trace. Both paths
        // end at return 0. For example, on an API 19 device the if is false and 0 comes back with
        // no error printed.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return this.mWebSetting.getMixedContentMode();
            }
        } catch (NoSuchMethodError error){
            error.printStackTrace();
        }
        return 0;
    }

    public boolean getOffscreenPreRaster() {
        // Same pattern as getMixedContentMode with an M gate: below M, or when the method is
        // missing at runtime, false is returned, after a stack trace in the second case.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return this.mWebSetting.getOffscreenPreRaster();
            }
        } catch (NoSuchMethodError error) {
            error.printStackTrace();
        }
        return false;
    }

    public WebSettings.PluginState getPluginState() {
        return this.mWebSetting.getPluginState();
    }

    public String getSansSerifFontFamily() {
        return this.mWebSetting.getSansSerifFontFamily();
    }

    public boolean getSaveFormData() {
        return this.mWebSetting.getSaveFormData();
    }

    public boolean getSavePassword() {
        return this.mWebSetting.getSavePassword();
    }

    public String getSerifFontFamily() {
        return this.mWebSetting.getSerifFontFamily();
    }

    public String getStandardFontFamily() {
        return this.mWebSetting.getStandardFontFamily();
    }

    public int getTextZoom() {
        // Below ICE_CREAM_SANDWICH 0 is returned instead of a percentage, so callers that scale or
        // divide by this value must handle 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return this.mWebSetting.getTextZoom();
        } else {
            return 0;
        }
    }

    public boolean getUseWideViewPort() {
        return this.mWebSetting.getUseWideViewPort();
    }

    public String getUserAgentString() {
        return this.mWebSetting.getUserAgentString();
    }

    @Override
    public int hashCode() {
        // Two wrappers around the same WebSettings instance get the same hash and compare equal,
        // so hash-based collections of wrappers treat them as one entry.
        return this.mWebSetting.hashCode();
    }

    public void setAllowContentAccess(boolean bln) {
        this.mWebSetting.setAllowContentAccess(bln);
    }

    public void setAllowFileAccess(boolean bln) {
        this.mWebSetting.setAllowFileAccess(bln);
    }

    public void setAllowFileAccessFromFileURLs(boolean bln) {
        // Version-gated setters like this one do nothing on older releases and raise no error. A
        // value written here below JELLY_BEAN is lost, and the matching getter keeps returning
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.mWebSetting.setAllowFileAccessFromFileURLs(bln);
        }
    }

    public void setAllowUniversalAccessFromFileURLs(boolean bln) {
        // Dropped below JELLY_BEAN, just like setAllowFileAccessFromFileURLs;
        // getAllowUniversalAccessFromFileURLs then reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.mWebSetting.setAllowUniversalAccessFromFileURLs(bln);
        }
    }

    public void setAppCacheEnabled(boolean bln) {
        this.mWebSetting.setAppCacheEnabled(bln);
    }

    public void setAppCacheMaxSize(long j) {
        this.mWebSetting.setAppCacheMaxSize(j);
    }

    public void setAppCachePath(String string) {
        this.mWebSetting.setAppCachePath(string);
    }

    public void setBlockNetworkImage(boolean bln) {
        this.mWebSetting.setBlockNetworkImage(bln);
    }

    public void setBlockNetworkLoads(boolean bln) {
        this.mWebSetting.setBlockNetworkLoads(bln);
    }

    public void setBuiltInZoomControls(boolean bln) {
        this.mWebSetting.setBuiltInZoomControls(bln);
    }

    public void setCacheMode(int i) {
        this.mWebSetting.setCacheMode(i);
    }

    public void setCursiveFontFamily(String string) {
        this.mWebSetting.setCursiveFontFamily(string);
    }

    public void setDatabaseEnabled(boolean bln) {
        this.mWebSetting.setDatabaseEnabled(bln);
    }

    public void setDatabasePath(String string) {
        this.mWebSetting.setDatabasePath(string);
    }

    public void setDefaultFixedFontSize(int i) {
        this.mWebSetting.setDefaultFixedFontSize(i);
    }

    public void setDefaultFontSize(int i) {
        this.mWebSetting.setDefaultFontSize(i);
    }

    public void setDefaultTextEncodingName(String string) {
        this.mWebSetting.setDefaultTextEncodingName(string);
    }

    public void setDefaultZoom(WebSettings.ZoomDensity zoomDensity) {
        this.mWebSetting.setDefaultZoom(zoomDensity);
    }

    public void setDisabledActionModeMenuItems(int i) {
        // Below N the value is dropped and getDisabledActionModeMenuItems keeps returning 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.mWebSetting.setDisabledActionModeMenuItems(i);
        }
    }

    public void setDisplayZoomControls(boolean bln) {
        this.mWebSetting.setDisplayZoomControls(bln);
    }

    public void setDomStorageEnabled(boolean bln) {
        this.mWebSetting.setDomStorageEnabled(bln);
    }

    public void setEnableSmoothTransition(boolean bln) {
        this.mWebSetting.setEnableSmoothTransition(bln);
    }

    public void setFantasyFontFamily(String string) {
        this.mWebSetting.setFantasyFontFamily(string);
    }

    public void setFixedFontFamily(String string) {
        this.mWebSetting.setFixedFontFamily(string);
    }

    public void setGeolocationDatabasePath(String string) {
        this.mWebSetting.setGeolocationDatabasePath(string);
    }

    public void setGeolocationEnabled(boolean bln) {
        this.mWebSetting.setGeolocationEnabled(bln);
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean bln) {
        this.mWebSetting.setJavaScriptCanOpenWindowsAutomatically(bln);
    }

    public void setJavaScriptEnabled(boolean bln) {
        this.mWebSetting.setJavaScriptEnabled(bln);
    }

    public void setLayoutAlgorithm(WebSettings.LayoutAlgorithm layoutAlgorithm) {
        this.mWebSetting.setLayoutAlgorithm(layoutAlgorithm);
    }

    public void setLightTouchEnabled(boolean bln) {
        this.mWebSetting.setLightTouchEnabled(bln);
    }

    public void setLoadWithOverviewMode(boolean bln) {
        this.mWebSetting.setLoadWithOverviewMode(bln);
    }

    public void setLoadsImagesAutomatically(boolean bln) {
        this.mWebSetting.setLoadsImagesAutomatically(bln);
    }

    public void setMediaPlaybackRequiresUserGesture(boolean bln) {
        // Below JELLY_BEAN_MR1 the flag is ignored and the getter keeps returning false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            this.mWebSetting.setMediaPlaybackRequiresUserGesture(bln);
        }
    }

    public void setMinimumFontSize(int i) {
        this.mWebSetting.setMinimumFontSize(i);
    }

    public void setMinimumLogicalFontSize(int i) {
        this.mWebSetting.setMinimumLogicalFontSize(i);
    }

    public void setMixedContentMode(int i) {
        // Only the LOLLIPOP check guards this call. On older releases the mode is ignored and
        // getMixedContentMode reports 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.mWebSetting.setMixedContentMode(i);
        }
    }

    public void setNeedInitialFocus(boolean bln) {
        this.mWebSetting.setNeedInitialFocus(bln);
    }

    public void setOffscreenPreRaster(boolean bln) {
        // Below M the request is dropped, and getOffscreenPreRaster then reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.mWebSetting.setOffscreenPreRaster(bln);
        }
    }

    public void setPluginState(WebSettings.PluginState pluginState) {
        this.mWebSetting.setPluginState(pluginState);

    }

    public void setRenderPriority(WebSettings.RenderPriority renderPriority) {
        this.mWebSetting.setRenderPriority(renderPriority);

    }

    public void setSansSerifFontFamily(String fontFamily) {
        this.mWebSetting.setSansSerifFontFamily(fontFamily);
    }

    public void setSaveFormData(boolean bln) {
        this.mWebSetting.setSaveFormData(bln);
    }

    public void setSavePassword(boolean bln) {
        this.mWebSetting.setSavePassword(bln);
    }

    public void setSerifFontFamily(String string) {
        this.mWebSetting.setSerifFontFamily(string);
    }

    public void setStandardFontFamily(String string) {
        this.mWebSetting.setStandardFontFamily(string);
    }

    public void setSupportMultipleWindows(boolean bln) {
        this.mWebSetting.setSupportMultipleWindows(bln);
    }

    public WebSettings getOriginalWebSetting() {
        // Returns the wrapped instance itself, so calls made on it skip the version checks in this
        // class and go straight to the platform object. It also gives access to options this
        // wrapper does not forward.
        return mWebSetting;
    }

    public void setSupportZoom(boolean bln) {
        this.mWebSetting.setSupportZoom(bln);
    }

    public void setTextZoom(int i) {
        // Below ICE_CREAM_SANDWICH the zoom percentage is discarded, which matches the 0 that
        // getTextZoom returns there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            this.mWebSetting.setTextZoom(i);
        }
    }

    public void setUseWideViewPort(boolean bln) {
        this.mWebSetting.setUseWideViewPort(bln);
    }

    public void setUserAgentString(String string) {
        this.mWebSetting.setUserAgentString(string);
    }

    public boolean supportMultipleWindows() {
        return this.mWebSetting.supportMultipleWindows();
    }

    public boolean supportZoom() {
        return this.mWebSetting.supportZoom();
    }

    public String toString() {
        // Delegates so that logs and debuggers show the wrapped settings object's text instead of
        // this wrapper's default Object form.
        return this.mWebSetting.toString();
    }
}
