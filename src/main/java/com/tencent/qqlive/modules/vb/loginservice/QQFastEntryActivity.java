/*
 * Empty activity that forwards its create, result and destroy events to the QQOpenLogin singleton,
 * which drives the QQ sign-in from it.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Invisible screen from which QQOpenLogin runs the QQ sign-in; QQ's answer comes back to it.
 */
public final class QQFastEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When QQOpenLogin refuses this screen, the screen closes at once.
        if (!QQOpenLogin.getInstance().onActivityCreate(this)) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QQOpenLogin.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports the end of the screen to QQOpenLogin after the platform's own teardown.
        QQOpenLogin.getInstance().onActivityDestroy();
    }
}
