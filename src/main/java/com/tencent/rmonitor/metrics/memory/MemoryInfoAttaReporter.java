package com.tencent.rmonitor.metrics.memory;

import com.tencent.rmonitor.sla.AttaEvent;
import com.tencent.rmonitor.sla.AttaEventReporter;

/**
 * <p>
 * 内存信息的SLA事件上报
 */
public class MemoryInfoAttaReporter {

    /**
     * <p>
     * SLA事件名--QuantileErrorEvent
     */
    public static final String ERROR_EVENT_CODE = "QuantileErrorEvent";

    /**
     * json解析异常的错误码
     */
    public static final String JSON_PARSE_ERROR = "json_parser_error";

    /**
     * 进程名不正确的错误码
     */
    public static final String PROCESS_NAME_PARSE_ERROR = "name_parser_error";

    /**
     * vss 读取异常的错误码
     */
    public static final String VSS_WITH_READ_ERROR = "vss_parser_error";

    /**
     * <p>
     * 事件内部上报
     *
     * @param eventCode 事件code
     * @param params    事件参数
     */
    private static void reportInternal(String eventCode, String... params) {
        AttaEvent event = new AttaEvent(eventCode);
        // The varargs array becomes the event's params, so their position, not a key, tells the
        // values apart.
        event.setParams(params);
        // All events go through the one shared reporter instance.
        AttaEventReporter.Companion.getInstance().reportAsync(event, true);
    }

    /**
     * <p>
     * 上报异常事件, 异常信息通过 {@link #ERROR_EVENT_CODE} 上报
     *
     * @param errType 错误类型
     * @param msg     错误信息
     */
    public static void reportErrorInfo(String errType, String msg) {
        // The error type always goes first and the message second, because the event keeps its
        // params in the order they are passed.
        reportInternal(ERROR_EVENT_CODE, errType, msg);
    }
}
