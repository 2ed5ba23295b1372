/*
 * Base for typed protobuf calls. generatorPbRequest supplies the request, and this class sends it
 * through the manager returned by EnumSingleton, registering itself as the listener. A subclass's
 * ProtoAdapter then decodes the response bytes into the typed response.
 */
package com.tencent.qqlive.route.v3.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.tencent.qqlive.utils.QQLiveDebug;

import java.io.IOException;

public abstract class PbEngineGenerator<R extends Message, T extends Message> implements IProtocolBufferListener<R, T> {
    public final String TAG = getClass().getSimpleName() + "_debug";

    /**
     * 子类实现的decode方法，为具体的protocolBuffer适配器
     */
    public abstract ProtoAdapter<T> getProtoAdapter();

    /**
     * Returns null for a missing adapter, a null or empty body, or a decode IOException. Any other
     * throwable is rethrown wrapped in a RuntimeException in debug builds and swallowed otherwise.
     */
    @Override
    public T generatorPbResponse(byte[] pbResponseBody) {
        ProtoAdapter<T> adapter = getProtoAdapter();
        if (adapter == null) {
            return null;
        }

        T pbResponse = null;
        if (pbResponseBody != null && pbResponseBody.length > 0) {
            try {
                // 解析response pb
                pbResponse = adapter.decode(pbResponseBody);
            } catch (IOException e) {
                // 解析失败返回 null
            } catch (Throwable throwable) {
                if (QQLiveDebug.isDebug()) {
                    throw new RuntimeException(throwable);
                }
            }
        }
        return pbResponse;
    }

    /**
     * 默认trpc路由配置
     */
    public int sendPbRequest() {
        // With no callee or func given, the manager derives the route from the request class. A
        // null request is not sent, and -1 is returned instead of an id.
        R pbRequest = generatorPbRequest();
        if (null != pbRequest) {
            // 发请求
            return EnumSingleton.INSTANCE.PbProtocolManager().sendRequest(pbRequest, this, null);
        }
        return -1;
    }

    /**
     * The given callee and func are used only if both are non-empty; otherwise the manager falls
     * back to the route declared on the request class.
     */
    public int sendPbRequest(String callee, String func) {
        R pbRequest = generatorPbRequest();
        if (null != pbRequest) {
            // 发请求
            return EnumSingleton.INSTANCE.PbProtocolManager().sendRequest(pbRequest, this, callee, func, null);
        }
        return -1;
    }

    public void cancelRequest(int requestId) {
        EnumSingleton.INSTANCE.PbProtocolManager().cancelRequest(requestId);
    }

}
