/*
 * Reply callback; the dispatcher reads T from a subclass's type argument to parse replies.
 */
package com.tencent.ilivesdk.roompushservice.impl.wspush.proto;

import com.google.protobuf.GeneratedMessageLite;

public abstract class IProtoCallback<T extends GeneratedMessageLite<T, ?>> {

    public abstract void onResponse(final T t);

    public abstract void onError(int errCode, Exception e);
}
