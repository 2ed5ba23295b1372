/*
 * Supplies IDebugInfoService objects through one synchronized static factory method.
 */
package com.tencent.qqlive.modules.vb.debuginfo.service;

/**
 * DebugInfoService工厂类
 */
public class DebugInfoServiceFactory {

    /**
     *负责创建DebugInfoService实例
     */
    public static synchronized IDebugInfoService create(){
        // Nothing is cached, so each call returns a new, distinct DebugInfoService.
        return new DebugInfoService();
    }

}
