/*
 * The contract that DataBinding loads through RAFT once, before the first bind, to run the
 * business registrations.
 */
package com.tencent.qqlive.modules.mvvm_architecture.databinding;

import com.tencent.raft.raftannotation.RService;

/**
 * @Description: 业务方统一的DataBinding初始化入口
 */

@RService(process = "", scope = "Singleton")
public interface IDataBindingInitBridge {

    void businessInit();
}
