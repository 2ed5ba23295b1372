/*
 * Describes a report module and turns it into the parameter map that ReportHelper.setModParams
 * attaches to a view; nested subclasses fix mod_id and mod_title for common modules.
 */
package com.tencent.bbg.report

open class ReportModule(
    // 模块ID
    var modId: String = "",
    // 模块标题
    var modTitle: String = ""
) {
    // 模块位置，为-1时不上报
    var modIdx: Int = -1

    /**
     * 模块名称，为空时不上报
     */
    open var modName: String? = null

    /**
     * mod_id and mod_title are always added, even if empty; mod_name and mod_idx only when set.
     * Example: HalfPop("a") with modIdx 2 gives mod_id, mod_title, mod_name "a" and mod_idx 2,
     * while modName "" and modIdx -1 add neither.
     */
    fun buildModParams(): HashMap<String, Any> {
        val modParams = HashMap<String, Any>()
        modParams["mod_id"] = modId
        modParams["mod_title"] = modTitle
        modName?.let {
            if (it.isNotEmpty()) {
                modParams["mod_name"] = it
            }
        }
        if (modIdx != -1) {
            modParams["mod_idx"] = modIdx
        }
        return modParams
    }

    class TopBar : ReportModule("top_bar", "顶部栏")

    class BottomBar : ReportModule("bottom_bar", "底部栏")

    class Navigator : ReportModule("navigator", "导航栏")

    /**
     * Overrides modName through the constructor, so the name is given at creation.
     */
    class HalfPop(override var modName: String?) :
        ReportModule("half_pop", "半屏弹窗")


    class FullPop(override var modName: String?) :
        ReportModule("full_pop", "登录注册页")


    class TypeIn : ReportModule("type_in", "输入界面")

    class Seats : ReportModule("seats", "座位")

    class PosterFrame : ReportModule("poster_frame", "视频海报框")

    class GameEntrance : ReportModule("game_entrance", "游戏入口")

    class BulletChat : ReportModule("bullet_chat", "弹幕聊天")

    class Mask(override var modName: String?) :
        ReportModule("mask", "遮罩")

    class AssistiveTouch : ReportModule("AssistiveTouch", "悬浮球")

    class PrivacyView :
        ReportModule("privacy_view", "隐私弹窗")
}
