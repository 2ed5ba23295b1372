/*
 * Shared keys and fixed values for report events. Boolean flags go out as the strings 1 and 0, and
 * outcomes as succeed or fail. Other constants name event parameters such as page, module, button
 * and switch ids, list indexes, error code and cost time. The rest are element kinds and common
 * button names used as values of those parameters.
 */
package com.tencent.bbg.report.constant

object ReportConstant {

    //true
    const val TRUE = "1"

    //false
    const val FALSE = "0"

    // 公共用户user参数 -------------Start
    const val SUCCEED = "succeed"

    const val FAIL = "fail"

    /**
     * Parameter keys for the referring page id and the current page id.
     */
    const val DT_REF_PGID = "dt_ref_pgid"
    const val PGID = "pgid"

    // 公共用户user参数 -------------End

    //公共参数
    const val BUTTON_ID = "button_id"
    const val REF_MOD_ID = "ref_mod_id"
    const val REF_PG = "ref_pg"
    const val SWITCH_ID = "switch_id"
    const val SWITCH_NAME = "switch_name"
    const val ITEM_IDX = "item_idx"
    const val ERROR_CODE = "error_code"
    const val RESULT = "result"
    const val COST_TIME = "cost_time"
    const val MODULE = "module"
    const val BUTTON_NAME = "button_name"
    const val VOLUME = "volume"

    /**
     * Keys that describe a module in a list: its position, id, name and title.
     */
    const val MOD_IDX = "mod_idx"
    const val MOD_ID = "mod_id"
    const val MOD_NAME = "mod_name"
    const val MOD_TITLE = "mod_title"
    const val BANNER_CARD = "banner_card"
    const val SWITCH = "switch"
    const val LOUDSPEAKER = "loudspeaker"

    /**
     * Element-type values, for a button, a checkbox or a text box.
     */
    const val BUTTON = "button"
    const val CHECKBOX = "checkbox"
    const val TEXT_BOX = "textbox"

    //通用button_name
    const val PLAYER = "player"
    const val CREATE_ACCOUNT = "create_account"
    const val PROFILE_PIC = "profile_pic"
    const val FLOAT_BALL = "float_ball"
    /**
     * This value keeps mixed case (AssistiveTouch), unlike the other lowercase values here.
     */
    const val ASSISTLIVE_TOUCH = "AssistiveTouch"
    const val LANDING_PAGE = "landing_page"
    const val SHARE_CHANNEL = "share_channel"
}
