package com.tencent.qqlive.modules.vb.permission.impl;

import java.util.Map;

/**
 * 权限上报实现
 */

public interface IVBPermissionReport {

    /**
     * 显示对应厂商 权限设置页面
     */
    String EVENT_NAME_SHOW_PERMISSION_PAGE = "show_page";

    /**
     * 请求权限 同步部分
     */
    String EVENT_NAME_REQUEST_PERMISSION_SYNC = "request_sync";
    /**
     * 请求权限 异步部分
     */
    String EVENT_NAME_REQUEST_PERMISSION_ASYNC = "request_async";
    /**
     * 请求权限结果上报 同步部分
     */
    String EVENT_NAME_REQUEST_PERMISSION_SYNC_RESULT = "request_sync_result";
    /**
     * 请求权限结果上报 异步部分
     */
    String EVENT_NAME_REQUEST_PERMISSION_ASYNC_RESULT = "request_async_result";

    /**
     * 埋点汇报
     *
     * @param eventName 唯一点id
     * @param data      data内容
     */
    void report(String eventName, Map<String, Object> data);
}
