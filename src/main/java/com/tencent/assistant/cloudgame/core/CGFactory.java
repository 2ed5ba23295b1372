/*
 * Supplies the core implementations behind the factory interface; every getter builds a new
 * object, so no task or model instance is shared between callers.
 */
package com.tencent.assistant.cloudgame.core;

import com.tencent.assistant.cloudgame.api.CGCallback;
import com.tencent.assistant.cloudgame.api.CGRequest;
import com.tencent.assistant.cloudgame.api.ability.IDownloadAbility;
import com.tencent.assistant.cloudgame.api.ability.IShareAbility;
import com.tencent.assistant.cloudgame.api.task.ICGFactory;
import com.tencent.assistant.cloudgame.api.task.ITask;
import com.tencent.assistant.cloudgame.core.share.ShareModel;
import com.tencent.assistant.cloudgame.core.download.model.DownloadModel;

public class CGFactory implements ICGFactory {


    @Override
    public ITask getRealTask(CGRequest request, CGCallback callback) {
        // The task reads its engine and modules from the global config here, at construction time.
        return new CGTask(request, callback);
    }

    @Override
    public IDownloadAbility downloadAbility() {
        return new DownloadModel();
    }

    @Override
    public IShareAbility shareAbility() {
        return new ShareModel();
    }
}
