package com.tencent.bbg.privacypolicy

/**
 * 隐私授权发生变化监听器
 */
interface PrivacyAuthorizeChangeListener {
    /**
     * 隐私授权的回调
     *
     * @param nowAuthorizeState true 现在的隐私授权状态是已授权，false 现在的隐私授权状态是拒绝授权
     * @param prevAuthorizeState true 用户之前已授权，false 用户之前未授权
     */
    fun authorizeChange(nowAuthorizeState: Boolean, prevAuthorizeState: Boolean)
}
