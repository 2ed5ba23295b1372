/*
 * Reads the polling settings for the live-room status and player-info handlers from the RAFT
 * toggle service, substituting built-in defaults when a value is unset. Each getter queries the
 * service on every call and nothing is cached, so a changed config is seen the next time a handler
 * asks. Intervals and offscreen sizes treat only 0 as unset, while expiry times treat any value at
 * or below 0 as unset.
 */
package com.tencent.bbg.handler

import com.tencent.bbg.itab.ITabConfigToggleService
import com.tencent.raft.raftframework.RAFT
import kotlin.jvm.JvmStatic

/**
 * 直播间轮询组件配置读取器。
 * 统一从 RAFT 配置读取房间状态/播放器信息的轮询间隔、离屏范围与过期时间，并提供默认值。
 */
internal object LiveRoomPollingConfig {

    const val DEFAULT_TIMEOUT_MS: Long = 15_000

    /**
     * These are sentinels for callers. The getters below never return INTERVAL_UNSPECIFIED or
     * EXPIRED_UNSPECIFIED, since 0 is replaced by a default, and the expiry getters never return
     * EXPIRED_NEVER either.
     */
    const val INTERVAL_UNSPECIFIED: Long = 0
    const val INTERVAL_NEVER: Long = -1

    const val OFFSCREEN_SIZE_UNSPECIFIED: Int = 0
    const val OFFSCREEN_SIZE_NONE: Int = 0

    const val EXPIRED_UNSPECIFIED: Long = 0
    const val EXPIRED_NEVER: Long = -1

    private const val CONFIG_LIVE_ROOM_STATUS_POLLING_INTERVAL =
        "config_main_discovery_feeds_live_room_checking_interval_ms"
    private const val CONFIG_LIVE_ROOM_STATUS_POLLING_OFFSCREEN_SIZE =
        "config_main_discovery_feeds_live_room_checking_offscreen_size"
    private const val CONFIG_LIVE_ROOM_STATUS_POLLING_EXPIRED =
        "config_main_discovery_feeds_live_room_checking_expired_ms"

    private const val DEFAULT_LIVE_ROOM_STATUS_POLLING_INTERVAL_MS: Long = 15_000
    private const val DEFAULT_LIVE_ROOM_STATUS_POLLING_OFFSCREEN_SIZE: Int = 10
    private const val DEFAULT_LIVE_ROOM_STATUS_EXPIRED_MS: Long = 2_000

    @JvmStatic
    fun getLiveRoomStatusPollingIntervalMs(): Long {
        val liveRoomCheckingIntervalMs = RAFT.get(ITabConfigToggleService::class.java)
            .getLongConfigValue(CONFIG_LIVE_ROOM_STATUS_POLLING_INTERVAL)
        // Only an exact 0 falls back: 0 gives 15000, 5000 stays 5000, and -1 (INTERVAL_NEVER)
        // passes through unchanged.
        return if (liveRoomCheckingIntervalMs == 0L) DEFAULT_LIVE_ROOM_STATUS_POLLING_INTERVAL_MS else liveRoomCheckingIntervalMs
    }

    @JvmStatic
    fun getLiveRoomStatusPollingOffscreenSize(): Int {
        val liveRoomCheckingOffscreenSize = RAFT.get(ITabConfigToggleService::class.java)
            .getIntConfigValue(CONFIG_LIVE_ROOM_STATUS_POLLING_OFFSCREEN_SIZE)
        // 0 gives 10 rooms; any other value, negative included, is returned as configured.
        return if (liveRoomCheckingOffscreenSize == 0) DEFAULT_LIVE_ROOM_STATUS_POLLING_OFFSCREEN_SIZE else liveRoomCheckingOffscreenSize
    }

