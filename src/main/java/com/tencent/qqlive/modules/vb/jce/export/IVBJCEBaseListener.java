package com.tencent.qqlive.modules.vb.jce.export;

import com.qq.taf.jce.JceStruct;

/**
 * JCE回调基类接口。
 */
public interface IVBJCEBaseListener<R extends JceStruct, T extends JceStruct> {
}
