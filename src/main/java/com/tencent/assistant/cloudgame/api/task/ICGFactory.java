/*
 * A host-supplied factory set through CGConfig. CGLinker.startQueue passes its wrapping callback
 * to getRealTask and executes the returned task at once, so the task must report its outcome
 * through that callback.
 */
package com.tencent.assistant.cloudgame.api.task;

import com.tencent.assistant.cloudgame.api.CGCallback;
import com.tencent.assistant.cloudgame.api.CGRequest;
import com.tencent.assistant.cloudgame.api.ability.IDownloadAbility;
import com.tencent.assistant.cloudgame.api.ability.IShareAbility;

/**
 * Makes the task of a request and the download and share abilities.
 */
public interface ICGFactory {
    ITask getRealTask(CGRequest request, CGCallback callback);

    IDownloadAbility downloadAbility();

    IShareAbility shareAbility();
}
