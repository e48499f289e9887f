/*
 * Shows one aarti's text and plays its audio clip, with a seek bar, a remaining-time label,
 * text-size buttons, a share action and an adaptive banner ad. onCreate reads the aartiinfo from
 * the launching intent and turns its imgnm into a raw resource id. It then creates the MediaPlayer
 * before any view reads the clip's length. The play button starts or pauses the player and posts
 * ProgressUpdater on pgsbHandler, which then moves the seek bar and label from the player's
 * position. The listeners, the updater and the exit paths share mp; it is nulled after release,
 * and every null check depends on that.
 */
package com.daltezo.chalisahindi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.daltezo.adapter.aartiinfo;

import java.util.concurrent.TimeUnit;

public class aarti_Detail extends AppCompatActivity {

    /**
     * Raw resource id looked up from aarti.imgnm; getIdentifier gives 0 when no raw resource has
     * that name.
     */
    public int resid = 0;
    /**
     * Player for the clip; releaseAndFinish and onDestroy set it to null after release, and
     * ProgressUpdater and the exit paths skip it once it is null.
     */
    public MediaPlayer mp;
    public TextView duration,elapsed,content,title;
    public ImageView play;
    public ImageView increment;
    public ImageView decrement;
    /**
     * True while the player is not running; playClick picks start or pause from it, and
     * ProgressUpdater picks the icon from it.
     */
    public boolean paused = true;
    /**
     * Text sizes in pixels used by the size buttons: the size read before a tap and the size
     * computed from it.
     */
    public float newTextSize = 0; public float oldTextSize = 0;
    public int seekDelay = 2000;
    /**
     * Divided by 20 wherever the updater is posted, giving a 2000 / 20 = 100 ms tick.
     */
    public int updateDelay = 2000;
    public aartiinfo aarti;
    public Typeface tf;
    public SeekBar seekBar;
    /**
     * Built with no looper argument while the activity object is created on the main thread, so
     * ProgressUpdater runs on the main thread and may touch views.
     */
    public Handler pgsbHandler = new Handler();
    /**
     * Player position and clip length in milliseconds; they are cast to int for the seek bar and
     * to long for the time labels.
     */
    public double currentPos = 0.0;
    public double finalPos = 0.0;
    /**
     * The application object cast to this type; it holds the shared loaded resource and is told
     * each time playback stops.
     */
    public PreferenceManager preferences;
    /**
     * Last remaining-time text from ProgressUpdater; comparing it with "00:00" is how the end of
     * the clip is found.
     */
    public String hms = "00:00";
    /**
     * The view that shows ad.
     */
    public AdView adView;

    /**
     * The container that holds {@link #adView}.
     */
    public FrameLayout adContainerView;


