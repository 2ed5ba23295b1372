/*
 * Starts queue requests through CGLinker with a callback that records each refusal's state in
 * arrival order. Between calls, CGManager is given a queued request to collide with. The callback
 * declines changing the queued game. The three calls target, in order, the three refusals the
 * class comment lists, and each is checked by its error state.
 */
package com.tencent.assistant.cloudgame.core.params;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tencent.assistant.cloudgame.api.CGCallback;
import com.tencent.assistant.cloudgame.api.CGConfig;
import com.tencent.assistant.cloudgame.api.CGLinker;
import com.tencent.assistant.cloudgame.api.CGManager;
import com.tencent.assistant.cloudgame.api.CGRequest;
import com.tencent.assistant.cloudgame.api.ICGPlatform;
import com.tencent.assistant.cloudgame.api.allocator.CGQueueInfo;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.core.CGFactory;
import com.tencent.assistant.cloudgame.gamematrix.GameMatrixModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A queue request is refused when it lacks its game, repeats the queued game, or would replace it unasked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParamsCheckInterceptorTest {

    /**
     * States are appended in arrival order and read by index, so a missing or extra failure shifts
     * every later assertion.
     */
    private final List<Integer> failures = new ArrayList<>();

    private final CGCallback callback = new CGCallback() {
        @Override
        public boolean changeQueueGame() {
            return false;
        }

        @Override
        public void onFailed(CGCommonError error) {
            failures.add(error.state);
        }

        @Override
        public void onDeviceAllocated() {
        }

        @Override
        public void onQueueUpdate(CGQueueInfo queueInfo) {
        }
    };

    private static CGRequest request(String pkg, int entrance) {
        // Only platform, package and entrance id are set. The cases below differ only in these.
        return new CGRequest.Builder().cloudGamePlatform(ICGPlatform.WETEST).pkgName(pkg).entranceId(entrance).build();
    }

    @Test
    public void invalidAndConflictingRequestsAreRefused() {
        // The linker is configured with CGFactory and a GameMatrixModule for the WETEST platform,
        // the same platform every request uses.
        CGLinker.init(RuntimeEnvironment.getApplication(), new CGConfig.Builder()
                .configFactory(new CGFactory()).configModule(ICGPlatform.WETEST, new GameMatrixModule()).create());

        // Nothing is queued yet, and this request carries entrance id 0.
        CGLinker.startQueue(request("com.example.game", 0), callback);
        // The assertion follows startQueue directly with no looper drain, so the refusal must
        // reach onFailed before startQueue returns.
        assertEquals(-5001, (int) failures.get(0));

        // This request is marked as queued, and the next one repeats it with the same package and
        // entrance.
        CGManager.getInstance().addCurrentQueueInfo(request("com.example.game", 7));
        CGLinker.startQueue(request("com.example.game", 7), callback);
        assertEquals(-5015, (int) failures.get(1));

        CGManager.getInstance().addCurrentQueueInfo(request("com.example.game", 7));
        // The package and entrance differ from the queued request, and the callback above declines
        // to change the queued game.
        CGLinker.startQueue(request("com.example.other", 8), callback);
        assertEquals(-5018, (int) failures.get(2));
    }
}
