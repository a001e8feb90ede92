/*
 * Tests the track list screen and playback through it. The tests cover an album's rows, covers and
 * blurred header, and starting a track together with the intent, audio focus, seek bar and
 * notification that follow. They also cover pause and resume from both buttons, next and previous
 * with wrap-around, repeat, shuffle, seeking, and the move on at the end of a track. Every test
 * opens an album with Host.openAlbum and taps a row with Host.tapTrack, then advances the main
 * looper clock so completion and UI updates run in test time. assertPlaying checks four labels,
 * the player's source and state, and the notification title together, so a step that updated only
 * some of them fails.
 */
package com.pelnotra.cybex.cybexmusicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.pelnotra.cybex.cybexmusicplayer.AlbumContent.AlbumActivity;
import com.pelnotra.cybex.cybexmusicplayer.DeclarationMusic.DeclarationMusicPlayer;
import com.pelnotra.cybex.cybexmusicplayer.SongStreamingContent.MusicList;
import com.pelnotra.cybex.cybexmusicplayer.SongStreamingContent.PlayerStreamingService;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    @After
    public void closeScreens() {
        Host.closeScreens();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Notification notificationOf(ServiceController<PlayerStreamingService> service) {
        return shadowOf(service.get()).getLastForegroundNotification();
    }

    /** The panel, the mini bar and the notification name the track, and the service plays it. */
    private static void assertPlaying(MusicList screen, ServiceController<PlayerStreamingService> service,
                                      String title, String artist, int rawId) {
        assertEquals(title, text(screen.getWindow().getDecorView(), R.id.songs_title));
        assertEquals(title, text(screen.getWindow().getDecorView(), R.id.song_name));
        assertEquals(artist, text(screen.getWindow().getDecorView(), R.id.songs_artist_name));
        assertEquals(artist, text(screen.getWindow().getDecorView(), R.id.singer_name));
        assertEquals(Host.track(rawId), Host.playing());
        assertTrue(AlbumActivity.MediaPlayerOfSound.isPlaying());
        // String.valueOf turns a missing title into the text null, so a missing title fails the
        // comparison instead of throwing.
        assertEquals(title, String.valueOf(notificationOf(service).extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    @Test
    public void trackListShowsTheAlbumsRowsCoversAndBlurredBackground() {
        MusicList screen = Host.openAlbum(4).get();
        assertEquals("   PopularMusic", screen.getSupportActionBar().getTitle());
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_USE_LOGO) != 0);
        ListView list = screen.findViewById(R.id.list_item);
        // The row count must equal SizeItem5.
        assertEquals(DeclarationMusicPlayer.SizeItem5, list.getAdapter().getCount());
        Typeface font = Typeface.createFromAsset(screen.getAssets(), "Comfortaa-Bold.ttf");
        // Rows 0 and 13 check the first row and a later one. The number label is one-based with a
        // leading space; for example, row 13 shows " 14".
        for (int row : new int[]{0, 13}) {
            View item = list.getAdapter().getView(row, null, list);
            assertEquals(" " + (row + 1), text(item, R.id.txt_number));
            assertEquals(DeclarationMusicPlayer.Songs5[row], text(item, R.id.txt_songname));
            assertEquals("BTS", text(item, R.id.txt_singer));
            assertEquals(font, ((TextView) item.findViewById(R.id.txt_songname)).getTypeface());
            assertEquals(R.drawable.five, Host.iconOf((ImageView) item.findViewById(R.id.img_id)));
        }
        assertEquals(R.drawable.five, Host.iconOf((ImageView) screen.findViewById(R.id.profile_image)));
        assertEquals(R.drawable.five, Host.iconOf((ImageView) screen.findViewById(R.id.songs_cover_one)));
        // The blur is checked pixel by pixel. At (48, 48) the blurred bitmap equals the cover,
        // while at (10, 48), where the cover is fully opaque, the blurred bitmap's alpha must be
        // below 255.
        Bitmap cover = BitmapFactory.decodeResource(screen.getResources(), R.drawable.five);
        ImageView background = screen.findViewById(R.id.dogBlurImageView);
        Bitmap blurred = ((BitmapDrawable) background.getDrawable()).getBitmap();
        assertEquals(cover.getPixel(48, 48), blurred.getPixel(48, 48));
        assertEquals(255, Color.alpha(cover.getPixel(10, 48)));
        assertTrue(Color.alpha(blurred.getPixel(10, 48)) < 255);
    }

    @Test
    public void tappingATrackPlaysItWithLabelsSeekBarAndNotification() {
        MusicList screen = Host.openAlbum(1).get();
        ServiceController<PlayerStreamingService> service = Host.tapTrack(screen, 2);
        Intent started = service.getIntent();
        // The started intent carries the tapped row and the album's raw ids. The id array is one
        // longer than SizeItem2, and index 2 holds the id of the tapped track.
        assertEquals(2, started.getIntExtra("NumberOfChoosingCurrentSound", -1));
        int[] urls = started.getIntArrayExtra("UrlOfSound");
        assertEquals(DeclarationMusicPlayer.SizeItem2 + 1, urls.length);
        assertEquals(R.raw.i26, urls[2]);
        // Exactly one service connection is bound, and the action bar is hidden once the track
        // plays.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
        assertFalse(screen.getSupportActionBar().isShowing());
        assertPlaying(screen, service, "The Truth UnTold (feat. Steve Aoki)", "BTS", R.raw.i26);
        assertTrue(screen.findViewById(R.id.btn_PlayPause).isEnabled());
        AudioManager audio = (AudioManager) screen.getSystemService(Context.AUDIO_SERVICE);
        // Playback must have requested audio focus with AUDIOFOCUS_GAIN.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, shadowOf(audio).getLastAudioFocusRequest().durationHint);
        SeekBar seekBar = screen.findViewById(R.id.positionBar);
        // The seek bar's maximum is the 65000 ms duration given by the media info provider.
        assertEquals(Host.TRACK_MS, seekBar.getMax());

        // After 61500 ms the elapsed label shows 1:01 (61 whole seconds). The remaining label
        // shows -0:03, since 65000 - 61500 = 3500 ms gives 3 whole seconds. The seek bar progress
        // equals the position in milliseconds.
        Host.idleFor(61500);
        assertEquals("1:01", text(screen.getWindow().getDecorView(), R.id.elapsedTimeLabel));
        assertEquals("-0:03", text(screen.getWindow().getDecorView(), R.id.remainingTimeLabel));
        assertEquals(61500, seekBar.getProgress());

        // The frames let the panel finish sliding to EXPANDED.
        Host.frames(screen);
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED,
                ((SlidingUpPanelLayout) screen.findViewById(R.id.sliding_panel)).getPanelState());
        Notification notification = notificationOf(service);
        // The foreground notification uses id 101. Its large icon must match drawable three at
        // (24, 24), which is album 1's cover in AlbumTest's covers array. The actions run
        // previous, pause, next.
        assertEquals(101, shadowOf(service.get()).getLastForegroundNotificationId());
        assertEquals("BTS", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        Bitmap art = ((BitmapDrawable) notification.getLargeIcon().loadDrawable(screen)).getBitmap();
        assertEquals(BitmapFactory.decodeResource(screen.getResources(), R.drawable.three).getPixel(24, 24), art.getPixel(24, 24));
        assertEquals(Arrays.asList("Previous", "Pause", "NEXT"), Arrays.asList(
                notification.actions[0].title.toString(), notification.actions[1].title.toString(),
                notification.actions[2].title.toString()));
    }

    @Test
    public void panelAndMiniBarButtonsPauseAndResume() {
        MusicList screen = Host.openAlbum(0).get();
        ServiceController<PlayerStreamingService> service = Host.tapTrack(screen, 0);
        Host.frames(screen);
        ImageView panelButton = screen.findViewById(R.id.btn_PlayPause);
        ImageView miniButton = screen.findViewById(R.id.play_button2);

        // The panel button pauses playback: both buttons change to the play icon and the middle
        // notification action becomes Play.
        panelButton.performClick();
        Host.idleFor(10);
        assertFalse(AlbumActivity.MediaPlayerOfSound.isPlaying());
        assertEquals(R.drawable.play, Host.iconOf(panelButton));
        assertEquals(R.drawable.play, Host.iconOf(miniButton));
        assertEquals("Play", notificationOf(service).actions[1].title.toString());

        // The panel is collapsed first so that the mini bar, and with it the mini button, is
        // visible before the click.
        screen.findViewById(R.id.arrowdown2).performClick();
        Host.frames(screen);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.toolbar_layout).getVisibility());
        miniButton.performClick();
        Host.idleFor(10);
        assertTrue(AlbumActivity.MediaPlayerOfSound.isPlaying());
        assertEquals(R.drawable.pause, Host.iconOf(panelButton));
        assertEquals(R.drawable.pause, Host.iconOf(miniButton));
        assertEquals("Pause", notificationOf(service).actions[1].title.toString());
    }

    @Test
    public void nextAndPreviousStepWithWrapAround() {
        // Album 3 starts at row 1. Previous goes to row 0, and previous again wraps to index
        // SizeItem4 (raw i76); next wraps back to 0 and next again reaches 1. So Songs4 is indexed
        // up to SizeItem4 inclusive, and SizeItem4 serves as the last index here.
        MusicList screen = Host.openAlbum(3).get();
        ServiceController<PlayerStreamingService> service = Host.tapTrack(screen, 1);
        String[] titles = DeclarationMusicPlayer.Songs4;

        screen.findViewById(R.id.btn_Previous).performClick();
        Host.idleFor(10);
        assertPlaying(screen, service, titles[0], "BTS", R.raw.i68);
        screen.findViewById(R.id.btn_Previous).performClick();
        Host.idleFor(10);
        assertPlaying(screen, service, titles[DeclarationMusicPlayer.SizeItem4], "BTS", R.raw.i76);
        screen.findViewById(R.id.btn_Next).performClick();
        Host.idleFor(10);
        assertPlaying(screen, service, titles[0], "BTS", R.raw.i68);
        screen.findViewById(R.id.btn_Next).performClick();
        Host.idleFor(10);
        assertPlaying(screen, service, titles[1], "BTS", R.raw.i69);
    }

    @Test
    public void repeatPlaysTheTrackOnceMoreThenGoesOn() {
        MusicList screen = Host.openAlbum(0).get();
        // Row 3 plays raw i4. Turning repeat on changes its icon to repeat2.
        ServiceController<PlayerStreamingService> service = Host.tapTrack(screen, 3);
        ImageView repeat = screen.findViewById(R.id.btn_Repeat);
        repeat.performClick();
        assertEquals(R.drawable.repeat2, Host.iconOf(repeat));
        MediaPlayer first = AlbumActivity.MediaPlayerOfSound;

        // At the end of the first play the player is a new MediaPlayer object on the same raw
        // track, and the icon is back to repeat. So repeat covers one extra play, and the next end
        // moves on to row 4 (raw i5).
        Host.idleFor(Host.TRACK_MS + 100);
        assertNotSame(first, AlbumActivity.MediaPlayerOfSound);
        assertPlaying(screen, service, "Jamais Vu", "BTS", R.raw.i4);
        assertEquals(R.drawable.repeat, Host.iconOf(repeat));

        Host.idleFor(Host.TRACK_MS + 100);
        assertPlaying(screen, service, "Dionysus", "BTS", R.raw.i5);
    }

    @Test
    public void shuffleMakesNextAndPreviousFollowTheServicesOrder() {
        MusicList screen = Host.openAlbum(5).get();
        ServiceController<PlayerStreamingService> service = Host.tapTrack(screen, 0);
        int[] urls = service.getIntent().getIntArrayExtra("UrlOfSound");
        ImageView shuffle = screen.findViewById(R.id.btn_Shuffle);
        shuffle.performClick();
        assertEquals(R.drawable.shuffle2, Host.iconOf(shuffle));

        // The shuffled order is whatever the service chooses, so each step looks up the shown
        // title's index in Songs6 and checks that the player received urls at that same index.
        List<DataSource> played = new ArrayList<>();
        for (int button : new int[]{R.id.btn_Next, R.id.btn_Next, R.id.btn_Previous}) {
            screen.findViewById(button).performClick();
            Host.idleFor(10);
            int index = Arrays.asList(DeclarationMusicPlayer.Songs6).indexOf(text(screen.getWindow().getDecorView(), R.id.songs_title));
            assertPlaying(screen, service, DeclarationMusicPlayer.Songs6[index], "BTS", urls[index]);
            played.add(Host.playing());
        }
        // Next, next, previous must land on the first track heard, so previous walks back along
        // the same order.
        assertEquals(played.get(0), played.get(2));
        Set<DataSource> album = new HashSet<>();
        for (int url : urls) album.add(Host.track(url));
        Set<DataSource> heard = new HashSet<>();
        // urls.length further presses of next must reach every raw id of the album at least once.
        // An order that visits each track once in turn passes this check, while one that repeats
        // tracks can leave some unheard.
        for (int step = 0; step < urls.length; step++) {
            screen.findViewById(R.id.btn_Next).performClick();
            Host.idleFor(10);
            heard.add(Host.playing());
        }
        assertEquals(album, heard);
        shuffle.performClick();
        assertEquals(R.drawable.shuffle1, Host.iconOf(shuffle));
    }

    @Test
    public void onlyTheUsersDragSeeks() {
        MusicList screen = Host.openAlbum(2).get();
        Host.tapTrack(screen, 0);
        // Frames give the seek bar a laid-out width; without one, x below would be 0 and the tap
        // would seek to the start.
        Host.frames(screen);
        SeekBar seekBar = screen.findViewById(R.id.positionBar);
        // Setting the progress from code must not move the player: after the idle its position is
        // still under 5000 ms.
        seekBar.setProgress(50000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AlbumActivity.MediaPlayerOfSound.getCurrentPosition() < 5000);

        long now = SystemClock.uptimeMillis();
        float x = seekBar.getWidth() * 0.75f;
        // A press and release at 75% of the width go through touch handling, so the change counts
        // as the user's. The progress they produce, above 40000 of 65000, must become the player's
        // exact position.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        int dragged = seekBar.getProgress();
        assertTrue(dragged > 40000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(dragged, AlbumActivity.MediaPlayerOfSound.getCurrentPosition());
    }

    @Test
    public void theNextTrackStartsAtTheEndAndThePlaylistLoops() {
        MusicList screen = Host.openAlbum(6).get();
        // The last row of album 6 plays raw i67. At its end the player plays i67 again with an
        // empty title, and only the following end wraps to row 0 (raw i50).
        ServiceController<PlayerStreamingService> service = Host.tapTrack(screen, DeclarationMusicPlayer.SizeItem7 - 1);
        assertPlaying(screen, service, "Sour Candy Feat. Lady Gaga", "BlackPink", R.raw.i67);
        Host.idleFor(Host.TRACK_MS + 100);
        assertPlaying(screen, service, "", "BlackPink", R.raw.i67);
        Host.idleFor(Host.TRACK_MS + 100);
        assertPlaying(screen, service, "뚜두뚜두 (DDU-DU DDU-DU)", "BlackPink", R.raw.i50);
    }
}
