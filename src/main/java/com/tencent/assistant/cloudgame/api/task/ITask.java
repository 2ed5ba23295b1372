/*
 * CGLinker.startQueue calls execute once on each task the factory returns.
 */
package com.tencent.assistant.cloudgame.api.task;

import com.tencent.assistant.cloudgame.api.interceptor.Interceptor;

import java.util.List;

/**
 * One run of a cloud game request through its interceptor chain.
 */
public interface ITask {
    void execute();

    List<Interceptor> getInterceptors();
}
