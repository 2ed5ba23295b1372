/*
 * Mirrors Activity callbacks from create to destroy and adds finish, result and new-intent
 * forwarding, plus a separate onDestroyWithoutWeb hook; only onNewIntent returns a value.
 */
package com.tencent.okweb.framework.core.adapter;

import android.app.Activity;
import android.content.Intent;

/**
 * The hosting page's lifecycle, as a web adapter receives it.
 */
public interface ILifeCycle {
    void onActivityCreate(Activity activity);

    void onActivityStart();

    void onActivityResume();

    void onActivityPause();

    void onActivityStop();

    void onActivityDestroy();

    void onActivityFinish();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean onNewIntent(Intent intent);

    void onDestroyWithoutWeb();
}
