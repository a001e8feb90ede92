/*
 * Drives the album grid screen under Robolectric. openGrid creates the activity and checks its
 * adapter and logo flag, then moves it to visible and drains the main looper so the grid lays out
 * its rows. The first test binds each of the seven adapter positions into a fresh holder and
 * compares title, font and cover against parallel arrays, then checks the banner container. The
 * second test clicks laid-out rows in a mixed order and checks that each click starts exactly one
 * track-list activity carrying its position.
 */
package com.pelnotra.cybex.cybexmusicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.pelnotra.cybex.cybexmusicplayer.AlbumContent.AlbumActivity;
import com.pelnotra.cybex.cybexmusicplayer.SongStreamingContent.MusicList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    /**
     * The adapter and action bar are checked right after create, before start and resume, so
     * onCreate must already have set them. The looper idle at the end runs posted layout work;
     * without it, findViewHolderForAdapterPosition in the tap test could find no holder.
     */
    private AlbumActivity openGrid() {
        ActivityController<AlbumActivity> controller = Robolectric.buildActivity(AlbumActivity.class).create();
        AlbumActivity albums = controller.get();
        RecyclerView grid = albums.findViewById(R.id.recyclerview_id);
        assertNotNull(grid.getAdapter());
        // This is a bitwise test of the display options: if DISPLAY_USE_LOGO is not among the set
        // flags, the AND gives 0 and the assertion fails.
        assertTrue((albums.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_USE_LOGO) != 0);
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return albums;
    }

    @Test
    public void gridShowsSevenAlbumsInTwoColumnsAboveTheBanner() {
        AlbumActivity albums = openGrid();
        assertEquals("   Albums", albums.getSupportActionBar().getTitle());
        RecyclerView grid = albums.findViewById(R.id.recyclerview_id);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // titles and covers are parallel by adapter position. Drawable three appears at positions
        // 1, 3 and 5, so a cover alone does not tell those albums apart.
        String[] titles = {"BTS - Map of the Soul: 7", "BTS - Love Yourself: Tear", "BTS - Wings",
                "BTS - Love Yourself: Her", "BTS - Dark & Wild", "BTS - Love Yourself: Answer", "BlackPink - ALL SONGS"};
        int[] covers = {R.drawable.one, R.drawable.three, R.drawable.two, R.drawable.three, R.drawable.five,
                R.drawable.three, R.drawable.four};
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) grid.getAdapter();
        assertEquals(7, adapter.getItemCount());
        // The typeface is loaded again from the same asset and compared with assertEquals, so the
        // check relies on Typeface equality rather than on identity.
        Typeface font = Typeface.createFromAsset(albums.getAssets(), "Comfortaa-Bold.ttf");
        for (int i = 0; i < 7; i++) {
            // A new holder of view type 0 is built for each position, so every row is bound on its
            // own, whatever the grid has laid out on screen.
            RecyclerView.ViewHolder card = adapter.createViewHolder(grid, 0);
            adapter.bindViewHolder(card, i);
            TextView title = card.itemView.findViewById(R.id.album_title_id);
            assertEquals(titles[i], title.getText().toString());
            assertEquals(font, title.getTypeface());
            assertEquals(covers[i], Host.iconOf((ImageView) card.itemView.findViewById(R.id.album_img_id)));
        }
        // The child count only shows that the grid laid out some rows after the idle; it says
        // nothing about how many of the seven fit.
        assertTrue(grid.getChildCount() > 0);
        FrameLayout banner = albums.findViewById(R.id.ad_view_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void everyTapOpensItsAlbumAndTheThirdPassesTheUnloadedAd() {
        AlbumActivity albums = openGrid();
        RecyclerView grid = albums.findViewById(R.id.recyclerview_id);
        // Positions 0 to 3 are visited out of order, so a handler that ignored its row or reused
        // the last position would fail the PositionAlbum check.
        for (int position : new int[]{3, 1, 2, 0}) {
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();
            // getNextStartedActivity removes the intent it returns, so the null check that follows
            // proves that the click started exactly one activity.
            Intent opened = shadowOf(albums).getNextStartedActivity();
            assertEquals(MusicList.class.getName(), opened.getComponent().getClassName());
            // The default of -1 makes a missing extra fail the check, even for position 0.
            assertEquals(position, opened.getIntExtra("PositionAlbum", -1));
            assertNull(shadowOf(albums).getNextStartedActivity());
        }
    }
}
