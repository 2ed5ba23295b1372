/*
 * Binds the generic TabEventNotifier to ITabConfigEventListener and adds no behavior of its own.
 */
package com.tencent.tab.sdk.core.impl;

import com.tencent.tab.sdk.core.export.listener.ITabConfigEventListener;

public final class TabConfigCommonEventNotifier extends TabEventNotifier<ITabConfigEventListener> {

}