    /**
     * Divides by scaledDensity, so 48 px at a scaled density of 3.0 gives 16 sp.
     */
    public static float pxToSp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Stops and releases the player before finishing, so the audio ends at once and does not wait
     * for onDestroy; nulling mp makes the release in onDestroy and later updater ticks skip it.
     */
    public void releaseAndFinish()
    {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
        finish();
    }
    @Override public void onBackPressed() {
        releaseAndFinish();
        super.onBackPressed();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_aarti);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adContainerView = findViewById(R.id.ad_view_container);
        loadAds();
        Intent intent = getIntent();
        // The launching intent must carry an aartiinfo under "aarti"; name, content and imgnm are
        // all read from it below.
        aarti = (aartiinfo) intent.getSerializableExtra("aarti");
        resid = getResources().getIdentifier("" + aarti.imgnm, "raw", getPackageName());
        // MediaPlayer.create returns a prepared player, so getDuration can be read below before
        // anything starts.
        mp = MediaPlayer.create(this, resid);
        getSupportActionBar().setSubtitle(""+aarti.name);
        tf = Typeface.createFromAsset(getAssets(), "fonts/shruti.ttf");
        // The application class must be PreferenceManager for this cast to work; its resource is
        // loaded only while loadedResource is still null, so later screens reuse it.
        preferences = (PreferenceManager) getApplicationContext();
        if(preferences.loadedResource==null) {
            preferences.loadResource();
        }
        this.duration = findViewById(R.id.tvDuration);
        this.elapsed = findViewById(R.id.tvElapsed);
        this.content = findViewById(R.id.tvContent);
        this.title = findViewById(R.id.text_title);
        this.play = findViewById(R.id.ivPlay);
        this.increment = findViewById(R.id.ivInc);
        this.decrement = findViewById(R.id.ivDec);
        // Concatenating with "" means a null content or name shows as the text "null" instead of
        // throwing.
        this.content.setText(""+aarti.content);
        this.title.setText(""+aarti.name);
        this.content.setTypeface(this.tf);
        this.title.setTypeface(this.tf);
        finalPos = this.mp.getDuration();
        // Shows whole minutes and the seconds left over: 185000 ms is 3 minutes and 185 - 180 = 5
        // seconds, shown as "03:05".
        duration.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) finalPos), TimeUnit.MILLISECONDS.toSeconds((long) finalPos) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalPos))));
        seekBar = findViewById(R.id.seek_bar);
        // The bar's range is the clip length in ms, so a progress value is itself a player
        // position.
        seekBar.setMax((int) finalPos);
        seekBar.setPadding(0,0,0,0);
        // Each touch event also seeks through seekToProgress; returning false leaves the event to
        // the seek bar so its thumb still moves.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                seekToProgress(v);
                return false;
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
                // Only user drags seek; the setProgress calls from ProgressUpdater arrive with
                // fromUser false and so never feed back into the player.
                if(fromUser) {
                    mp.seekTo(progress);
                }
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        this.play.setOnClickListener(playClick);

        this.increment.setOnClickListener(IncrementClick);
        this.decrement.setOnClickListener(DecrementClick);



    }
    /**
     * Seeks to the bar's current progress only while the player is playing; v must be a SeekBar
     * for the cast.
     */
    public final void seekToProgress(View v){
        if(mp.isPlaying()){
            SeekBar sb = (SeekBar)v;
            mp.seekTo(sb.getProgress());
        }
    }
    public View.OnClickListener playClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
               // Starting puts the bar at the player's current position and posts the first update
               // tick, which is 100 ms with the current delay; pausing changes the icon and tells
               // the preferences that playback stopped.
               if (paused) {
                mp.start();
                currentPos = mp.getCurrentPosition();
                seekBar.setProgress((int) currentPos);
                pgsbHandler.postDelayed(ProgressUpdater, updateDelay/20);
                play.setImageResource(R.drawable.ic_pause);
                paused = false;
            } else {
                mp.pause();
                play.setImageResource(R.drawable.ic_play);
                paused = true;
                preferences.onPlaybackStopped(aarti_Detail.this);
            }
        }
    };
    public View.OnClickListener IncrementClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each tap adds 2 px to the pixel size read from getTextSize, and only while that size
            // is below 70 px.
            float maxTextSize=70;
            if (content.getTextSize() < maxTextSize) {
            oldTextSize = content.getTextSize();
            newTextSize = oldTextSize + 2;
            content.setTextSize(newTextSize);
            // This second call sets the final size: 60 px grows to 62 px, and at a scaled density
            // of 3.0 that is set as about 20.7 sp, which is 62 px again.
            content.setTextSize(pxToSp(getApplicationContext(), newTextSize));
        }
        }
    };
    public View.OnClickListener DecrementClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each tap takes 2 px off while the size is above 22 px, so 23 px still shrinks once,
            // to 21 px.
            float minTextSize = 22;
            if (content.getTextSize() > minTextSize) {
                oldTextSize = content.getTextSize();
                newTextSize = oldTextSize - 2;
                content.setTextSize(newTextSize);
                content.setTextSize(pxToSp(getApplicationContext(), newTextSize));
            }
        }
    };

    /**
     * This reschedules itself every 100 ms for as long as mp is non-null, including while paused,
     * until the end is reached; the next tap on play starts it again.
     * The label shows remaining time: with finalPos 185000 and position 60000, 125000 ms shows as
     * "02:05".
     */
    public Runnable ProgressUpdater = new Runnable() {

        @Override
        public void run() {
            if (mp != null) {

                currentPos = mp.getCurrentPosition();
                seekBar.setProgress((int) currentPos);
                double remainingMillis = (finalPos - currentPos);

                hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) remainingMillis), TimeUnit.MILLISECONDS.toSeconds((long) remainingMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) remainingMillis)));
                elapsed.setText(hms);
                // The next tick is posted before the end check, so the end branch can remove that
                // same posting.
                pgsbHandler.postDelayed(this, updateDelay/20);

                // Seconds are truncated, so "00:00" means less than one second remains. That is
                // treated as the end: reset the icon and progress, notify the preferences once and
                // stop ticking, since the player stays at its last position.
                if (hms.equals("00:00")) {
                    pgsbHandler.removeCallbacks(this);
                    play.setImageResource(R.drawable.ic_play);
                    paused = true;
                    seekBar.setProgress(0);
                    preferences.onPlaybackStopped(aarti_Detail.this);
                }
                // Runs after the end check, so a clip that just ended shows the play icon.
                if (paused) {
                    play.setImageResource(R.drawable.ic_play);
                } else {
                    play.setImageResource(R.drawable.ic_pause);
                }
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home releases the player and closes the screen. Share sends the title, the text and a
        // store line as plain text to whatever app handles ACTION_SEND. Other items go to the
        // default handling.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            releaseAndFinish();
            return true;
        }
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, title.getText().toString() + "\n\n" + content.getText().toString()+"\nChalisa Sangrah in Hindi :\nhttps://play.google.com/store/apps/details?id=com.daltezo.chalisahindi");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sample_share, menu);
        // Returning true makes the inflated share item appear.
        return true;
    }

    /**
     * The ads library picks the banner height for the given width and the current orientation.
     */
    public static AdSize computeAdSize(AppCompatActivity activity) {
        // Use the current screen width in dp as the ad width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, activity.getResources().getConfiguration().screenWidthDp);
    }

    /**
     * The banner is built in code rather than in the layout. In the listener, onAdLoaded makes it
     * visible and onAdFailedToLoad hides it.
     */
    public void loadAds() {
        // The completion callback is empty and nothing waits on it, so the banner below is built
        // and loaded straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView=new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = computeAdSize(this);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);


        adView.setAdListener(new AdListener() {
            @Override public void e() {
            }
            @Override public void onAdLoaded() { adView.setVisibility(View.VISIBLE); }
            @Override public void K() {}
            @Override public void onAdFailedToLoad(LoadAdError adError) {
                adView.setVisibility(View.GONE);
            }
            @Override public void p() {

            }
        });
    }


    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        // Pauses the banner while the activity is not in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }


    /** Called before the activity is destroyed, also when a rotation recreates it. */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Releases the player on exits that did not pass through releaseAndFinish.
        if (mp != null) {
            mp.release();
            mp = null;
        }
        // Removes pending updater ticks so none run after the activity is destroyed.
        pgsbHandler.removeCallbacks(ProgressUpdater);
        super.onDestroy();
    }


}
