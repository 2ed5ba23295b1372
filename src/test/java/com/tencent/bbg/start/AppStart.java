/*
 * Runs the app under Robolectric from system properties and prints and saves each screen it
 * reaches. A StubServer is seeded once per class and the launcher activity is started, then the
 * optional start.target is opened and the start.click script runs. In that script each
 * comma-separated step is a tap (click) or a +step (other, pushStep). controllers keeps every
 * started activity in start order, while paused and stopped track those below the top as Android
 * would; follow moves from an activity to the one it starts or back to the one below. settle runs
 * the looper, draws every window and gives TextureViews a surface, and show lays out, dumps and
 * saves the screen. windows, frame and takesTouch decide which windows show, where they lie and
 * which one takes a touch.
 */
package com.tencent.bbg.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.bbg.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;


/**
 * The start harness (not a test): runs the app in Robolectric the way Android starts it.
 * The loopback stand-in of the app's server starts first (StubServer, which publishes its
 * address in bbg.server.address); then Robolectric creates the manifest's application, then this starts the launcher activity,
 * lets its looper run, and follows each activity that the app starts (as on Android, the one below pauses, stops
 * while an opaque one covers it, and restarts when it shows again). With -Dstart.target=NAME
 * it then opens NAME: a route path (home/main, login/detail, ...) through RouterUtils.startTargetRouter, or an
 * activity's class name. With -Dstart.click=ID,ID,... it then taps, one after another, the views of those
 * resource ids (in the topmost window that shows: a dialog or popup window of the activity on top, else that
 * activity; ID#N for the N-th shown view of an id, as among seats) and follows what they start.
 * Each screen reached is printed with the texts and ids of its visible views and saved as
 * target/screens/N-Activity.png. !ID taps ID as a finger does what shows only a few seconds (the feed's telegram
 * popup, which closes by its own 5 s hold): the step before it waits for the screen only until ID shows, not its
 * full 30 s, and the tap comes when a finger would reach it, 3 s later, with no settle first
 * (the screen is saved just before it).
 *
 *   mvn -q test -Dtest=AppStart -Dstart.target=login/detail
 *   mvn -q test -Dtest=AppStart -Dstart.click=privacyAgree,fragment_login_icon_qq
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {
    /**
     * Shared by the static setup and the test; other and pushStep read its state and act through
     * it.
     */
    private static StubServer server;
    /**
     * The number of screens saved so far; it prefixes each file name, so the files sort in the
     * order taken.
     */
    private int screens;
    /**
     * How many of the application's shown toasts are already printed; show prints only the ones
     * past it.
     */
    private int toastsShown;
    /**
     * The last room seen on screen; it keeps its value after the room activity is left, so +steps
     * still act on that room.
     */
    private Long roomId;
    /**
     * Each started activity with its controller, used for lifecycle calls; being a LinkedHashMap
     * keeps start order, so the last key is the top (see top). follow removes an entry when it
     * destroys that activity.
     */
    private final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> controllers = new java.util.LinkedHashMap<>();
    /** The activities below the one on top: all paused, and stopped when an opaque one covers them. */
    private final java.util.Set<Activity> paused = new java.util.HashSet<>(), stopped = new java.util.HashSet<>();
    /** The TextureViews that were given a surface (see settle). */
    private final java.util.Set<View> surfaced = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
    /** What settle draws the windows into, as a frame. */
    private Bitmap frame;
    /** The id that the next step taps at once (!ID): the wait for the screen ends when it shows. */
    private String awaited;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start().seed();
        // As over a phone's network, the first jump's answer comes a moment after the feed's first page, which is laid
        // out by then (the newbie guide that a cancelled first jump brings points at a card of it).
        server.listen("/trpc.bbg.channel_jump.ChannelJump/GetFirstJump", (request, reply) -> {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // The interrupt flag is set again, so the interrupt stays visible to the server's
                // thread instead of being dropped.
                Thread.currentThread().interrupt();
            }
        });
        System.out.println("[start] server stand-in at " + server.address());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application: " + app.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        PackageManager pm = app.getPackageManager();
        ResolveInfo info = pm.resolveActivity(launch, 0);
        // Falls back to a fixed class name when no activity answers the launcher intent; start
        // then throws ClassNotFoundException if that class is absent, and the catch below reports
        // it.
        String launcher = info != null ? info.activityInfo.name : "com.tencent.bbg.activity.FlashActivity";
        // Frames come as the clock moves on: a list that scrolls on in a stopped screen (its layout never comes)
        // would otherwise ask for frame after frame, each pushing the clock on by itself.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // A device has a screen brightness setting (the anti-cheat header of the app's requests reads it).
        android.provider.Settings.System.putInt(app.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS, 128);
        // The user allows the microphone when the room asks (Robolectric shows no permission dialog to tap).
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // The login service binds its daemon once its config is set (at consent); the daemon is created then.
        bindInProcess(app, "com.tencent.qqlive.modules.vb.loginservice.LoginDaemon");
        Activity current = null;
        try {
            // current stays null when the launcher class is missing, and every later step checks
            // for that.
            current = follow(start(new Intent().setClassName(app, launcher)));
        } catch (ClassNotFoundException e) {
            System.out.println("[start] " + launcher + " is not in the build yet");
        }
        String target = System.getProperty("start.target", "").trim();
        if (!target.isEmpty()) {
            // A value with a slash is a route and needs a started activity to route from; one
            // without a slash is taken as an activity class name.
            if (target.contains("/") && current == null) {
                System.out.println("[start] route " + target + " needs the launcher activity, which did not start");
            } else if (target.contains("/")) {
                // RouterUtils is reached by reflection through its INSTANCE field; the
                // four-parameter startTargetRouter gets the current activity, the route, an empty
                // Bundle and null.
                Class<?> router = Class.forName("com.tencent.bbg.router.RouterUtils");
                Object utils = router.getField("INSTANCE").get(null);
                System.out.println("[start] route " + target);
                for (java.lang.reflect.Method m : router.getMethods()) {
                    if (m.getName().equals("startTargetRouter") && m.getParameterCount() == 4) {
                        m.invoke(utils, current, target, new android.os.Bundle(), null);
                    }
                }
                // The route starts its page asynchronously, so follow waits for it from the
                // current activity.
                current = follow(current);
            } else {
                current = follow(start(new Intent().setClassName(app, target)));
            }
        }
        // With no property set, split yields one empty step, which the loop below skips.
        String[] steps = System.getProperty("start.click", "").split(",");
        for (int step = 0; step < steps.length; step++) {
            String id = steps[step];
            // Looks one step ahead: with steps "a,!b#2", awaited is "b" while step a runs, so a's
            // wait ends once b shows; the # or @ suffix is cut off, and no following ! step gives
            // null.
            awaited = step + 1 < steps.length && steps[step + 1].trim().startsWith("!") ? steps[step + 1].trim().substring(1).split("[#@]")[0] : null;
            // A step starting with + goes to other and any other non-empty step is a tap; both are
            // skipped while no activity is up.
            if (id.trim().startsWith("+") && current != null) {
                current = other(current, id.trim().substring(1));
            } else if (!id.trim().isEmpty() && current != null) {
                current = click(current, id.trim());
            }
        }
        if (current != null) {
            // The last screen once its data has come in.
            settle();
            show(current);
        }
    }

    /**
     * Taps the view of resource id NAME as a finger does: a touch down and up at the view's centre, dispatched to
     * the topmost window that takes it (see windows). Prints the view that took the touch, or "not tapped" when the
     * view is hidden, of zero size, covered by another or by a window above its own; then follows.
     */
    private Activity click(Activity activity, String name) throws Exception {
        // !NAME: tapped as soon as a finger reaches it, without the screen first settling (see the class comment)
        boolean quick = name.startsWith("!");
        // Example: "!seat#2" is quick and goes on as "seat#2"; the suffixes are taken off below in
        // the order @, then #.
        name = quick ? name.substring(1) : name;
        // NAME@X:Y: the tap lands at X,Y px of the screen, where the view draws its button (a floating button)
        float[] point = name.contains("@") ? new float[] {Float.parseFloat(name.substring(name.indexOf('@') + 1, name.indexOf(':'))),
                Float.parseFloat(name.substring(name.indexOf(':') + 1))} : null;
        name = name.contains("@") ? name.substring(0, name.indexOf('@')) : name;
        // NAME#N: the N-th shown view of that id (seats, list rows), counted from 1
        int nth = name.contains("#") ? Integer.parseInt(name.substring(name.indexOf('#') + 1)) : 1;
        name = name.contains("#") ? name.substring(0, name.indexOf('#')) : name;
        // .CLASS: a view of that class (views the code makes without an id, as the play screen's floating buttons)
        String byClass = name.startsWith(".") ? name.substring(1) : null;
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        java.util.List<View> windows = windows(activity);
        View view = null, root = null;
        // Windows are searched from the top down, and the first that holds the view is used, so a
        // dialog's view wins over one of the same id below it; root is left as that window.
        for (int i = windows.size() - 1; i >= 0 && view == null; i--) {
            root = windows.get(i);
            view = nth(root, id, byClass, nth);
        }
        if (view == null) {
            System.out.println("[start] no view #" + name + " on " + activity.getClass().getSimpleName());
            return activity;
        }
        // A quick tap lets 3 s pass, clock and real time in 100 ms slices, and saves the screen
        // before the tap, with no settle.
        if (quick) {
            for (int i = 0; i < 30; i++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(100);
            }
            show(activity);
        } else {
            settle();
        }
        if (!view.isShown()) {
            System.out.println("[start] #" + name + " not tapped: hidden");
            return activity;
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            System.out.println("[start] #" + name + " not tapped: zero size " + view.getWidth() + "x" + view.getHeight());
            return activity;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // x,y are screen px: the window's frame plus the view's place in its window plus half its
        // size. Example: window at 0,0 and view at 100,200 sized 200x80 give a tap at 200,240.
        android.graphics.Rect in = frame(root);
        float x = point != null ? point[0] : in.left + at[0] + view.getWidth() / 2f, y = point != null ? point[1] : in.top + at[1] + view.getHeight() / 2f;
        // As on a phone, the topmost window that takes the touch gets it: a dialog takes every touch, a popup
        // window the touches on it (unless it is modal), the activity's own window what is left.
        View window = windows.get(0);
        // The bottom window is the default; the loop stops at the first window from the top that
        // takes the touch, so a dialog over everything gets it.
        for (int i = windows.size() - 1; i > 0 && window == windows.get(0); i--) {
            if (takesTouch(windows.get(i), x, y)) {
                window = windows.get(i);
            }
        }
        // The views around it, taken before the touch (a popup window that the touch closes lets go of its views).
        java.util.List<View> around = new java.util.ArrayList<>();
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            around.add(v);
        }
        java.util.Set<View> hiddenBefore = new java.util.HashSet<>();
        // Views hidden before the touch: a taker found among them means the touch itself brought
        // that view up.
        collectHidden(root, hiddenBefore);
        in = frame(window);
        long time = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x - in.left, y - in.top, 0);
        // A handled down leaves the chain of touch targets set for touchTarget to read; an
        // unhandled down gives no taker.
        View taker = window.dispatchTouchEvent(down) ? touchTarget(window) : null;
        // 50 ms of clock pass between down and up, and the up carries the down's time, as for a
        // short tap.
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x - in.left, y - in.top, 0);
        window.dispatchTouchEvent(up);
        boolean tapped = false;
        // The tap counts as on the view when the taker is the view or lies inside it.
        for (View v = taker; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            tapped |= v == view;
        }
        // A view that listens to no touch of its own hands the tap to the clickable view around it (a card's picture).
        boolean toParent = false;
        // For a view that takes no clicks, a taker that is the view or one of its parents counts
        // as the clickable parent.
        for (View v = view; !tapped && taker != null && !view.isClickable() && !view.isLongClickable() && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            toParent |= v == taker;
        }
        // The same test against the chain taken before the touch, for when the touch has already
        // detached the view from its parents.
        toParent |= !tapped && taker != null && !view.isClickable() && !view.isLongClickable() && around.contains(taker);
        // Outcomes are reported in this order: another window took the touch, the view took it, a
        // parent took it, a view the touch uncovered took it, else the view was covered.
        if (window != root) {
            System.out.println("[start] #" + name + " not tapped: covered by " + describeWindow(window) + ", which took the touch at " + (int) x + "," + (int) y);
        } else if (tapped) {
            System.out.println("[start] tap #" + name + " at " + (int) x + "," + (int) y + (taker != view ? ", taken by " + describe(taker, activity) : ""));
        } else if (toParent) {
            System.out.println("[start] tap #" + name + " at " + (int) x + "," + (int) y + ", taken by the clickable " + describe(taker, activity) + " around it");
        } else if (hiddenBefore.contains(taker)) {
            System.out.println("[start] tap #" + name + " at " + (int) x + "," + (int) y + ": the touch brought up " + describe(taker, activity) + ", which took it");
        } else {
            System.out.println("[start] #" + name + " not tapped: covered, the touch at " + (int) x + "," + (int) y + " went to " + (taker == null ? "no view" : describe(taker, activity)));
        }
        // After the tap the screen settles and follow looks for a started activity; the same
        // activity back means none started, so its screen is shown again.
        settle();
        Activity next = follow(activity);
        if (next == activity) {
            show(activity);
        }
        return next;
    }

    /**
     * A step that is not a tap on the app's own screen. The harness has one account, so what another person does
     * at the server is done here: "+player" seats a new user on the first free seat of the room last on screen
     * (the room polls its seats), "+gift" has a new user give that room's owner a gift in it, "+end" ends that room's round at the server. "+wait=N" lets N seconds of real
     * time pass (the room's end query runs on a timer, first due a minute into the round); "+back" presses the
     * back key, in the topmost window; "+type=ID:TEXT" types TEXT into the field of resource id ID as a
     * keyboard does (through the field's input connection, once it has the focus); "+sms=ID:PHONE" types the code
     * that the server last sent to PHONE, as its owner reads it on the phone.
     */
    private Activity other(Activity activity, String step) throws Exception {
        // Remembers the room of a room activity on screen; when another activity is on top, roomId
        // keeps the last room.
        if (activity instanceof com.tencent.bbg.roomlive.RoomLiveActivity) {
            roomId = new androidx.lifecycle.ViewModelProvider((com.tencent.bbg.roomlive.RoomLiveActivity) activity)
                    .get(com.tencent.bbg.roomlive.model.RoomLiveViewModel.class).getRoomId();
        }
        com.tencent.bbg.stubserver.StubState state = server.state();
        com.tencent.bbg.stubserver.StubState.Room room = roomId == null ? null : state.room(roomId);
        if (step.equals("player") && room != null) {
            com.tencent.bbg.stubserver.StubState.User other = state.addUser("小明");
            // Seats are changed under the state's lock, as the server's threads read it too. The
            // first seat neither taken nor closed is used; with seats 0 and 1 taken and 2 closed,
            // the new user sits on 3.
            synchronized (state) {
                int seat = 0;
                while (room.seats.containsKey(seat) || room.closedSeats.contains(seat)) {
                    seat++;
                }
                room.members.add(other.vuid);
                room.seats.put(seat, other.vuid);
                System.out.println("[start] " + other.nick + " takes seat " + seat + " of room " + room.id);
            }
        } else if (step.equals("gift") && room != null) {
            // A new user, given the coins, sends the room's owner a 赛车 (the seed's gift 102, 10 coins) in the room.
            com.tencent.bbg.stubserver.StubState.User other = state.addUser("小红");
            synchronized (state) {
                // The user is given exactly the gift's 10 coins, and the billno is derived from
                // its id.
                other.coins = 10;
            }
            server.runAs(other.vuid, "/trpc.bbg.live_reward.LiveReward/Transfer", new com.tencent.trpcprotocol.bbg.live_reward.live_reward.TransferReq.Builder()
                    .receiver(String.valueOf(room.owner)).amt(10L).billno(other.vuid + "_gift").gift_ext_info(new com.tencent.trpcprotocol.bbg
                    .live_reward.live_reward.GiftExtInfo.Builder().gift_id(102).gift_num(1).room_id(room.id).send_uid(other.vuid)
                    .receive_uid(room.owner).build()).build());
            // The message says the gift was given only when the user's coins have dropped from 10
            // to zero.
            System.out.println("[start] " + other.nick + (other.coins == 0 ? " gives " : " could not give ") + "a 赛车 to the owner of room " + room.id);
        } else if (step.equals("end") && room != null) {
            // endRound returns null when the room runs no round.
            System.out.println("[start] round of room " + room.id + (state.endRound(room.id) != null ? " ended" : ": none runs"));
        } else if (room != null && pushStep(step, room)) {
            System.out.println("[start] step +" + step + " done at the server, room " + room.id);
        } else if (step.startsWith("wait=")) {
            // Example: wait=65 lets about 65 s of real time pass, moving the looper's clock 100 ms
            // per slice.
            long until = System.currentTimeMillis() + 1000L * Integer.parseInt(step.substring(5));
            while (System.currentTimeMillis() < until) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(100);
            }
        } else if ((step.startsWith("type=") || step.startsWith("sms=")) && step.contains(":")) {
            // Example: type=ID:abc gives field name ID and text abc; for sms=ID:PHONE the text is
            // then replaced by the code the server last sent to PHONE.
            String name = step.substring(step.indexOf('=') + 1, step.indexOf(':'));
            String text = step.substring(step.indexOf(':') + 1);
            if (step.startsWith("sms=") && (text = state.smsCode(text)) == null) {
                System.out.println("[start] step +" + step + " not done: no code was sent to that phone");
                return activity;
            }
            int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            java.util.List<View> windows = windows(activity);
            // Only the top window is searched; a field found only in the activity's own window is
            // reported as covered by the top one.
            View top = windows.get(windows.size() - 1), field = top.findViewById(id);
            if (field == null || !field.isShown()) {
                System.out.println("[start] #" + name + " not typed into: " + (field != null ? "hidden" : windows.get(0).findViewById(id) != null
                        ? "covered by " + describeWindow(top) : "no such view"));
                return activity;
            }
            // The field takes focus first, then the text goes in through its own input connection,
            // as a keyboard does it.
            field.requestFocus();
            android.view.inputmethod.InputConnection input = field.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
            if (input == null) {
                System.out.println("[start] #" + name + " not typed into: it takes no input");
                return activity;
            }
            // The cursor position 1 puts the cursor after the committed text.
            input.commitText(text, 1);
            System.out.println("[start] typed \"" + text + "\" into #" + name);
        } else if (step.equals("back")) {
            // The key goes, once the screen has settled as before a tap, to the window on top: a dialog or popup
            // window of this activity, else the activity.
            settle();
            java.util.List<View> windows = windows(activity);
            View top = windows.get(windows.size() - 1);
            // Down then up, so handlers that act on the key's release see a whole press.
            for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
                top.dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));
            }
            System.out.println("[start] back" + (top != windows.get(0) ? " to " + describeWindow(top) : ""));
        } else {
            System.out.println("[start] step +" + step + " not done" + (room == null ? ": no room on screen yet" : ""));
            return activity;
        }
        // The same ending as a tap: settle, follow, and show the screen again when no other
        // activity came.
        settle();
        Activity next = follow(activity);
        if (next == activity) {
            show(activity);
        }
        return next;
    }

    /**
     * What another person does at the server that the account is pushed (the push stand-in hands it to the app):
     * "+viewer" a new user enters the room without a seat; "+invite" its owner invites the account to the first
     * free seat; "+refuse" the invitee of the room's last open invite refuses it; "+kick" the owner takes the account
     * off its seat, "+out" out of the room; "+device" the account enters the room from another device; "+ban" bans
     * the account; "+match" a new user, matched into the room, takes its first free seat (the owner is pushed when
     * that completes the room's match). False for any other step.
     */
    private boolean pushStep(String step, com.tencent.bbg.stubserver.StubState.Room room) {
        com.tencent.bbg.stubserver.StubState state = server.state();
        // the signed-in account, as the app knows it
        long me = com.tencent.raft.raftframework.RAFT.get(com.tencent.bbg.api.login.ILoginService.class).getLoginAccountWrapper().getVideoUserId();
        if (!java.util.Arrays.asList("viewer", "invite", "refuse", "kick", "out", "device", "ban", "match").contains(step) || me == 0) {
            return false;
        }
        System.out.println("[start] the account's push tokens: " + server.push().tokens(me));
        Object request;
        // Requests go as the room's owner unless a branch below names another user.
        long as = room.owner;
        if (step.equals("viewer")) {
            synchronized (state) {
                room.members.add(state.addUser("小红").vuid);
            }
            return true;
        } else if (step.equals("device")) {
            server.push().enterFromOtherDevice(state, me, room.id);
            return true;
        } else if (step.equals("ban")) {
            server.push().ban(me, 7, "违反社区规范");
            return true;
        } else if (step.equals("invite")) {
            // The first seat neither taken nor closed, found as in other's +player; the invite
            // names it as the position.
            int seat = 0;
            synchronized (state) {
                while (room.seats.containsKey(seat) || room.closedSeats.contains(seat)) {
                    seat++;
                }
            }
            request = new com.tencent.trpcprotocol.bbg.room.room.InviteBecomePlayerReq.Builder().room_id(room.id).uid(me).position(seat).build();
        } else if (step.equals("refuse")) {
            java.util.Map.Entry<Long, Long> invite = null;
            synchronized (state) {
                // Keeps the last entry the iteration yields; its key is the invite's id and its
                // value the invitee, who then sends the refusal.
                for (java.util.Map.Entry<Long, Long> e : room.invites.entrySet()) {
                    invite = e;
                }
            }
            if (invite == null) {
                // With no invite the step counts as unhandled, and other reports it not done.
                return false;
            }
            as = invite.getValue();
            request = new com.tencent.trpcprotocol.bbg.room.room.RefuseInviteBecomePlayerReq.Builder().room_id(room.id).invite_id(invite.getKey()).build();
        } else if (step.equals("match")) {
            as = state.addUser("小明").vuid;
            request = new com.tencent.trpcprotocol.bbg.room.room.BecomePlayerReq.Builder().room_id(room.id).build();
        } else if (step.equals("kick")) {
            request = new com.tencent.trpcprotocol.bbg.room.room.RemovePlayerReq.Builder().room_id(room.id).uid(me).build();
        } else {
            request = new com.tencent.trpcprotocol.bbg.room.room.RemoveUserReq.Builder().room_id(room.id).uid(me).build();
        }
        // funcOf maps the request's class to its server function; the reply is only printed, so a
        // refused request still counts as done.
        com.tencent.bbg.stubserver.Reply reply = server.runAs(as, com.tencent.bbg.roomlive.ServerAnswers.INSTANCE.funcOf(request.getClass()), request);
        System.out.println("[start] +" + step + " as " + as + ": " + (reply.isOk() ? "ok" : "refused"));
        return true;
    }

    /**
     * The n-th view of the id (or, when byClass is given, of that simple class name) under root: among the shown ones
     * when n > 1 or by class, else the first found.
     */
    private View nth(View root, int id, String byClass, int n) {
        // The plain case: the first view of the id anywhere under root, whether shown or not.
        if (n <= 1 && byClass == null) {
            return root.findViewById(id);
        }
        java.util.List<View> found = new java.util.ArrayList<>();
        // Breadth-first, so views are counted by depth, then by child order; seat#2 is the second
        // shown seat in that order.
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(java.util.Collections.singleton(root));
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if ((byClass != null ? v.getClass().getSimpleName().equals(byClass) : v.getId() == id) && v.isShown()) {
                found.add(v);
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                queue.add(((ViewGroup) v).getChildAt(i));
            }
        }
        // null when fewer than n are shown, which click reports as no view.
        return found.size() >= n ? found.get(n - 1) : null;
    }

    /** The root views of all windows, oldest first (activities, dialogs, popup windows). */
    @SuppressWarnings("unchecked")
    private static java.util.List<View> windowRoots() throws Exception {
        // The window roots live in a private field of WindowManagerGlobal, so they are read by
        // reflection and copied into a new list, which later window changes leave untouched.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        return new java.util.ArrayList<>((java.util.List<View>) views.get(instance));
    }

    /**
     * The windows that show now on the activity on top, bottom first: its own, then its shown dialogs and popup
     * windows in the order they opened. A dialog or popup belongs to it by its context or by the window it hangs
     * on; those of other activities (a finished one, the one below) are not on the screen.
     */
    private static java.util.List<View> windows(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        java.util.List<View> windows = new java.util.ArrayList<>(java.util.Collections.singletonList(decor));
        java.util.Set<android.os.IBinder> tokens = new java.util.HashSet<>();
        // These tokens mark a window as hanging on this activity. Each window accepted below adds
        // its own token, and roots come oldest first, so a popup hanging on the activity's dialog
        // counts too.
        tokens.add(activity.getWindow().getAttributes().token);
        tokens.add(decor.getWindowToken());
        for (View root : windowRoots()) {
            android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) root.getLayoutParams();
            android.content.Context owner = root.getContext();
            // Context wrappers are unwrapped until an Activity or a plain context is reached, so a
            // dialog built on a themed wrapper of the activity still counts as its own.
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            // A destroyed activity gets only its own window back.
            if (root != decor && root.isShown() && !activity.isDestroyed() && (owner == activity || lp.token != null && tokens.contains(lp.token))) {
                windows.add(root);
                tokens.add(root.getWindowToken());
            }
        }
        return windows;
    }

    /** Whether the window takes a touch at x,y px of the screen: a modal one (a dialog) takes every touch. */
    private static boolean takesTouch(View window, float x, float y) {
        int flags = ((android.view.WindowManager.LayoutParams) window.getLayoutParams()).flags;
        // A FLAG_NOT_TOUCHABLE window takes nothing. One with neither NOT_TOUCH_MODAL nor
        // NOT_FOCUSABLE, such as a dialog, takes every touch, and any other only the touches
        // inside its frame.
        return (flags & android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0
                && ((flags & (android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0
                || frame(window).contains((int) x, (int) y));
    }

    /** Where the window lies on the phone's screen, by its gravity, offsets and limits (Robolectric puts each window at 0,0). */
    private static android.graphics.Rect frame(View window) {
        android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
        android.graphics.Rect frame = new android.graphics.Rect();
        // Gravity.apply places the window inside a 1080x2340 px screen by its gravity and its
        // lp.x, lp.y offsets.
        android.view.Gravity.apply(lp.gravity, window.getWidth(), window.getHeight(), new android.graphics.Rect(0, 0, 1080, 2340), lp.x, lp.y, frame);
        // Example: a 400 px wide popup placed at x 900 would end at 1300; it is moved to x 680,
        // ending at the screen's right edge.
        if ((lp.flags & android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == 0) {
            // as the window manager does, a window that may not go off the screen is moved onto it (a popup by a right-hand anchor)
            frame.offsetTo(Math.max(0, Math.min(frame.left, 1080 - frame.width())), Math.max(0, Math.min(frame.top, 2340 - frame.height())));
        }
        return frame;
    }

    /** A window's name in the printout: its dialog's class, a popup window, or the activity's decor. */
    private static String describeWindow(View window) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // A dialog's window is matched by its decor view; any other window is named by its
            // root's class.
            if (dialog.getWindow() != null && dialog.getWindow().peekDecorView() == window) {
                return "dialog " + dialog.getClass().getName();
            }
        }
        return window.getClass().getSimpleName().equals("PopupDecorView") ? "a popup window" : window.getClass().getSimpleName();
    }

    /** The view that took the touch down: the end of the ViewGroups' chains of touch targets. */
    private View touchTarget(View root) throws Exception {
        // mFirstTouchTarget is private in ViewGroup and names the child that took the current
        // touch; following it down from the window root yields the deepest view that took the
        // touch.
        java.lang.reflect.Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
        first.setAccessible(true);
        View view = root;
        while (view instanceof ViewGroup) {
            Object target = first.get(view);
            if (target == null) {
                return view; // the group took the touch itself
            }
            // The target's child field is private as well, so it is read by reflection at each
            // link; only the first target of each group is followed.
            java.lang.reflect.Field child = target.getClass().getDeclaredField("child");
            child.setAccessible(true);
            view = (View) child.get(target);
        }
        return view;
    }

    /**
     * Adds every view under view, itself included, that is not shown, walking the children of
     * hidden groups too.
     */
    private void collectHidden(View view, java.util.Set<View> hidden) {
        if (!view.isShown()) {
            hidden.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectHidden(((ViewGroup) view).getChildAt(i), hidden);
            }
        }
    }

    /**
     * The class name plus the id's resource entry name; an id without a resource name is printed
     * in hex.
     */
    private String describe(View view, Activity activity) {
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name += " #" + activity.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                name += " #" + Integer.toHexString(view.getId());
            }
        }
        return name;
    }

    /** Registers a bound service of the manifest, created when the app first binds it (see InProcessService). */
    private void bindInProcess(android.app.Application app, String name) {
        try {
            // Registers the service class with InProcessService; when the build lacks the class,
            // the start goes on without it.
            InProcessService.register(app, Class.forName(name).asSubclass(android.app.Service.class));
        } catch (ClassNotFoundException e) {
            System.out.println("[start] " + name + " is not in the build yet");
        }
    }

    private Activity start(Intent intent) throws Exception {
        // ClassNotFoundException for an activity missing from the build goes to the caller, which
        // start() catches for the launcher.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // As on Android: the one on top pauses, the new one comes up, and the one below stops once an opaque one covers it.
        Activity below = top();
        // The activity below is paused once, however many activities are started over it.
        if (below != null && !paused.contains(below)) {
            controllers.get(below).pause();
            paused.add(below);
        }
        // Robolectric's setup takes the new activity through create, start, post-create, resume
        // and visible in one call.
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        controllers.put(activity, controller);
        android.content.res.TypedArray theme = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        // Opaque means the theme is neither translucent nor floating; only then is the one below
        // stopped, so a dialog-like activity leaves it started.
        boolean opaque = !theme.getBoolean(0, false) && !theme.getBoolean(1, false);
        theme.recycle();
        if (below != null && opaque && !stopped.contains(below)) {
            controllers.get(below).stop();
            stopped.add(below);
            System.out.println("[start] " + below.getClass().getSimpleName() + " stopped under " + activity.getClass().getSimpleName());
        }
        settle();
        show(activity);
        return activity;
    }

    /** The activity on top: the last started of those not yet destroyed. */
    private Activity top() {
        // controllers keeps start order, so the last key is the newest activity still held.
        Activity top = null;
        for (Activity open : controllers.keySet()) {
            top = open;
        }
        return top;
    }

    /** Follows the activities that the app starts from activity, up to a few hops. */
    private Activity follow(Activity activity) throws Exception {
        // At most 5 hops, so activities that keep starting one another still end the walk.
        for (int hop = 0; hop < 5 && activity != null; hop++) {
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            // The router runs its interceptors on a worker thread and posts the start back to the
            // main looper, so wait in real time as well (up to 30 s) while the clock moves on.
            for (int i = 0; i < 300 && next == null && !shows(activity, awaited); i++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                next = Shadows.shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    Thread.sleep(100);
                }
            }
            if (next == null && activity.isFinishing() && controllers.containsKey(activity)) {
                // It finished without starting another: as on Android, the one below it shows again.
                controllers.remove(activity).pause().stop().destroy();
                Activity below = top();
                if (below != null) {
                    System.out.println("[start] " + activity.getClass().getSimpleName() + " finished, back to " + below.getClass().getSimpleName());
                    // As on Android: the one below gets the finished one's result (if it asked for one) and resumes.
                    try {
                        // The result is handed over with the finished activity's own intent and
                        // its shadow's result code and data.
                        Shadows.shadowOf(below).receiveResult(activity.getIntent(), Shadows.shadowOf(activity).getResultCode(), Shadows.shadowOf(activity).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // it was not started for a result
                    }
                    // it restarts if it was stopped under the finished one
                    if (stopped.remove(below)) {
                        controllers.get(below).restart();
                    }
                    paused.remove(below);
                    controllers.get(below).resume();
                    activity = below;
                    show(activity);
                    // The loop goes on from the activity below, which may itself have started
                    // another or finished.
                    continue;
                }
            }
            if (next == null || next.getComponent() == null) {
                return activity;
            }
            System.out.println("[start] " + activity.getClass().getSimpleName() + " starts " + next.getComponent().getClassName());
            if (activity.isFinishing() && controllers.containsKey(activity)) {
                // As Android does once the next screen is up: a finished activity is destroyed.
                controllers.remove(activity).pause().stop().destroy();
            }
            activity = start(next);
        }
        return activity;
    }

    /** Whether a view of that id shows in a window of the activity (none asked for: false). */
    private boolean shows(Activity activity, String name) throws Exception {
        // With no name asked for, the id is 0 and no window is searched.
        int id = name == null ? 0 : activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        for (View window : id == 0 ? java.util.Collections.<View>emptyList() : windows(activity)) {
            View view = window.findViewById(id);
            if (view != null && view.isShown()) {
                return true;
            }
        }
        return false;
    }

    private void settle() throws Exception {
        // One second of clock first, so timers due within it fire, then every task that is due.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Robolectric draws no frame (its windows have no surface): each shown window is drawn as a frame would, so
        // that a drawable that animates as it draws goes on (room create's ripple, which holds back the back key).
        frame = frame != null ? frame : Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
        for (View root : windowRoots()) {
            if (root.isShown() && root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new Canvas(frame));
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Nor a hardware layer, so a TextureView never gets its surface: as on a phone once it is first drawn, each
        // shown one gets one, once, through its listener (a video player starts on it).
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(windowRoots());
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v instanceof android.view.TextureView && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0
                    && ((android.view.TextureView) v).getSurfaceTextureListener() != null
                    && ((android.view.TextureView) v).getSurfaceTexture() == null && surfaced.add(v)) {
                ((android.view.TextureView) v).getSurfaceTextureListener().onSurfaceTextureAvailable(new android.graphics.SurfaceTexture(0), v.getWidth(), v.getHeight());
                // The looper runs after each surface, so the listener's work, such as starting a
                // player, is done before the walk goes on.
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                queue.add(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private void show(Activity activity) throws Exception {
        // A frame comes, as on a phone: a window that has just opened (a dialog shown as the page resumed) is laid out,
        // and so is one whose view asked for a layout off the main thread (which scheduled no layout pass).
        for (View window : windows(activity)) {
            if (window.isLayoutRequested() && window.getViewRootImpl() != null) {
                window.getViewRootImpl().requestLayout();
            }
        }
        // 16 ms of clock, about one frame, lets the requested layouts run before the dump.
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        View root = activity.getWindow().getDecorView();
        System.out.println("[screen] " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        dump(root, activity, 1);
        // The toasts shown since the last screen (the screenshot draws none): their texts.
        java.util.List<android.widget.Toast> toasts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // toastsShown carries over between calls, so each toast is printed once: with 3 shown and
        // 2 printed before, only the third is printed now.
        for (; toastsShown < toasts.size(); toastsShown++) {
            View toast = toasts.get(toastsShown).getView();
            System.out.println("[screen] toast: " + (toast != null ? "" : "(no view)"));
            if (toast != null) {
                // A toast's view has no window here, so it is measured up to the screen's size and
                // laid out by hand before it is dumped.
                toast.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.AT_MOST));
                toast.layout(0, 0, toast.getMeasuredWidth(), toast.getMeasuredHeight());
                dump(toast, activity, 2);
            }
        }
        // A phone's screen (1080x2340 px at xxhdpi, the window's own size), with the activity's dialogs and popup
        // windows that show drawn over it, each where its window lies, the topmost dimming one with its dim behind.
        int w = 1080, h = 2340;
        // The decor is measured and laid out at exactly 1080x2340 px before it is drawn into the
        // screenshot.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        java.util.List<View> windows = windows(activity);
        int dim = 0;
        // dim ends as the index of the last window with FLAG_DIM_BEHIND, or 0 when none has it;
        // index 0 is never matched below, so then no dim is drawn. With decor, a dimming dialog
        // and a popup, dim is 1: the dim covers the decor, and the dialog and popup are drawn over
        // it.
        for (int i = 1; i < windows.size(); i++) {
            dim = (((android.view.WindowManager.LayoutParams) windows.get(i).getLayoutParams()).flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0 ? i : dim;
        }
        for (int i = 1; i < windows.size(); i++) {
            View top = windows.get(i);
            android.graphics.Rect at = frame(top);
            System.out.println("[screen] " + describeWindow(top) + " at " + at.left + "," + at.top + " " + top.getWidth() + "x" + top.getHeight());
            dump(top, activity, 1);
            if (i == dim) {
                // The dim's alpha is the window's dimAmount scaled to 0..255; 0.6 gives 153.
                canvas.drawColor(android.graphics.Color.argb((int) (255 * ((android.view.WindowManager.LayoutParams) top.getLayoutParams()).dimAmount), 0, 0, 0));
            }
            canvas.save();
            // Each window is drawn shifted to where frame puts it on the screen.
            canvas.translate(at.left, at.top);
            top.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // Example: the fourth screen, taken on LoginActivity, is saved as
        // target/screens/4-LoginActivity.png.
        File file = new File(dir, (++screens) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen] saved " + file.getPath());
    }

    private void dump(View view, Activity activity, int depth) {
        // A view that is not VISIBLE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        // Two spaces per level of depth; toasts start one level deeper than windows.
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(activity.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        // Only a non-empty text is printed, in quotes after the class and id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), activity, depth + 1);
            }
        }
    }
}
