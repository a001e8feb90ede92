// Stand-in for the app-store in-app update library (not served here): there is no store to ask,
// so the check never finds an update and shows nothing.
package com.sanojpunchihewa.updatemanager;

import android.app.Activity;

public class UpdateManager {
    private UpdateManager() {
    }

    public static UpdateManager Builder(Activity activity) {
        return new UpdateManager();
    }

    public UpdateManager mode(int mode) {
        return this;
    }

    public void start() {
    }
}
