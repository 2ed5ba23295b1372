/*
 * Value holder with public fields, built by FloatHeartDataConverter from each server LoveIcon.
 */
package com.tencent.falco.base.libapi.floatheart;

/**
 * One float heart icon: its heart type and image url.
 */
public class FloatHeartIcon {
    public int type;
    public String url;

    public FloatHeartIcon(int type, String url) {
        this.type = type;
        this.url = url;
    }

    @Override
    public String toString() {
        // For logs, giving for example FloatHeartIcon{type=1, url=...}.
        return "FloatHeartIcon{type=" + type + ", url=" + url + "}";
    }
}
