/*
 * Forwards reporting setup for an Android View to VideoReport, turning ReportModule and
 * IReportElement objects into the element id and parameter map the library takes. It keeps no
 * state of its own, and each method is one or two direct calls.
 */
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
    fun setPageId(view: View, pageId: String) {
        VideoReport.setPageId(view, pageId)
    }

    /**
     * 设置模块级别的上报必须设置模块参数
     */
    fun setModParams(view: View, module: ReportModule) {
        // Every module shares the element id "module"; modules are told apart by mod_id and the
        // other keys from buildModParams.
        VideoReport.setElementId(view, "module")
        VideoReport.setElementParams(view, module.buildModParams())
    }

    /**
     * 设置页面内的控件级别的上报。
     */
    fun setElementIdWithParams(view: View, element: IReportElement) {
        // Unpacks the element into its id and params and delegates to the overload below.
        setElementIdWithParams(view, element.elementId, element.params)
    }

    /**
     * 设置页面内的控件级别的上报
     *
     * @param elementId  控件ID
     * @param params     控件自定义上报参数
     */
    fun setElementIdWithParams(
        view: View,
        elementId: String,
        params: HashMap<String, Any> = HashMap()
    ) {
        VideoReport.setElementId(view, elementId)
        // With the default argument, a fresh empty map is sent, so no custom keys are passed.
        VideoReport.setElementParams(view, params)
    }

    /**
     * 只设置控件的自定义上报参数，不设置控件ID
     */
    fun setElementWithParams(view: View, element: IReportElement) {
        // Sends params but leaves the view's element id as set elsewhere; the element's elementId
        // is ignored here.
        VideoReport.setElementParams(view, element.params)
    }

    /**
     * 设置控件的复用标识
     */
    fun setElementReuseIdentifier(view: View, identifier: String) {
        VideoReport.setElementReuseIdentifier(view, identifier)
    }

    /**
     * 设置控件的曝光策略
     */
    fun setElementExposurePolicy(view: View, policy: ExposurePolicy) {
        VideoReport.setElementExposePolicy(view, policy)
    }

    /**
     * 设置控件的点击策略
     */
    fun setElementClickPolicy(view: View, policy: ClickPolicy) {
        VideoReport.setElementClickPolicy(view, policy)
    }


    /**
     * 设置控件的逻辑父节点
     */
    fun setLogicParent(view: View, logicParent: View) {
        VideoReport.setLogicParent(view, logicParent)
    }
}
