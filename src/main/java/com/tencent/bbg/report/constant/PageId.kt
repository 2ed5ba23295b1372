/*
 * String page identifiers used as page values in reporting, one constant per screen or popup of
 * the app.
 */
package com.tencent.bbg.report.constant

object PageId {

    const val PROFILE_CENTER = "page_me" //个人中心
    const val TELEGRAM_POPUP = "telegram_popup"//弹框--telegram 绑定弹窗
    const val INFO_REGISTER = "page_info_register" //普通用户注册成功未完善账号信息
    const val ROOM = "page_room" //房间模块
    const val INFO_EDIT = "page_info_edit" //编辑个人信息
    const val COMPLETE_PAGE_ID = "create_acount" //页面--完善个人信息页
    const val PRIVACY_PAGE = "page_privacy" //隐私弹窗
    const val FRIENDS = "page_friends"
    const val GAME_LOADING = "page_game_loading"
    const val GAME_PLAY = "page_game_play"
    /**
     * The reported value is page_game_end, although the constant is named GAME_OVER.
     */
    const val GAME_OVER = "page_game_end"
    const val DISCOVER = "page_discover"  //发现页
    const val NAVIGATOR = "page_navigator" //主导航页
    const val SETTING = "page_setting"
    const val ROOM_CREATE = "page_room_create"
}
