/*
 * Starts the Activity described by a route postcard. It builds an Intent from the destination
 * class, the bundle, the flags and the action, then starts it for a result or as a plain start,
 * and finally applies the transition animations. The context comes from the postcard, or else from
 * the one saved by init, so init must have run before a postcard without a context is started.
 */
package com.tencent.qqlive.modules.vbrouter.core.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tencent.qqlive.modules.vbrouter.annotation.RouteApi;
import com.tencent.qqlive.modules.vbrouter.exception.HandlerException;
import com.tencent.qqlive.modules.vbrouter.facade.RouteActivityPostcard;
import com.tencent.qqlive.modules.vbrouter.facade.api.IActivityApi;
import com.tencent.qqlive.modules.vbrouter.model.RoutePageMeta;

/**
 * Activity Api
 */
@RouteApi(
        group = "vbrouter",
        name = "ActivityApi",
        interfaces = IActivityApi.class,
        isSingleton = true
)
public class ActivityApi implements IActivityApi {

    /**
     * Fallback context set by init; used only when the postcard has no request context of its own.
     */
    private Context context;

    @Override
    public void startActivity(RouteActivityPostcard postcard) {
        Context requestContext = postcard.getRequestContext();
        if (requestContext == null) {
            requestContext = context;
        }
        // Report data is filled in from the postcard's own request context, so source is left
        // unset when the fallback context is used.
        updateReportData(postcard);
        Class<?> activityClazz = ((RoutePageMeta) postcard.getMeta()).getDestination();
        Intent intent = new Intent(requestContext, activityClazz);
        intent.putExtras(postcard.getBundle());
        // The value -1 means "no flags given". setFlags replaces every flag, so it runs before
        // FLAG_ACTIVITY_NEW_TASK is added below, and that flag survives.
        int flags = postcard.getFlags();
        if (flags != -1) {
            intent.setFlags(flags);
        }

        boolean isActivity = requestContext instanceof Activity;
        // Starting an Activity from a non-Activity context such as an Application requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!isActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        String action = postcard.getAction();
        if (!TextUtils.isEmpty(action)) {
            intent.setAction(action);
        }

        int requestCode = postcard.getRequestCode();
        Bundle options = postcard.getOptionsCompat();
        // Only a positive request code asks for a result; 0 or a negative value gives an ordinary
        // start.
        if (requestCode > 0) {  // Need start for result
            if (isActivity) {
                ActivityCompat.startActivityForResult((Activity) requestContext, intent, requestCode, options);
            } else {
                // A result can only be delivered to an Activity, so a positive request code with a
                // non-Activity context fails here before anything is started.
                throw new HandlerException("The wrong context");
            }

        } else {    // ordinary jump
            ContextCompat.startActivity(requestContext, intent, options);
        }

        int enterAnim = postcard.getEnterAnim();
        int exitAnim = postcard.getExitAnim();
        // Both animations must be set (not -1), and the context must be an Activity, because
        // overridePendingTransition exists only on Activity.
        if (enterAnim != -1 && exitAnim != -1 && isActivity) {
            ((Activity) requestContext).overridePendingTransition(enterAnim, exitAnim);
        }
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * Source is the runtime class of the request context, written only when that context is an
     * Activity. Dest is the canonical name of the destination class, skipped when the postcard has
     * no meta.
     */
    private void updateReportData(@NonNull RouteActivityPostcard postcard) {
        if (postcard.getRequestContext() instanceof Activity) {
            postcard.reportData.source = postcard.getRequestContext().getClass().toString();
        }
        if (postcard.getMeta() != null) {
            Class<?> cls = ((RoutePageMeta) postcard.getMeta()).getDestination();
            postcard.reportData.dest = cls.getCanonicalName();
        }
    }
}
