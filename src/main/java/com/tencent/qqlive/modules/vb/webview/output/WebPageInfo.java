/*
 * Mutable holder for a page's url, title and index, with empty defaults; EMPTY_ENTITY is one
 * shared instance.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class WebPageInfo {
    public static final WebPageInfo EMPTY_ENTITY = new WebPageInfo();
    public String url = "";
    public String title = "";
    public int index = 0;
}
