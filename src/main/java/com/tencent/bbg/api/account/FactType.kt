/*
 * Each constant carries a fixed integer code in value, from 11 to 13.
 */
package com.tencent.bbg.api.account

/**
 * 行为类型（上报事实时使用）
 */
enum class FactType(val value: Int) {
    START_GAME(11),
    PLAYING(12),
    END_GAME(13),
}
