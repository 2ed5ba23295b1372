/*
 * Factory contract through which a provider creates its layout component.
 */
package com.tencent.qqlive.modules.layout.component;

import androidx.annotation.NonNull;

public interface FlexibleComponentProvider {

    @NonNull
    IFlexibleComponent generateFlexibleComponent();
}
