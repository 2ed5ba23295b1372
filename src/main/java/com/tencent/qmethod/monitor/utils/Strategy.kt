package com.tencent.qmethod.monitor.utils

interface Strategy {
    /**
     * @param key 唯一键值，上层需要用唯一的键值记录对应的控频信息
     * @return true超过控频，false没有超过控频
     */
    fun isLimit(key: String, limitCount: Int): Boolean

    /**
     * @param key 唯一键值，上层需要用唯一的键值记录对应的控频信息
     * @return false记录失败，true记录成功
     */
    fun record(key: String): Boolean

    /**
     * @param key 唯一键值，上层需要用唯一的键值记录对应的控频信息
     * @return false回归失败，true回归成功
     */
    fun rollBack(key: String): Boolean {
        // Strategies that don't override this report that rollback failed.
        return false
    }
}
