package com.tencent.qqlive.modules.vb.pb.export;

import com.squareup.wire.Message;

/**
 * PB 请求回调的公共父接口
 */
public interface IVBPBBaseListener<R extends Message, T extends Message> {
}
