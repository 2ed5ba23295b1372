/*
 * Wraps LinkMovementMethod so that any exception thrown while the base class handles a touch on a
 * TextView is printed and swallowed instead of reaching the caller. One shared instance is handed
 * out.
 */
package com.tencent.bbg.danmu.component.helper;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class ChatLinkMovementMethod extends LinkMovementMethod{

    /**
     * The subclass adds no fields, so one instance is shared by every caller of getInstance.
     */
    private static final ChatLinkMovementMethod sInstance = new ChatLinkMovementMethod();

    public static MovementMethod getInstance() {
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        // Stays false when the base call throws, so the event then counts as not handled.
        boolean result = false;
        try {
            result = super.onTouchEvent(widget, buffer, event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
