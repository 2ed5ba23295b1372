/*
 * Returns a fixed script string defining window.checkSaveImage; the context argument does not
 * change it.
 */
package com.tencent.qqlive.module.jsapi.api;

import android.content.Context;

import com.tencent.qqlive.module.jsapi.utils.JSApiUtils;

/**
 * The script injected with the jsapi that gives the page checkSaveImage(x, y, url), which the
 * native side calls when the user long-presses an image: the page is told through a
 * "checkSaveImage" DOM event carrying the point and the image url, once the image under the point
 * is the one pressed.
 */
public class SaveImageJSUtils {

    /**
     * The point is divided by devicePixelRatio, or 1 if absent, to get CSS pixels: x 300 and y 600
     * at ratio 3 hit 100, 200. The event is skipped only for an IMG with a different src; any
     * other element still fires it.
     */
    private static final String NATIVE_JS = JSApiUtils.JAVASCRIPT_PREFIX
            + "window.checkSaveImage = function(x, y, url) {"
            + "var ratio = window.devicePixelRatio || 1;"
            + "var el = document.elementFromPoint(x / ratio, y / ratio);"
            + "if (el && el.tagName === 'IMG' && url && el.src !== url) { return; }"
            + "var event = document.createEvent('HTMLEvents');"
            + "event.initEvent('checkSaveImage', true, true);"
            + "event.detail = {x: x, y: y, url: url};"
            + "document.dispatchEvent(event);"
            + "};";

    public static String getNativeJs(Context context) {
        return NATIVE_JS;
    }
}
