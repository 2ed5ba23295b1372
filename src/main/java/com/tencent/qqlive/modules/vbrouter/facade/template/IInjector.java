/*
 * Fills a target object with values read from a Bundle.
 */
package com.tencent.qqlive.modules.vbrouter.facade.template;

import android.os.Bundle;

public interface IInjector {
    void inject(Object target, Bundle bundle);
}
