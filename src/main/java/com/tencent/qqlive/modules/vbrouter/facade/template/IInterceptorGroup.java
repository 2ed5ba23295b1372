package com.tencent.qqlive.modules.vbrouter.facade.template;

import android.util.Pair;

import java.util.ArrayList;

/**
 * The Integer in each pair is kept with its interceptor class as it is loaded.
 */
public interface IInterceptorGroup {
    /**
     * filed-type<int, Class<? extends IInterceptor>>
     *
     * @param interceptors input
     */
    void loadInto(ArrayList<Pair<Integer, Class<? extends IInterceptor>>> interceptors);
}
