/*
 * Returns a BaseWebAdapter chosen per URL, so different pages can use different adapters.
 */
package com.tencent.okweb.framework.core.adapter;

/**
 * Chooses the web adapter for a URL.
 */
public interface IFactory {
    BaseWebAdapter getWebAdapter(String url);
}
