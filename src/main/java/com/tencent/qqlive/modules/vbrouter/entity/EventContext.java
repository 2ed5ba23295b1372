/*
 * Wraps one event delivered through a RouteEventPostcard, copying the event name and parameter map
 * from the postcard when it is built. All typed lookups read from that same map, including the
 * receiving process name and the event entity stored under fixed keys. A handler records a
 * message, a code and a result on the context, then calls sendResult. Subclasses implement the
 * two-argument sendResult to deliver the outcome; the one-argument form forwards whatever
 * setResult stored last.
 */
package com.tencent.qqlive.modules.vbrouter.entity;

import com.tencent.qqlive.modules.vbrouter.facade.RouteEventPostcard;

import java.util.Map;

public abstract class EventContext {
    //接收方进程
    private final String processName;
    //事件名称，同RouteEventPostcard
    private final String eventName;
    //参数，与RouteEventPostcard共享对象
    private final Map<String, Object> params;
    // 事件的处理结果
    private Object result;
    //是否处理成功。默认为false。
    private boolean isSuccess = false;
    //处理结果信息
    private String msg;
    //处理结果码
    private int msgCode;

    public EventContext(RouteEventPostcard RouteEventPostcard) {
        this.eventName = RouteEventPostcard.getEventName();
        this.params = RouteEventPostcard.getParams();
        // The process name is read once, here; a missing key leaves it null, and a non-String
        // value throws ClassCastException during construction.
        this.processName = (String)this.params.get("VBRouterEventCenterProcessName");
    }

    public String getEventName() {
        return this.eventName;
    }

    public String getProcessName() {
        return this.processName;
    }

    @SuppressWarnings("unchecked")
    public <T> T getEventEntity() {
        return (T)this.params.get("VBRouterKeyEventEntity");
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(String key) {
        // The cast is unchecked, so a wrong T does not fail here but at the caller's assignment,
        // with a ClassCastException.
        return (T) this.params.get(key);
    }

    public Object getResult() {
        return this.result;
    }

    public boolean isSuccess() {
        return this.isSuccess;
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public void sendResult(boolean isSuccess) {
        // The stored result is forwarded, so setResult must come first, or null is sent.
        this.sendResult(isSuccess, this.result);
    }

    public abstract void sendResult(boolean isSuccess, Object result);
}
