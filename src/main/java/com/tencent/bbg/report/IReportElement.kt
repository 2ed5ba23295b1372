/*
 * Contract for a reportable control: its element id plus custom parameters.
 */
package com.tencent.bbg.report

interface IReportElement {
    /**
     * 控件ID
     */
    val elementId: String

    /**
     * 控件自定义上报参数
     */
    val params: HashMap<String, Any>
}
