package com.tencent.qmethod.pandoraex.api;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * 用于处理activity相关生命周期时的业务逻辑
 */
public interface ActivityExtendLifeCycle {

    /**
     * 在activity处理返回结果前调用
     */
    void beforeOnResult(Activity activity, int requestCode, int resultCode, @Nullable Intent data);

    /**
     * 在activity处理新intent前调用
     */
    void beforeOnNewIntent(Activity activity, Intent intent);

}
