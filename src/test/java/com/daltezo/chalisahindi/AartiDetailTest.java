/*
 * Drives aarti_Detail under Robolectric with one fixed aarti and a media player that reports 185
 * seconds for any source, and checks what the screen and its player do: titles and text, play and
 * pause with their progress ticks, seeking, text resizing, sharing, releasing the player when
 * leaving, the end of playback, the one-time preference load and the banner. Each test starts
 * through launch(), which runs the full setup, then acts through views, menu items or the main
 * looper's clock. lastStop reads the stop time from the application's loaded preferences, so it
 * needs a launch to have filled loadedResource first.
 */
package com.daltezo.chalisahindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import com.daltezo.adapter.aartiinfo;
import com.google.android.gms.ads.AdRequest;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AartiDetailTest {

    @Before
    public void audioOf185Seconds() {
        // MediaInfo(185000, 0) gives every source a duration of 185000 ms and no preparation
        // delay; it is set before each test, so every launch sees the same length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(185000, 0));
    }

    private static ActivityController<aarti_Detail> launch() {
        // The aarti travels as the Serializable "aarti" extra; "sample_aarti" is the imgnm the
        // screen looks up for its audio.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), aarti_Detail.class)
                .putExtra("aarti", new aartiinfo("Ganesh Aarti", "Jai Ganesh Deva", "sample_aarti"));
        return Robolectric.buildActivity(aarti_Detail.class, intent).setup();
    }

    private static int icon(ImageView view) {
        // Resolves the resource id the view's current drawable was made from, so the play button's
        // icon can be compared with R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static long lastStop() {
        // The cast holds because the app's Application is PreferenceManager; getLong returns 0
        // while no stop has been stored.
        SharedPreferences prefs = ((PreferenceManager) RuntimeEnvironment.getApplication()).loadedResource;
        return prefs.getLong(PreferenceManager.KEY_LAST_STOP, 0);
    }

    @Test
    public void opensWithTitlesAndDuration() {
        aarti_Detail a = launch().get();
        ActionBar bar = a.getSupportActionBar();
        assertEquals("Chalisa Sangrah", bar.getTitle());
        assertEquals("Ganesh Aarti", bar.getSubtitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals("Ganesh Aarti", a.title.getText().toString());
        assertEquals("Jai Ganesh Deva", a.content.getText().toString());
        // 185000 ms is 3 minutes 5 seconds, shown as "03:05"; the seek bar's maximum is in
        // milliseconds.
        assertEquals("03:05", a.duration.getText().toString());
        assertEquals(185000, a.seekBar.getMax());
    }

    @Test
    public void playsTicksAndPauses() {
        aarti_Detail a = launch().get();
        a.play.performClick();
        assertTrue(a.mp.isPlaying());
        assertEquals(R.drawable.ic_pause, icon(a.play));
        // Advancing the main looper's clock by 60 s runs the posted progress updates, so progress
        // lands within 100 ms of 60000.
        ShadowLooper.idleMainLooper(60000, MILLISECONDS);
        assertEquals(60000, a.seekBar.getProgress(), 100);
        // The elapsed label counts down: 185 s minus 60 s leaves 125 s, shown as "02:05".
        assertEquals("02:05", a.elapsed.getText().toString());
        assertEquals(0, lastStop());
        a.play.performClick();
        assertFalse(a.mp.isPlaying());
        assertEquals(R.drawable.ic_play, icon(a.play));
        // Pausing is what stores a stop time; while playing, nothing had been stored.
        assertTrue(lastStop() > 0);
    }

    @Test
    public void seeksOnlyOnUserChanges() {
        aarti_Detail a = launch().get();
        // Calling the listener with fromUser true makes the player seek to 5000 ms.
        shadowOf(a.seekBar).getOnSeekBarChangeListener().onProgressChanged(a.seekBar, 5000, true);
        ShadowLooper.idleMainLooper();
        assertEquals(5000, a.mp.getCurrentPosition());
        // A progress set from code reaches the listener with fromUser false, so the player stays
        // at 5000.
        a.seekBar.setProgress(9000);
        ShadowLooper.idleMainLooper();
        assertEquals(5000, a.mp.getCurrentPosition());
    }

    @Test
    public void resizesTextWithinLimits() {
        aarti_Detail a = launch().get();
        a.content.setTextSize(TypedValue.COMPLEX_UNIT_PX, 66);
        for (int i = 0; i < 3; i++) a.increment.performClick();
        // Three taps from 66 px end at 70 px, so growth stops at 70.
        assertEquals(70, a.content.getTextSize(), 0.01);
        a.content.setTextSize(TypedValue.COMPLEX_UNIT_PX, 26);
        for (int i = 0; i < 3; i++) a.decrement.performClick();
        // Three taps from 26 px end at 22 px, so shrinking stops at 22.
        assertEquals(22, a.content.getTextSize(), 0.01);
    }

    @Test
    public void sharesTitleContentAndLink() {
        aarti_Detail a = launch().get();
        // The share menu item starts the ACTION_SEND intent itself, which getNextStartedActivity
        // then returns.
        shadowOf(a).clickMenuItem(R.id.action_share);
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The text is the title, a blank line, then the content, and ends with the app's store
        // link.
        assertTrue(text.startsWith("Ganesh Aarti\n\nJai Ganesh Deva\n"));
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.daltezo.chalisahindi"));
    }

    @Test
    public void backUpAndRotationReleaseThePlayer() {
        aarti_Detail back = launch().get();
        MediaPlayer player = back.mp;
        back.onBackPressed();
        // Back releases the player (state END), clears mp and finishes the activity.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(back.mp);
        assertTrue(back.isFinishing());
        // A second release with mp already null must not throw.
        back.releaseAndFinish();

        aarti_Detail up = launch().get();
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertNull(up.mp);
        assertTrue(up.isFinishing());

        ActivityController<aarti_Detail> rotated = launch();
        aarti_Detail old = rotated.get();
        MediaPlayer playing = old.mp;
        old.play.performClick();
        // Recreating while playing must release the old player and take ProgressUpdater off
        // pgsbHandler, or the old instance would keep ticking.
        rotated.recreate();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        assertFalse(old.pgsbHandler.hasCallbacks(old.ProgressUpdater));
    }

    @Test
    public void endOfPlaybackResetsAndRecordsTheStop() {
        aarti_Detail a = launch().get();
        a.play.performClick();
        // 186 s passes the 185 s end, so completion has run: label back to "00:00", play icon,
        // progress 0, paused, stop stored.
        ShadowLooper.idleMainLooper(186000, MILLISECONDS);
        assertEquals("00:00", a.elapsed.getText().toString());
        assertEquals(R.drawable.ic_play, icon(a.play));
        assertEquals(0, a.seekBar.getProgress());
        assertTrue(a.paused);
        assertTrue(lastStop() > 0);
        a.preferences.loadedResource.edit().putLong(PreferenceManager.KEY_LAST_STOP, 0).commit();
        // With the stored stop cleared, another second leaves it at 0, so nothing records a stop
        // again after completion.
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        assertEquals(0, lastStop());
        a.play.performClick();
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        // Playing again starts from the beginning: one second in, 184 s remain, shown as "03:04".
        assertEquals("03:04", a.elapsed.getText().toString());
    }

    @Test
    public void loadsPreferencesOncePerProcess() {
        PreferenceManager app = (PreferenceManager) RuntimeEnvironment.getApplication();
        launch();
        SharedPreferences loaded = app.loadedResource;
        assertSame(app.getSharedPreferences(PreferenceManager.PREFS_NAME, 0), loaded);
        SharedPreferences other = app.getSharedPreferences("other", 0);
        // A second launch keeps the replaced preferences, so loadResource runs only while
        // loadedResource is unset.
        app.loadedResource = other;
        launch();
        assertSame(other, app.loadedResource);
    }

    @Test
    public void bannerShowsInItsContainerOnceLoaded() {
        aarti_Detail a = launch().get();
        // By the end of setup the banner has loaded: it sits in adContainerView, visible, holding
        // one child, the loaded placeholder.
        assertSame(a.adContainerView, a.adView.getParent());
        assertEquals(View.VISIBLE, a.adView.getVisibility());
        assertEquals(1, a.adView.getChildCount());
    }

    private static void loadWithoutUnitId(aarti_Detail a) {
        // An empty ad unit id makes the posted load report onAdFailedToLoad instead of showing a
        // banner.
        a.adView.setAdUnitId("");
        a.adView.loadAd(new AdRequest.Builder().build());
    }

    @Test
    public void failedLoadHidesTheBanner() {
        aarti_Detail a = launch().get();
        loadWithoutUnitId(a);
        ShadowLooper.idleMainLooper();
        // The failure callback hides the banner.
        assertEquals(View.GONE, a.adView.getVisibility());
    }

    @Test
    public void pausedOrDestroyedBannerGetsNoCallback() {
        ActivityController<aarti_Detail> paused = launch();
        loadWithoutUnitId(paused.get());
        // Pausing before the looper runs sets the view stopped, so the posted load returns early
        // and visibility stays VISIBLE; destroying does the same.
        paused.pause();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, paused.get().adView.getVisibility());

        ActivityController<aarti_Detail> destroyed = launch();
        loadWithoutUnitId(destroyed.get());
        destroyed.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, destroyed.get().adView.getVisibility());
    }
}
