// Stand-in for the X5 web view SDK (com.tencent.smtt, Tencent Browsing Service), not served by any registry:
// the X5 engine is not rebuilt; these classes carry the system WebView's callbacks under the X5 names.
package com.tencent.smtt.sdk;

/** The back/forward history of a WebView, read from the system WebView's list. */
public class WebBackForwardList {
    private final android.webkit.WebBackForwardList mList;

    WebBackForwardList(android.webkit.WebBackForwardList list) {
        mList = list;
    }

    public WebHistoryItem getItemAtIndex(int index) {
        android.webkit.WebHistoryItem item = mList.getItemAtIndex(index);
        return item == null ? null : new WebHistoryItem(item);
    }

    public int getSize() {
        return mList.getSize();
    }

    public WebHistoryItem getCurrentItem() {
        android.webkit.WebHistoryItem item = mList.getCurrentItem();
        return item == null ? null : new WebHistoryItem(item);
    }

    public int getCurrentIndex() {
        return mList.getCurrentIndex();
    }
}
