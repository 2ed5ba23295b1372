/*
 * Provider contract that fills fields of a target object from Bundle values.
 */
package com.tencent.qqlive.modules.vbrouter.facade.interfaces;

import android.os.Bundle;

import com.tencent.qqlive.modules.vbrouter.facade.template.IProvider;

/**
 * 通过服务获取参数
 */
public interface IAutoWiredInterface extends IProvider {
    void autoWired(Object target, Bundle bundle);
}
