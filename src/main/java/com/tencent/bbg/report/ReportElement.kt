/*
 * Builds the element id and parameter map for reportable controls; each nested subclass fixes its
 * element id and fills params in its init block, so the map is complete once construction ends.
 */
package com.tencent.bbg.report

/**
 * 页面内的控件
 */
open class ReportElement(override val elementId: String) : IReportElement {
    /**
     * Final, so subclasses add keys to this one map instead of replacing it.
     */
    final override val params: HashMap<String, Any> = HashMap()

    /**
     * 页面上的按钮
     */
    open class Button @JvmOverloads constructor(buttonId: String, buttonName: String, itemIdx: Int = -1) :
        ReportElement("button") {
        init {
            params["button_id"] = buttonId
            params["button_name"] = buttonName
            // An omitted itemIdx is still reported as -1.
            params["item_idx"] = itemIdx
        }
    }

    // 播放器
    class Player(itemIdx: Int = -1) : ReportElement("player") {
        init {
            params["item_idx"] = itemIdx
        }
    }

    class Volume : ReportElement("volume")

    // 分享按钮
    class ShareButton @JvmOverloads constructor(
        buttonId: String,
        buttonName: String,
        itemIdx: Int = -1,
        shareChannel: String
    ) : Button(buttonId, buttonName, itemIdx) {

        /**
         * Runs after Button's init, so the map ends with button_id, button_name, item_idx and
         * share_channel under element id "button".
         */
        init {
            params["share_channel"] = shareChannel
        }
    }

    // 开关
    class Switch(
        switchId: String,
        switchName: String,
        itemIdx: Int = -1
    ) : ReportElement("switch") {

        init {
            params["switch_id"] = switchId
            params["switch_name"] = switchName
            params["item_idx"] = itemIdx
        }
    }

    class CheckBox : ReportElement("checkbox")

    class FloatBall : ReportElement("float_ball")
}
