/*
 * Tests the controls that act outside the track rows: notification actions sent back into the
 * service, the sliding panel's arrows, the lyrics overlay, the back key, and what leaving the
 * screen does to the service and the player. Each test opens an album through Host and taps a
 * track, which starts and binds the service. It then works the controls and advances the main
 * looper clock so that posted work runs. The @After hook stops any screen still resumed, so a
 * screen that is still playing does not stay open after its test.
 */
package com.pelnotra.cybex.cybexmusicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelnotra.cybex.cybexmusicplayer.AlbumContent.AlbumActivity;
import com.pelnotra.cybex.cybexmusicplayer.SongStreamingContent.Constants;
import com.pelnotra.cybex.cybexmusicplayer.SongStreamingContent.MusicList;
import com.pelnotra.cybex.cybexmusicplayer.SongStreamingContent.PlayerStreamingService;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    @After
    public void closeScreens() {
        Host.closeScreens();
    }

    /** What the system sends when the notification's action at index is tapped. */
    private static void tapAction(ServiceController<PlayerStreamingService> service, int index, String action) {
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        Intent intent = shadowOf(notification.actions[index].actionIntent).getSavedIntent();
        assertEquals(action, intent.getAction());
        assertEquals(Service.START_NOT_STICKY, service.get().onStartCommand(intent, 0, index + 2));
    }

    private static String title(MusicList screen) {
        return ((TextView) screen.findViewById(R.id.songs_title)).getText().toString();
    }

    @Test
    public void notificationActionsStepAndToggleTheService() {
        // Album 6 is opened at row 0, so one NEXT action moves to row 1.
        MusicList screen = Host.openAlbum(6).get();
        ServiceController<PlayerStreamingService> service = Host.tapTrack(screen, 0);

        // After NEXT the title changes at once. The following PLAY action first shows the waiting
        // toast and plays only once the posted work runs, which is why isPlaying is false before
        // the 10 ms idle and true after it.
        tapAction(service, 2, Constants.ACTION.NEXT_ACTION);
        assertEquals(" AS IF IT'S YOUR LAST (마지막처럼)", title(screen));
        tapAction(service, 1, Constants.ACTION.PLAY_ACTION);
        assertEquals("Waiting we are fetching your music", ShadowToast.getTextOfLatestToast());
        assertFalse(AlbumActivity.MediaPlayerOfSound.isPlaying());
        Host.idleFor(10);
        assertTrue(AlbumActivity.MediaPlayerOfSound.isPlaying());
        assertEquals(Host.track(R.raw.i51), Host.playing());

        // A second PLAY action now pauses: the panel button shows the play icon and the
        // notification's middle action is renamed Play.
        tapAction(service, 1, Constants.ACTION.PLAY_ACTION);
        Host.idleFor(10);
        assertFalse(AlbumActivity.MediaPlayerOfSound.isPlaying());
        assertEquals(R.drawable.play, Host.iconOf((ImageView) screen.findViewById(R.id.btn_PlayPause)));
        assertEquals("Play", shadowOf(service.get()).getLastForegroundNotification().actions[1].title.toString());

        // PREV from row 1 goes back to row 0, and the notification title follows the panel title.
        tapAction(service, 0, Constants.ACTION.PREV_ACTION);
        Host.idleFor(10);
        assertEquals("뚜두뚜두 (DDU-DU DDU-DU)", title(screen));
        assertEquals(Host.track(R.raw.i50), Host.playing());
        assertEquals("뚜두뚜두 (DDU-DU DDU-DU)", shadowOf(service.get()).getLastForegroundNotification()
                .extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void arrowsLyricsAndBackMoveThePanelInOrder() {
        MusicList screen = Host.openAlbum(0).get();
        Host.tapTrack(screen, 0);
        // The frames let the slide that the track tap starts run to EXPANDED before any arrow is
        // clicked.
        Host.frames(screen);
        SlidingUpPanelLayout panel = screen.findViewById(R.id.sliding_panel);
        ImageView arrow = screen.findViewById(R.id.arrowdown);
        View arrow2 = screen.findViewById(R.id.arrowdown2);
        View miniBar = screen.findViewById(R.id.toolbar_layout);
        View lyrics = screen.findViewById(R.id.lyrics);
        assertEquals(PanelState.EXPANDED, panel.getPanelState());

        // arrowdown2 collapses the panel. The alpha animation on the first arrow starts straight
        // away, but the panel state, the mini bar and the arrow icon are checked only after frames
        // let the slide finish.
        arrow2.performClick();
        assertTrue(arrow.getAnimation() instanceof AlphaAnimation);
        Host.frames(screen);
        assertEquals(PanelState.COLLAPSED, panel.getPanelState());
        assertEquals(View.VISIBLE, miniBar.getVisibility());
        assertEquals(View.GONE, arrow2.getVisibility());
        assertEquals(R.drawable.up, Host.iconOf(arrow));

        // The first arrow reverses every step: the panel expands, the mini bar goes, arrowdown2
        // returns and the icon becomes down.
        arrow.performClick();
        Host.frames(screen);
        assertEquals(PanelState.EXPANDED, panel.getPanelState());
        assertEquals(View.GONE, miniBar.getVisibility());
        assertEquals(View.VISIBLE, arrow2.getVisibility());
        assertEquals(R.drawable.down, Host.iconOf(arrow));

        screen.findViewById(R.id.btn_Lyrics).performClick();
        assertEquals(View.VISIBLE, lyrics.getVisibility());
        screen.findViewById(R.id.btn_CloseLyrics).performClick();
        assertEquals(View.GONE, lyrics.getVisibility());

        // Back is handled in layers. The first press closes the lyrics while the panel stays
        // expanded, the second collapses the panel and shows the mini bar, and only the third
        // finishes the activity.
        screen.findViewById(R.id.btn_Lyrics).performClick();
        screen.onBackPressed();
        Host.frames(screen);
        assertEquals(View.GONE, lyrics.getVisibility());
        assertEquals(PanelState.EXPANDED, panel.getPanelState());
        screen.onBackPressed();
        Host.frames(screen);
        assertEquals(PanelState.COLLAPSED, panel.getPanelState());
        assertEquals(View.VISIBLE, miniBar.getVisibility());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void leavingStopsUnbindsAndEndsPlayback() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MusicList> controller = Host.openAlbum(2);
        MusicList screen = controller.get();
        ServiceController<PlayerStreamingService> service = Host.tapTrack(screen, 0);
        assertTrue(AlbumActivity.MediaPlayerOfSound.isPlaying());
        // The service is reported as running through the ActivityManager shadow before the screen
        // stops, as it would be on a device.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, PlayerStreamingService.class);
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setServices(Collections.singletonList(running));

        // Pausing and stopping the screen must both stop the service and unbind exactly one
        // connection.
        controller.pause().stop();
        assertEquals(PlayerStreamingService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        // Destroying the service ends playback on the player held in AlbumActivity's static field.
        service.destroy();
        assertFalse(AlbumActivity.MediaPlayerOfSound.isPlaying());

        // The screen still handles this broadcast after it has stopped: isPlaying false leads to
        // the pause drawable on the panel button, as the assertion below expects.
        LocalBroadcastManager.getInstance(app).sendBroadcast(
                new Intent("ChangingOfPlayButton").putExtra("isPlaying", false));
        Host.idleFor(10);
        assertEquals(R.drawable.pause, Host.iconOf((ImageView) screen.findViewById(R.id.btn_PlayPause)));

        // Restarting and stopping again unbinds nothing more, so the count of unbound connections
        // stays at one.
        controller.restart().stop();
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }
}
