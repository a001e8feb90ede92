// Small working replacement for the EasySplashScreen library (not served here): it builds the
// splash view (background colour, centred logo, footer text) and makes the window full screen.
// Opening the target activity stays with the caller, so the target and time-out are only kept.
package gr.net.maroulis.library;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class EasySplashScreen {
    private final Activity activity;
    private final RelativeLayout layout;
    private final ImageView logo;
    private final TextView footer;
    private Class<?> targetActivity;
    private int splashTimeOut;

    public EasySplashScreen(Activity activity) {
        this.activity = activity;
        layout = new RelativeLayout(activity);
        logo = new ImageView(activity);
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        logoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(logo, logoParams);
        footer = new TextView(activity);
        footer.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams footerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        footerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        footerParams.bottomMargin = 48;
        layout.addView(footer, footerParams);
    }

    public EasySplashScreen withFullScreen() {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return this;
    }

    public EasySplashScreen withTargetActivity(Class<?> targetActivity) {
        this.targetActivity = targetActivity;
        return this;
    }

    public EasySplashScreen withSplashTimeOut(int splashTimeOut) {
        this.splashTimeOut = splashTimeOut;
        return this;
    }

    public EasySplashScreen withBackgroundColor(int color) {
        layout.setBackgroundColor(color);
        return this;
    }

    public EasySplashScreen withFooterText(String text) {
        footer.setText(text);
        return this;
    }

    public EasySplashScreen withLogo(int logoResId) {
        logo.setImageResource(logoResId);
        return this;
    }

    public TextView getFooterTextView() {
        return footer;
    }

    /**
     * In this stub create() only returns the built layout and never uses the stored target
     * activity or time-out, so nothing opens after the splash; the EasySplashScreen library's
     * create() also schedules the switch to the target activity.
     */
    public View create() {
        return layout;
    }
}
