// Stand-in for the Tencent Cloud Gaming streaming SDK (com.tencent.tcgsdk), not served by any registry.
package com.tencent.tcgsdk.api;

public enum CursorType {
    NO_CURSOR_TOUCH, RELATIVE_MOVE;

    public enum TouchClickKey {
        MOUSE_LEFT, MOUSE_RIGHT
    }
}
