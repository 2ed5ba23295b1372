/*
 * Static helpers that pick the horizontal or vertical part of a Rect, Point or inset by an
 * orientation flag, plus emptiness and log-format helpers. Any orientation other than HORIZONTAL
 * (0) is read as vertical.
 */
package com.tencent.qqlive.recycler.layout.impl;

import android.graphics.Point;
import android.graphics.Rect;

public class LayoutUtils {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int LAYOUT_START = -1;
    /**
     * Direction signs: -1 points toward the start and 1 toward the end.
     */
    public static final int LAYOUT_END = 1;


    public static int startInsetInOrientation(Rect insets, int orientation) {
        return orientation == HORIZONTAL ? insets.left : insets.top;
    }

    public static int endInsetInOrientation(Rect insets, int orientation) {
        return orientation == HORIZONTAL ? insets.right : insets.bottom;
    }

    public static int startCoordInOrientation(Rect frame, int orientation) {
        return orientation == HORIZONTAL ? frame.left : frame.top;
    }

    public static int endCoordInOrientation(Rect frame, int orientation) {
        return orientation == HORIZONTAL ? frame.right : frame.bottom;
    }

    public static int offsetInOrientation(Point offset, int orientation) {
        return orientation == HORIZONTAL ? offset.x : offset.y;
    }

    public static int lengthInOrientation(Rect frame, int orientation) {
        return orientation == HORIZONTAL ? frame.width() : frame.height();
    }



    public static boolean isEmpty(Rect rect) {
        // Null counts as empty, as does zero width or zero height; a negative size is not counted
        // as empty here.
        return rect == null || rect.width() == 0 || rect.height() == 0;
    }

    public static String pointInfoStr(Point point) {
        return String.format("x:%4d,y:%4d", point.x, point.y);
    }

    public static String rectInfoStr(Rect rect) {
        // Prints width and height instead of right and bottom, each padded to four characters.
        return String.format("l:%4d,t:%4d,w:%4d,h:%4d", rect.left, rect.top, rect.width(), rect.height());
    }


}
