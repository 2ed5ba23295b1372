/*
 * getCookie returns the cookie string, and plant takes the URL to write it for.
 */
package com.tencent.okweb.cookie;

/**
 * The host's login cookie: plant writes it for a URL before the URL loads.
 */
public interface ICookie {
    void plant(String url);

    String getCookie();
}
