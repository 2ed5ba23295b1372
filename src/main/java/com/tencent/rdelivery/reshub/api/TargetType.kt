/*
 * AndroidApp is the only target and is getResHub's default.
 */
package com.tencent.rdelivery.reshub.api

/**
 * 资源所属的端
 */
enum class TargetType {
    AndroidApp
}
