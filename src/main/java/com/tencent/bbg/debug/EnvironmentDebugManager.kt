/*
 * Stores two debug switches, one for the network test environment and one for the game test
 * environment. Each switch is a Boolean property backed by a KVDelegate entry with a default of
 * false. The setters log and assign through these delegates. The query methods return a constant.
 */
package com.tencent.bbg.debug

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.raft.kv.KVDelegate
import com.tencent.bbg.raft.kv.boolean

/**
 * @desc 环境调试款
 */
object EnvironmentDebugManager {
    private const val TAG = "EnvironmentDebugManager"
    private const val KEY_PREFIX = "environment_debug"
    /**
     * This string is the storage key for the network switch, so renaming it leaves any value saved
     * under the old key unread.
     */
    private const val KEY_NET_TEST_ENV = "environment_debug_net_test_env"
    private const val KEY_GAME_TEST_ENV = "environment_debug_game_test_env"

    // 网络测试环境开关
    private var netTestEnvKV: Boolean by KVDelegate.INSTANCE.boolean(KEY_NET_TEST_ENV, false)

    // 游戏测试环境开关
    private var gameTestEnvKV: Boolean by KVDelegate.INSTANCE.boolean(KEY_GAME_TEST_ENV, false)

    /**
     * 设置是否为网络测试环境
     * @param testEnv 是否为测试环境
     */
    fun setNetTestEnv(testEnv: Boolean) {
        Logger.d(TAG, "setNetTestEnv = $testEnv")
        // The assignment goes through the delegate bound to KEY_NET_TEST_ENV rather than a plain
        // field.
        netTestEnvKV = testEnv
    }

    /**
     * 设置是否为游戏测试环境
     * @param testEnv 是否为测试环境
     */
    fun setGameTestEnv(testEnv: Boolean) {
        gameTestEnvKV = testEnv
        // Unlike setNetTestEnv, this setter logs after the assignment, not before.
        Logger.d(TAG, "setGameTestEnv: $testEnv")
    }

    /**
     * 获取是否为游戏测试环境（当前固定返回 false）
     * @return 是否为测试环境
     */
    fun isGameTestEnv(): Boolean {
        return false
    }

    /**
     * 获取是否为网络测试环境（当前固定返回 false）
     * @return 是否为测试环境
     */
    fun isNetTestEnv(): Boolean{
        return false
    }
}
