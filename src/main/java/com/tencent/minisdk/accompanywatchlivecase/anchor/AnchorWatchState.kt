/*
 * Integer codes for an anchor's watch state: idle, requesting permission, permission failed and
 * watching.
 */
package com.tencent.minisdk.accompanywatchlivecase.anchor

class AnchorWatchState {
    companion object {
        const val STATE_IDLE = 1 // 空闲
        const val STATE_REQUEST_AUTH = 2 // 请求观看权限中
        const val STATE_AUTH_FAIL = 3 // 请求权限失败
        const val STATE_WATCHING = 4 // 观看中
    }
}
