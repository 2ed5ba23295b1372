// Stand-in for the X5 web view SDK (com.tencent.smtt, Tencent Browsing Service), not served by any registry:
// the X5 engine is not rebuilt; these classes carry the system WebView's callbacks under the X5 names.
package com.tencent.smtt.sdk;

/** The settings of the system WebView that a stand-in WebView holds. */
public class WebSettings {
    public static final int LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT;
    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;
    public static final int LOAD_CACHE_ONLY = android.webkit.WebSettings.LOAD_CACHE_ONLY;
    public static final int LOAD_CACHE_ELSE_NETWORK = android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK;

    private final android.webkit.WebSettings mSettings;

    WebSettings(android.webkit.WebSettings settings) {
        mSettings = settings;
    }

    public void setJavaScriptEnabled(boolean flag) {
        mSettings.setJavaScriptEnabled(flag);
    }

    public boolean getJavaScriptEnabled() {
        return mSettings.getJavaScriptEnabled();
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
        mSettings.setJavaScriptCanOpenWindowsAutomatically(flag);
    }

    public void setDomStorageEnabled(boolean flag) {
        mSettings.setDomStorageEnabled(flag);
    }

    public void setDatabaseEnabled(boolean flag) {
        mSettings.setDatabaseEnabled(flag);
    }

    public void setAllowFileAccess(boolean allow) {
        mSettings.setAllowFileAccess(allow);
    }

    public void setCacheMode(int mode) {
        mSettings.setCacheMode(mode);
    }

    public int getCacheMode() {
        return mSettings.getCacheMode();
    }

    public void setUserAgentString(String ua) {
        mSettings.setUserAgentString(ua);
    }

    public String getUserAgentString() {
        return mSettings.getUserAgentString();
    }

    public void setUseWideViewPort(boolean use) {
        mSettings.setUseWideViewPort(use);
    }

    public void setLoadWithOverviewMode(boolean overview) {
        mSettings.setLoadWithOverviewMode(overview);
    }

    public void setSupportZoom(boolean support) {
        mSettings.setSupportZoom(support);
    }

    public void setBuiltInZoomControls(boolean enabled) {
        mSettings.setBuiltInZoomControls(enabled);
    }

    public void setDisplayZoomControls(boolean enabled) {
        mSettings.setDisplayZoomControls(enabled);
    }

    public void setTextZoom(int textZoom) {
        mSettings.setTextZoom(textZoom);
    }

    public void setMediaPlaybackRequiresUserGesture(boolean require) {
        mSettings.setMediaPlaybackRequiresUserGesture(require);
    }

    public void setMixedContentMode(int mode) {
        mSettings.setMixedContentMode(mode);
    }

    public void setDefaultTextEncodingName(String encoding) {
        mSettings.setDefaultTextEncodingName(encoding);
    }

    public void setSupportMultipleWindows(boolean support) {
        mSettings.setSupportMultipleWindows(support);
    }

    public void setGeolocationEnabled(boolean flag) {
        mSettings.setGeolocationEnabled(flag);
    }

    public void setLoadsImagesAutomatically(boolean flag) {
        mSettings.setLoadsImagesAutomatically(flag);
    }

    public void setBlockNetworkImage(boolean flag) {
        mSettings.setBlockNetworkImage(flag);
    }

    /** The same values as the system WebView's ZoomDensity, mapped by name. */
    public enum ZoomDensity {
        FAR, MEDIUM, CLOSE
    }

    /** The same values as the system WebView's LayoutAlgorithm, mapped by name. */
    public enum LayoutAlgorithm {
        NORMAL, SINGLE_COLUMN, NARROW_COLUMNS, TEXT_AUTOSIZING
    }

    /** The same values as the system WebView's PluginState, mapped by name. */
    public enum PluginState {
        ON, ON_DEMAND, OFF
    }

    /** The same values as the system WebView's RenderPriority, mapped by name. */
    public enum RenderPriority {
        NORMAL, HIGH, LOW
    }

