package com.daltezo.chalisahindi;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.daltezo.adapter.aartiinfo;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts aarti_Detail in Robolectric as the app's list would, with an aartiinfo from the
 * properties aarti.name, aarti.content and aarti.imgnm, and prints what the screen shows. Its name
 * keeps it out of the plain test run; the README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        String imgnm = System.getProperty("aarti.imgnm", "sample_aarti");
        int resid = app.getResources().getIdentifier(imgnm, "raw", app.getPackageName());
        int millis;
        try (InputStream wav = app.getResources().openRawResource(resid)) {
            millis = wavMillis(wav);
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(millis, 0));
        Intent intent = new Intent(app, aarti_Detail.class).putExtra("aarti", new aartiinfo(
                System.getProperty("aarti.name", "Aarti"),
                System.getProperty("aarti.content", "Om Jai Jagdish Hare"), imgnm));
        aarti_Detail screen = Robolectric.buildActivity(aarti_Detail.class, intent).setup().get();
        ActionBar bar = screen.getSupportActionBar();
        System.out.println("toolbar:  " + bar.getTitle() + " | " + bar.getSubtitle());
        System.out.println("title:    " + screen.title.getText());
        System.out.println("content:  " + screen.content.getText());
        System.out.println("duration: " + screen.duration.getText());
        boolean shown = screen.adView.getVisibility() == View.VISIBLE && screen.adView.getChildCount() > 0;
        System.out.println("banner:   " + (shown ? "shown" : "not shown"));
    }

    /** The play time of a WAV: its data chunk's size over the byte rate in its header. */
    static int wavMillis(InputStream in) throws IOException {
        ByteBuffer wav = ByteBuffer.wrap(in.readAllBytes()).order(ByteOrder.LITTLE_ENDIAN);
        int byteRate = wav.getInt(28);
        for (int at = 12; at + 8 <= wav.limit(); at += 8 + (wav.getInt(at + 4) + 1 & ~1)) {
            if (wav.getInt(at) == 0x61746164) { // "data"
                return (int) (wav.getInt(at + 4) * 1000L / byteRate);
            }
        }
        throw new IOException("The WAV has no data chunk.");
    }
}
