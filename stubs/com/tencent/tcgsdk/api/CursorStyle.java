// Stand-in for the Tencent Cloud Gaming streaming SDK (com.tencent.tcgsdk), not served by any registry.
package com.tencent.tcgsdk.api;

public enum CursorStyle {
    NORMAL, HUGE
}
