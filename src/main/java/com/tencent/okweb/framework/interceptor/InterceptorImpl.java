/*
 * Runs a list of interceptors as a chain. Each proceed call gives the interceptor at index a new
 * chain set to index + 1, so that interceptor continues the chain by calling proceed on the object
 * it receives.
 */
package com.tencent.okweb.framework.interceptor;

import java.util.List;

public class InterceptorImpl implements Interceptor.Chain {

    private final List<Interceptor> interceptors;

    private final int index;

    public InterceptorImpl(List<Interceptor> interceptors, int index) {
        this.interceptors = interceptors;
        this.index = index;
    }

    @Override
    public void proceed(String url) {
        // Past the end of the list the chain simply stops, so an empty list does nothing.
        if (index >= interceptors.size()) {
            return;
        }

        InterceptorImpl next = new InterceptorImpl(interceptors, index + 1);

        Interceptor interceptor = interceptors.get(index);
        interceptor.intercept(next);
    }
}
