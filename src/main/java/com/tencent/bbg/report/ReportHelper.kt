package com.tencent.bbg.report

import android.view.View
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.qqlive.module.videoreport.constants.ClickPolicy
import com.tencent.qqlive.module.videoreport.constants.ExposurePolicy

/**
 * 添加视频上报参数的工具集
 */
object ReportHelper {
    /**
     * 设置页面级别的上报必须设置PageId
     */
    fun View.setPageId(pageId: String) {
        VideoReport.setPageId(this, pageId)
    }

    /**
     * 设置模块级别的上报必须设置模块参数
     */
    fun View.setModParams(module: ReportModule) {
        // Every module view reports under the same element ID "module"; the module's own identity
        // goes in the parameters.
        VideoReport.setElementId(this, "module")
        VideoReport.setElementParams(this, module.buildModParams())
    }

    /**
     * 设置页面内的控件级别的上报。
     */
    fun View.setElementIdWithParams(element: IReportElement) {
        // The element ID and the parameters are set together so the view reports both.
        setElementIdWithParams(this, element.elementId, element.params)
    }

    /**
     * 设置页面内的控件级别的上报
     *
     * @param elementId  控件ID
     * @param params     控件自定义上报参数
     */
    fun View.setElementIdWithParams(
        elementId: String,
        params: HashMap<String, Any> = HashMap()
    ) {
        setElementIdWithParams(this, elementId, params)
    }

    /**
     * Takes Any so both extension overloads share one path to VideoReport.
     */
    private fun setElementIdWithParams(any: Any, elementId: String, params: HashMap<String, Any>) {
        VideoReport.setElementId(any, elementId)
        VideoReport.setElementParams(any, params)
    }

    /**
     * 只设置控件的自定义上报参数，不设置控件ID
     */
    fun View.setElementWithParams(element: IReportElement) {
        // Leaves the element ID untouched; use this only on a view whose ID is set elsewhere.
        VideoReport.setElementParams(this, element.params)
    }

    /**
     * 设置控件的复用标识
     */
    fun View.setElementReuseIdentifier(identifier: String) {
        VideoReport.setElementReuseIdentifier(this, identifier)
    }

    /**
     * 设置控件的曝光策略
     */
    fun View.setElementExposurePolicy(policy: ExposurePolicy) {
        VideoReport.setElementExposePolicy(this, policy)
    }

    /**
     * 设置控件的点击策略
     */
    fun View.setElementClickPolicy(policy: ClickPolicy) {
        VideoReport.setElementClickPolicy(this, policy)
    }


    /**
     * 设置控件的逻辑父节点
     */
    fun View.setLogicParent(logicParent: View) {
        // Links this view to a reporting parent that may differ from its parent in the view
        // hierarchy.
        VideoReport.setLogicParent(this, logicParent)
    }
}