    public boolean enableSmoothTransition() {
        return mSettings.enableSmoothTransition();
    }

    public boolean getAllowContentAccess() {
        return mSettings.getAllowContentAccess();
    }

    public boolean getAllowFileAccess() {
        return mSettings.getAllowFileAccess();
    }

    public boolean getAllowFileAccessFromFileURLs() {
        return mSettings.getAllowFileAccessFromFileURLs();
    }

    public boolean getAllowUniversalAccessFromFileURLs() {
        return mSettings.getAllowUniversalAccessFromFileURLs();
    }

    public boolean getBlockNetworkImage() {
        return mSettings.getBlockNetworkImage();
    }

    public boolean getBlockNetworkLoads() {
        return mSettings.getBlockNetworkLoads();
    }

    public boolean getBuiltInZoomControls() {
        return mSettings.getBuiltInZoomControls();
    }

    public String getCursiveFontFamily() {
        return mSettings.getCursiveFontFamily();
    }

    public boolean getDatabaseEnabled() {
        return mSettings.getDatabaseEnabled();
    }

    public String getDatabasePath() {
        return mSettings.getDatabasePath();
    }

    public int getDefaultFixedFontSize() {
        return mSettings.getDefaultFixedFontSize();
    }

    public int getDefaultFontSize() {
        return mSettings.getDefaultFontSize();
    }

    public String getDefaultTextEncodingName() {
        return mSettings.getDefaultTextEncodingName();
    }

    public ZoomDensity getDefaultZoom() {
        return ZoomDensity.valueOf(mSettings.getDefaultZoom().name());
    }

    public int getDisabledActionModeMenuItems() {
        return mSettings.getDisabledActionModeMenuItems();
    }

    public boolean getDisplayZoomControls() {
        return mSettings.getDisplayZoomControls();
    }

    public boolean getDomStorageEnabled() {
        return mSettings.getDomStorageEnabled();
    }

    public String getFantasyFontFamily() {
        return mSettings.getFantasyFontFamily();
    }

    public String getFixedFontFamily() {
        return mSettings.getFixedFontFamily();
    }

    public boolean getJavaScriptCanOpenWindowsAutomatically() {
        return mSettings.getJavaScriptCanOpenWindowsAutomatically();
    }

    public LayoutAlgorithm getLayoutAlgorithm() {
        return LayoutAlgorithm.valueOf(mSettings.getLayoutAlgorithm().name());
    }

    public boolean getLightTouchEnabled() {
        return mSettings.getLightTouchEnabled();
    }

    public boolean getLoadWithOverviewMode() {
        return mSettings.getLoadWithOverviewMode();
    }

    public boolean getLoadsImagesAutomatically() {
        return mSettings.getLoadsImagesAutomatically();
    }

    public boolean getMediaPlaybackRequiresUserGesture() {
        return mSettings.getMediaPlaybackRequiresUserGesture();
    }

    public int getMinimumFontSize() {
        return mSettings.getMinimumFontSize();
    }

    public int getMinimumLogicalFontSize() {
        return mSettings.getMinimumLogicalFontSize();
    }

    public int getMixedContentMode() {
        return mSettings.getMixedContentMode();
    }

    public boolean getOffscreenPreRaster() {
        return mSettings.getOffscreenPreRaster();
    }

    public PluginState getPluginState() {
        return PluginState.valueOf(mSettings.getPluginState().name());
    }

    public String getSansSerifFontFamily() {
        return mSettings.getSansSerifFontFamily();
    }

    public boolean getSaveFormData() {
        return mSettings.getSaveFormData();
    }

    public boolean getSavePassword() {
        return mSettings.getSavePassword();
    }

    public String getSerifFontFamily() {
        return mSettings.getSerifFontFamily();
    }

    public String getStandardFontFamily() {
        return mSettings.getStandardFontFamily();
    }

    public int getTextZoom() {
        return mSettings.getTextZoom();
    }

