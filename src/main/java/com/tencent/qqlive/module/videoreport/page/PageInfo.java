/*
 * Describes one page: the page object is held weakly so PageInfo never keeps it alive, and getPage
 * returns null once it has been collected. The id and the parameter map are stored as given, not
 * copied.
 */
package com.tencent.qqlive.module.videoreport.page;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * The current page: the object its id was set on, the id and its parameters.
 */
public class PageInfo {
    private final WeakReference<Object> mPage;
    private final String mPageId;
    private final Map<String, Object> mPageParams;

    public PageInfo(Object page, String pageId, Map<String, Object> pageParams) {
        mPage = new WeakReference<>(page);
        mPageId = pageId;
        mPageParams = pageParams;
    }

    public Object getPage() {
        return mPage.get();
    }

    public String getPageId() {
        return mPageId;
    }

    public Map<String, Object> getPageParams() {
        return mPageParams;
    }
}
