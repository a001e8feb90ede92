/*
 * Starts the app the way the launcher would and checks the splash screen along with its single
 * delayed hand-off to the album screen. It resolves the package's launch intent, confirms that it
 * targets the splash activity and sets that activity up through resume. It then inspects the
 * splash layout for its white background, logo, and footer text, colour and font. Finally it
 * advances the main looper clock to fix the start of AlbumActivity at 4000 ms and to show that
 * nothing else starts afterwards.
 */
package com.pelnotra.cybex.cybexmusicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnotra.cybex.cybexmusicplayer.AlbumContent.AlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsTheSplashThenOpensTheAlbumsOnce() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();

        // The layout root is the first child of android.R.id.content. The loop keeps the last
        // ImageView and the last TextView among its direct children, so nested views are not
        // searched.
        ViewGroup splashView = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Color.WHITE, ((ColorDrawable) splashView.getBackground()).getColor());
        ImageView logo = null;
        TextView footer = null;
        for (int i = 0; i < splashView.getChildCount(); i++) {
            View child = splashView.getChildAt(i);
            if (child instanceof ImageView) logo = (ImageView) child;
            if (child instanceof TextView) footer = (TextView) child;
        }
        assertEquals(R.drawable.splash_screen_logo, Host.iconOf(logo));
        assertEquals("\u00a9 2020-2021 Example Studio All Rights Reserved", footer.getText().toString());
        assertEquals(Color.parseColor("#212121"), footer.getCurrentTextColor());
        assertEquals(Typeface.createFromAsset(app.getAssets(), "Comfortaa-Bold.ttf"), footer.getTypeface());

        // Nothing has started at 3900 ms. By 4000 ms the album screen has started and the splash
        // is finishing, and another 10000 ms start nothing more, so the delayed start fires only
        // once.
        Host.idleFor(3900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Host.idleFor(100);
        assertEquals(AlbumActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Host.idleFor(10000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
