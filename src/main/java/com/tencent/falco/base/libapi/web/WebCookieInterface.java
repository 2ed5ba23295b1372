/*
 * Implemented by the host; writeCookie receives the page url and the mutable list its cookies go
 * into.
 */
package com.tencent.falco.base.libapi.web;

import java.util.List;

/**
 * The host's own cookies for a web page address, added to the list the SDK plants.
 */
public interface WebCookieInterface {
    void writeCookie(String url, List<String> cookieList);
}
