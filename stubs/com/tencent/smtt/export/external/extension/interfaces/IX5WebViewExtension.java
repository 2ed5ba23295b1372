// Stand-in for the X5 web view SDK (com.tencent.smtt, Tencent Browsing Service), not served by any registry:
// the X5 engine is not rebuilt; these classes carry the system WebView's callbacks under the X5 names.
package com.tencent.smtt.export.external.extension.interfaces;

/** The X5 engine's extension; the stand-in never loads X5, so WebView.getX5WebViewExtension() is null. */
public interface IX5WebViewExtension {

    Object invokeMiscMethod(String method, android.os.Bundle bundle);

    void setVerticalTrackDrawable(android.graphics.drawable.Drawable drawable);
}
