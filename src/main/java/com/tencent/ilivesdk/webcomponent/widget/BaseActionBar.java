/*
 * Abstract ITitle base that holds the Context and root view. Subclasses must assign mContentView,
 * or getContentView returns null.
 */
package com.tencent.ilivesdk.webcomponent.widget;

import android.content.Context;
import android.view.View;

import com.tencent.okweb.framework.component.ITitle;

public abstract class BaseActionBar implements ITitle {

    public View mContentView = null;
    public Context mContext = null;

    public BaseActionBar(Context context) {
        mContext = context;
    }

    public View getContentView() {
        return mContentView;
    }
}
