/*
 * Bundles a protobuf request with its command string, a retry count and the caller's callback, so
 * one pending channel operation can be carried and logged as a unit. The channel callback is
 * attached afterwards through its setter rather than the constructor.
 */
package com.tencent.ilivesdk.multiaccompanywatchservice;

import com.google.protobuf.MessageLite;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccomWatchCallBack;

public class OperateTask {
    public MessageLite request;
    public int retryCount;
    public String funCMD;
    public MultiAccomWatchCallBack accomWatchCallBack;
    /**
     * Stays null until setChannelCallback is called, and toString leaves it out.
     */
    public ChannelCallback channelCallback;

    public OperateTask(MessageLite request, int retryCount, String funCMD, MultiAccomWatchCallBack accomWatchCallBack) {
        this.request = request;
        this.retryCount = retryCount;
        this.funCMD = funCMD;
        this.accomWatchCallBack = accomWatchCallBack;
    }

    public void setChannelCallback(ChannelCallback channelCallback) {
        this.channelCallback = channelCallback;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("OperTask{");
        sb.append("request=").append(request);
        sb.append(", retryCount=").append(retryCount);
        sb.append(", funCMD='").append(funCMD).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
