/*
 * Treats the keyboard as shown only when its height exceeds a quarter of the screen height.
 */
package com.tencent.bbg.roomlive.danmu;

import android.app.Activity;

import com.tencent.falco.utils.KeyboardUtil;
import com.tencent.falco.utils.UIUtil;

public class BbgKeyboardUtil {

    public static boolean isKeyboardShown(Activity activity) {
        return KeyboardUtil.keyboardHeight(activity) > UIUtil.getScreenHeight(activity) / 4;
    }

}
