/*
 * Declares a singleton service that holds a ban record for the account. Callers start and stop it,
 * replace the record and ask it to log out when needed.
 */
package com.tencent.bbg.api.login

import com.tencent.raft.raftannotation.RService

@RService(process = "", scope = "Singleton")
interface IForceLoginOutService {

    /**
     * Every field is nullable and starts as null, so readers must handle a partly filled record.
     */
    class BanData {
        var uid: Long? = null

        /**
         * 禁止策略
         */
        var banStrategy: Int? = null

        /**
         * 禁止时长
         */
        var banDuration: String? = null

        /**
         * 封禁开始时间
         */
        var banStart: String? = null

        /**
         * 封禁结束时间
         */
        var banEnd: String? = null

        /**
         * 封禁原因
         */
        var banReason: String? = null
    }


    fun startService()

    fun stopService()

    /**
     * Accepts null as well as a record.
     */
    fun updateBanStrategy(banData: BanData?)

    fun forceLoginOutIfNeed()

    fun getCurrentBanStrategy() : BanData?

    companion object {
        const val IN_BLANK_LIST_ERROR_CODE = -1
    }
}
