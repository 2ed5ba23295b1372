package com.tencent.bbg.api.minilive.room

/**
 * Failures are negative except the create-room code, which is positive 7, so testing code < 0
 * misses it.
 */
object MiniLivePrepareCode {
    // 申请成功
    const val PREPARE_CODE_SUCCESS = 0
    // activity 在 预开播请求时不可得
    const val PREPARE_CODE_FAIL_ACTIVITY_NULL = -1
    // 没有权限
    const val PREPARE_CODE_FAIL_NOT_PERMISSION = -2
    // 未登录
    const val PREPARE_CODE_FAIL_NOT_LOGIN = -3
    // 初始化 trtc 失败
    const val PREPARE_CODE_FAIL_TRTC_ERROR = -4
    // 未认证
    const val PREPARE_CODE_FAIL_NOT_CERTIFIED = -5
    // 网络错误
    const val PREPARE_CODE_FAIL_NETWORK_ERROR = -6
    // 创建房间失败
    const val PREPARE_CODE_FAIL_CREATE_ROOM_ERROR = 7
    // 关闭预开播失败，开播请求超时
    const val PREPARE_CODE_FAIL_SHUT_PRE_LIVE_TIME_OUT = -8
}
