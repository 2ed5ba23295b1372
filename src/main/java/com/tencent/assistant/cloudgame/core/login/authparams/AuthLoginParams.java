/*
 * Groups the inputs for an auth login. These are the login context, the open app id read from
 * context.trainDetail, a fixed channel and caller extras. All fields are final.
 */
package com.tencent.assistant.cloudgame.core.login.authparams;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.tencent.assistant.cloudgame.core.login.LoginContext;

public final class AuthLoginParams {

    public final LoginContext context;

    public final String openAppId;

    private final String channel;

    public final Bundle extras;

    public AuthLoginParams(@NonNull LoginContext context, @NonNull Bundle extras) {
        this.context = context;
        // context.trainDetail must be set before construction, because it is dereferenced here.
        openAppId = String.valueOf(context.trainDetail.getOpenappid());
        channel = "MOBILEQ";
        this.extras = extras;
    }

}
