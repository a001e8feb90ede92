/*
 * Test helpers that play the host's part for the track list screen and its service, so each test
 * can start from a playing track. openAlbum must run before tapTrack: it sets the media info
 * provider that gives every track a 65 s duration and no preparation delay, and it records the
 * controller that closeScreens later stops. tapTrack then clicks a row and builds, starts and
 * binds the service that the click asks for. The screens list is static and only closeScreens
 * empties it, so each test class that opens albums calls it in @After.
 */
package com.pelnotra.cybex.cybexmusicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.lifecycle.Lifecycle;

import com.pelnotra.cybex.cybexmusicplayer.AlbumContent.AlbumActivity;
import com.pelnotra.cybex.cybexmusicplayer.SongStreamingContent.MusicList;
import com.pelnotra.cybex.cybexmusicplayer.SongStreamingContent.PlayerStreamingService;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Plays the host's part: waits for the thread that onCreate starts, runs the started service
 * and binds it, gives the player its media info, advances the clock and draws frames. */
final class Host {
    /**
     * This is the duration every track reports to the player. Tests idle TRACK_MS + 100 to pass
     * just beyond the end of a track.
     */
    static final int TRACK_MS = 65000;
    private static final List<ActivityController<MusicList>> screens = new ArrayList<>();

    private Host() {
    }

    /**
     * Busy-waits on the test thread rather than running the main looper, because a background
     * thread sets the condition. It fails the test after 10 seconds of wall time instead of
     * hanging.
     */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("the screen's setup threads did not finish", System.currentTimeMillis() < end);
            Thread.yield();
        }
    }

    /**
     * Moves the main looper's clock forward and runs every message that falls due in that span, so
     * delayed runnables fire in test time rather than real time.
     */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A second of display frames: the panel slides as the frames are drawn. */
    static void frames(Activity activity) {
        // Each of the 60 steps advances 16 ms, about one second in all, and then draws the whole
        // window into an offscreen 480 by 800 bitmap.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            idleFor(16);
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Builds an android.resource URI from the application id and the raw resource's int value, so
     * comparing it with playing() shows which raw track the player was given.
     */
    static DataSource track(int rawId) {
        return DataSource.toDataSource("android.resource://" + BuildConfig.APPLICATION_ID + "/" + rawId);
    }

    static DataSource playing() {
        return shadowOf(AlbumActivity.MediaPlayerOfSound).getDataSource();
    }

    static ActivityController<MusicList> openAlbum(int album) {
        // The provider must be in place before create, so every data source the player opens
        // reports TRACK_MS as its duration and 0 as its preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicList.class).putExtra("PositionAlbum", album);
        ActivityController<MusicList> controller = Robolectric.buildActivity(MusicList.class, intent).create();
        MusicList activity = controller.get();
        ListView list = activity.findViewById(R.id.list_item);
        SlidingUpPanelLayout panel = activity.findViewById(R.id.sliding_panel);
        assertNotNull(list.getAdapter());
        assertEquals(SlidingUpPanelLayout.PanelState.HIDDEN, panel.getPanelState());
        // singername2 is a static field on MusicList. assertSame confirms that onCreate pointed it
        // at this screen's view and not at one from an earlier screen.
        assertSame(activity.findViewById(R.id.singer_name), MusicList.singername2);
        // The item click listener is set by the thread that onCreate starts, so this waits for it
        // before the lifecycle moves on; a tap made before it is set would not be handled.
        waitFor(() -> list.getOnItemClickListener() != null);
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        screens.add(controller);
        return controller;
    }

    /** Taps a row, runs the service that it starts and hands the service's binder to the
     * connection that the screen binds. */
    static ServiceController<PlayerStreamingService> tapTrack(MusicList activity, int row) {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<PlayerStreamingService> service = Robolectric.buildService(PlayerStreamingService.class);
        // The binder is registered before the click, because the click both starts and binds the
        // service, and the screen's connection must receive this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PlayerStreamingService.class), service.get().onBind(null));
        ListView list = activity.findViewById(R.id.list_item);
        // The row view is built fresh from the adapter, and row is passed as both the position and
        // the id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // The intent that the click started is given to the built service, which is then created
        // and started with no flags and start id 1. The idle lets the screen handle whatever the
        // service posts back.
        service.withIntent(shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /** Stops the track screens that a test left open, as leaving them would. */
    static void closeScreens() {
        for (ActivityController<MusicList> screen : screens) {
            // Only screens still at RESUMED are paused and stopped; a screen that its test already
            // stopped is skipped.
            if (screen.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                screen.pause().stop();
            }
        }
        screens.clear();
    }
}
