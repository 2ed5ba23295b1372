/*
 * Robolectric tests for the player service that RAFT returns after RAFT.init and
 * App.INSTANCE.setApplication. Each test gives the service a FrameLayout and sets a source. It
 * then finds the TextureView inside the BBGVideoView the service added and calls its
 * SurfaceTextureListener by hand. Idling the main looper lets queued work run. The tests check
 * that duration leaves -1 once both source and surface exist, that a released player returns with
 * a new surface, and that start right after stop leaves the state at 0.
 */
package com.seldevan.base.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.seldevan.base.player.view.BBGVideoView;
import com.tencent.bbg.App;
import com.tencent.bbg.api.thumbplayer.IThumbPlayerService;
import com.tencent.raft.raftframework.RAFT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The player service from RAFT puts its video view into the page's container and, once it has a
 * source and a surface, builds a player through the ThumbPlayer stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThumbPlayerServiceTest {

    @Test
    public void buildsPlayerOnceSourceAndSurfaceAreThere() {
        // This setup is repeated in each test rather than in a @Before method; RAFT and App are
        // prepared before the service is fetched.
        Application app = RuntimeEnvironment.getApplication();
        RAFT.init(app);
        App.INSTANCE.setApplication(app);
        IThumbPlayerService service = RAFT.get(IThumbPlayerService.class);
        FrameLayout container = new FrameLayout(app);

        service.createPlayer(container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof BBGVideoView);
        // Duration is -1 while neither a source nor a surface has been given.
        assertEquals(-1L, service.getDuration());

        service.setDataSource("https://media.invalid/clip.mp4");
        TextureView renderView = findTextureView((ViewGroup) container.getChildAt(0));
        // Called directly to report the surface as ready, with 1080 by 1920 as its width and
        // height.
        renderView.getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
        // Runs any work queued on the main looper, so the checks below see its effects.
        ShadowLooper.idleMainLooper();

        // Both values leave their starting values, -1 and 0, once a player has been built.
        assertNotEquals(-1L, service.getDuration());
        assertNotEquals(0, service.getCurrentState());
    }

    @Test
    public void releasedPlayerIsBuiltAgainWhenTheSurfaceComesBack() {
        Application app = RuntimeEnvironment.getApplication();
        RAFT.init(app);
        App.INSTANCE.setApplication(app);
        IThumbPlayerService service = RAFT.get(IThumbPlayerService.class);
        FrameLayout container = new FrameLayout(app);
        service.createPlayer(container);
        service.setDataSource("https://media.invalid/clip.mp4");
        TextureView renderView = findTextureView((ViewGroup) container.getChildAt(0));
        // Kept so the same surface object can be reported destroyed later.
        SurfaceTexture surface = new SurfaceTexture(0);
        renderView.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 1080, 1920);
        ShadowLooper.idleMainLooper();

        // The page releases the player and its surface goes; when a surface comes back, the same
        // source is opened in a fresh player.
        service.release();
        // Order matters here: release, then surface destroyed, then a new surface.
        renderView.getSurfaceTextureListener().onSurfaceTextureDestroyed(surface);
        renderView.getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
        ShadowLooper.idleMainLooper();

        // A non-zero state after the new surface shows a player exists again.
        assertNotEquals(0, service.getCurrentState());
    }

    @Test
    public void startAfterStopDoesNotStartTheStoppedPlayer() {
        Application app = RuntimeEnvironment.getApplication();
        RAFT.init(app);
        App.INSTANCE.setApplication(app);
        IThumbPlayerService service = RAFT.get(IThumbPlayerService.class);
        FrameLayout container = new FrameLayout(app);
        service.createPlayer(container);
        service.setDataSource("https://media.invalid/clip.mp4");
        // Unlike the other tests, the main looper is not idled here before stop and start are
        // called.
        findTextureView((ViewGroup) container.getChildAt(0)).getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);

        // The stopped player is being released in the background: a start right after the stop
        // is kept for the next source and does not reach that player.
        service.stop();
        service.start();

        // State 0 is the value the other tests expect a built player to have left.
        assertEquals(0, service.getCurrentState());
    }

    /**
     * Only the direct children of the video view are searched; without a TextureView there, the
     * test fails with an AssertionError.
     */
    private static TextureView findTextureView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextureView) {
                return (TextureView) child;
            }
        }
        throw new AssertionError("no render view");
    }
}