    @JvmStatic
    fun getLiveRoomStatusPollingExpiredMs(): Long {
        val liveRoomCheckingExpiredMs = RAFT.get(ITabConfigToggleService::class.java)
            .getLongConfigValue(CONFIG_LIVE_ROOM_STATUS_POLLING_EXPIRED)
        // Any non-positive value falls back: 0 and -1 both give 2000, so an expiry of
        // EXPIRED_NEVER cannot come from config.
        return if (liveRoomCheckingExpiredMs <= 0) DEFAULT_LIVE_ROOM_STATUS_EXPIRED_MS else liveRoomCheckingExpiredMs
    }

    private const val CONFIG_LIVE_ROOM_PLAYER_INFO_POLLING_INTERVAL =
        "config_main_discovery_feeds_live_room_player_info_polling_interval_ms"
    private const val CONFIG_LIVE_ROOM_PLAYER_INFO_POLLING_OFFSCREEN_SIZE =
        "config_main_discovery_feeds_live_room_player_info_polling_offscreen_size"
    private const val CONFIG_LIVE_ROOM_PLAYER_INFO_POLLING_EXPIRED =
        "config_main_discovery_feeds_live_room_player_info_polling_expired_ms"
    private const val CONFIG_LIVE_ROOM_PLAYER_CHAT_ANIMATION_INTERVAL_MS =
        "config_main_discovery_feeds_live_room_player_chat_animation_interval_ms"

    private const val DEFAULT_LIVE_ROOM_PLAYER_INFO_POLLING_INTERVAL_MS: Long = 10_000
    private const val DEFAULT_LIVE_ROOM_PLAYER_INFO_POLLING_OFFSCREEN_SIZE: Int = 10
    private const val DEFAULT_LIVE_ROOM_PLAYER_INFO_EXPIRED_MS: Long = 25_000
    private const val DEFAULT_LIVE_ROOM_PLAYER_CHAT_ANIMATION_INTERVAL_MS: Long = 3_000

    @JvmStatic
    fun getLiveRoomPlayerInfoPollingIntervalMs(): Long {
        val configValue = RAFT.get(ITabConfigToggleService::class.java)
            .getLongConfigValue(CONFIG_LIVE_ROOM_PLAYER_INFO_POLLING_INTERVAL)
        // Same rule as the status interval, with a 10000 ms default.
        return if (configValue == 0L) DEFAULT_LIVE_ROOM_PLAYER_INFO_POLLING_INTERVAL_MS else configValue
    }

    @JvmStatic
    fun getLiveRoomPlayerInfoPollingOffscreenSize(): Int {
        val configValue = RAFT.get(ITabConfigToggleService::class.java)
            .getIntConfigValue(CONFIG_LIVE_ROOM_PLAYER_INFO_POLLING_OFFSCREEN_SIZE)
        return if (configValue == 0) DEFAULT_LIVE_ROOM_PLAYER_INFO_POLLING_OFFSCREEN_SIZE else configValue
    }

    @JvmStatic
    fun getLiveRoomPlayerInfoPollingExpiredMs(): Long {
        val configValue = RAFT.get(ITabConfigToggleService::class.java)
            .getLongConfigValue(CONFIG_LIVE_ROOM_PLAYER_INFO_POLLING_EXPIRED)
        // Non-positive values give 25000 ms.
        return if (configValue <= 0) DEFAULT_LIVE_ROOM_PLAYER_INFO_EXPIRED_MS else configValue
    }

    @JvmStatic
    fun getLiveRoomPlayerChatAnimationIntervalMs(): Long {
        val configValue = RAFT.get(ITabConfigToggleService::class.java)
            .getLongConfigValue(CONFIG_LIVE_ROOM_PLAYER_CHAT_ANIMATION_INTERVAL_MS)
        // 0 gives 3000 ms; a negative value passes through, and LiveRoomPlayerInfoHandler treats
        // any value at or below 0 as animation off.
        return if (configValue == 0L) DEFAULT_LIVE_ROOM_PLAYER_CHAT_ANIMATION_INTERVAL_MS else configValue
    }
}
