package com.daltezo.chalisahindi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's Application. It holds the app's SharedPreferences once loadResource has run, and
 * records in them when playback last stopped.
 */
public class PreferenceManager extends Application {

    public static final String PREFS_NAME = "chalisa";
    public static final String KEY_LAST_STOP = "last_stop";

    public SharedPreferences loadedResource;

    public void loadResource() {
        loadedResource = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the time of this stop. A repeated call only moves that time on.
     */
    public void onPlaybackStopped(Activity activity) {
        loadedResource.edit().putLong(KEY_LAST_STOP, System.currentTimeMillis()).apply();
    }
}