    public boolean getUseWideViewPort() {
        return mSettings.getUseWideViewPort();
    }

    public void setAllowContentAccess(boolean allow) {
        mSettings.setAllowContentAccess(allow);
    }

    public void setAllowFileAccessFromFileURLs(boolean flag) {
        mSettings.setAllowFileAccessFromFileURLs(flag);
    }

    public void setAllowUniversalAccessFromFileURLs(boolean flag) {
        mSettings.setAllowUniversalAccessFromFileURLs(flag);
    }

    public void setAppCacheEnabled(boolean b) {
        mSettings.setAppCacheEnabled(b);
    }

    public void setAppCacheMaxSize(long size) {
        mSettings.setAppCacheMaxSize(size);
    }

    public void setAppCachePath(String path) {
        mSettings.setAppCachePath(path);
    }

    public void setBlockNetworkLoads(boolean flag) {
        mSettings.setBlockNetworkLoads(flag);
    }

    public void setCursiveFontFamily(String fontFamily) {
        mSettings.setCursiveFontFamily(fontFamily);
    }

    public void setDatabasePath(String databasePath) {
        mSettings.setDatabasePath(databasePath);
    }

    public void setDefaultFixedFontSize(int size) {
        mSettings.setDefaultFixedFontSize(size);
    }

    public void setDefaultFontSize(int size) {
        mSettings.setDefaultFontSize(size);
    }

    public void setDefaultZoom(ZoomDensity zoom) {
        mSettings.setDefaultZoom(android.webkit.WebSettings.ZoomDensity.valueOf(zoom.name()));
    }

    public void setDisabledActionModeMenuItems(int menuItems) {
        mSettings.setDisabledActionModeMenuItems(menuItems);
    }

    public void setEnableSmoothTransition(boolean enable) {
        mSettings.setEnableSmoothTransition(enable);
    }

    public void setFantasyFontFamily(String fontFamily) {
        mSettings.setFantasyFontFamily(fontFamily);
    }

    public void setFixedFontFamily(String fontFamily) {
        mSettings.setFixedFontFamily(fontFamily);
    }

    public void setGeolocationDatabasePath(String databasePath) {
        mSettings.setGeolocationDatabasePath(databasePath);
    }

    public void setLayoutAlgorithm(LayoutAlgorithm l) {
        mSettings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(l.name()));
    }

    public void setLightTouchEnabled(boolean enabled) {
        mSettings.setLightTouchEnabled(enabled);
    }

    public void setMinimumFontSize(int size) {
        mSettings.setMinimumFontSize(size);
    }

    public void setMinimumLogicalFontSize(int size) {
        mSettings.setMinimumLogicalFontSize(size);
    }

    public void setNeedInitialFocus(boolean flag) {
        mSettings.setNeedInitialFocus(flag);
    }

    public void setOffscreenPreRaster(boolean enabled) {
        mSettings.setOffscreenPreRaster(enabled);
    }

    public void setPluginState(PluginState state) {
        mSettings.setPluginState(android.webkit.WebSettings.PluginState.valueOf(state.name()));
    }

    public void setRenderPriority(RenderPriority priority) {
        mSettings.setRenderPriority(android.webkit.WebSettings.RenderPriority.valueOf(priority.name()));
    }

    public void setSansSerifFontFamily(String fontFamily) {
        mSettings.setSansSerifFontFamily(fontFamily);
    }

    public void setSaveFormData(boolean save) {
        mSettings.setSaveFormData(save);
    }

    public void setSavePassword(boolean save) {
        mSettings.setSavePassword(save);
    }

    public void setSerifFontFamily(String fontFamily) {
        mSettings.setSerifFontFamily(fontFamily);
    }

    public void setStandardFontFamily(String fontFamily) {
        mSettings.setStandardFontFamily(fontFamily);
    }

    public boolean supportMultipleWindows() {
        return mSettings.supportMultipleWindows();
    }

    public boolean supportZoom() {
        return mSettings.supportZoom();
    }
}
