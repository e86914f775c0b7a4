/*
 * Owns the engine and its RadioPlayer wrapper, which are built in onCreate and released in
 * onDestroy, and exposes itself through a static instance. Player events reach onEvents, which
 * schedules StreamUpdater runs on the main handler. The 10 s poll instead hands StreamUpdater to a
 * single background thread. timerRunnable steps the volume down on the main handler and ends in
 * player.stop.
 */
package br.com.dravidor.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.main.RadioPlayer;
import app.main.StreamUpdater;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import playback.MediaMetadata;
import playback.Player;

import session.SessionBinder;

import playback.ExoPlayerImpl;

/**
 * The playback service: plays the station's stream, reconnects after errors, polls the song on air
 * while playing, runs the sleep timer and shows the now-playing notification.
 */
public final class RadioService extends Service implements Player.Listener {
    /** The stream of the server whose stats StreamUpdater reads. */
    public static final String STREAM_URL = "https://radio.example:7400/";
    /**
     * Set in onCreate and cleared in onDestroy, so it is null while no service exists.
     */
    public static RadioService instance;
    public ExoPlayerImpl exo;
    public RadioPlayer player;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Object lock = new Object();
    /** The sleep timer's end in epoch milliseconds, 0 when none. */
    public long timerEnd;
    public int lastExoState;
    public int retryCount;
    /**
     * Volatile because the poll works on another thread. It stays null until a song change has
     * been applied; a failed poll leaves it null.
     */
    public volatile String lastSongTitle;
    /**
     * A single worker means two polls never overlap, and each finishes before the next begins.
     */
    private final ExecutorService poller = Executors.newSingleThreadExecutor();
    /**
     * -1 means no fade is running. Otherwise it holds the volume from before the fade, which
     * cancelTimer puts back.
     */
    private float fadeVolume = -1f;
    private int fadeSteps;

    /** While playing, polls the song on air off the main thread every 10 s. */
    public final Runnable statusRunnable = new Runnable() {
        @Override
        public void run() {
            // Removing any pending copy first keeps a second start from running two poll loops
            // side by side.
            handler.removeCallbacks(this);
            // The loop ends by not posting itself again once the player stops playing.
            if (exo.isPlaying()) {
                poller.execute(new StreamUpdater(RadioService.this, 2));
                handler.postDelayed(this, 10000);
            }
        }
    };

    /** Posted 5 s before the timer's end: lowers the volume over those seconds, then stops. */
    public final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (fadeVolume < 0) {
                fadeVolume = exo.getVolume();
                // Only the first run records the volume and the step count; later runs reuse both.
                // With 5000 ms left there are 10 steps of 500 ms, with 2000 ms left there are 4,
                // and a timer already past gives 0 steps and stops at once.
                fadeSteps = (int) (Math.max(0, Math.min(5000, timerEnd - System.currentTimeMillis())) / 500);
            }
            if (fadeSteps > 0) {
                // The volume is the saved level times steps/10. With 10 steps it goes 1.0, 0.9 and
                // down to 0.1 of that level, one step every 500 ms; with 4 steps it starts at 0.4.
                exo.setVolume(fadeVolume * fadeSteps / 10f);
                fadeSteps--;
                handler.postDelayed(this, 500);
                return;
            }
            // cancelTimer restores the saved volume before the stop, so the next play does not
            // start quiet.
            cancelTimer();
            player.stop();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        exo = new ExoPlayerImpl(this, STREAM_URL);
        player = new RadioPlayer(exo);
        exo.addListener(this);
        // Channels, and the builder that takes one, exist from API 26; the manifest allows 24.
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("radio", "Demo Station", NotificationManager.IMPORTANCE_LOW));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new SessionBinder(player);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first, so the volume is restored before the engine is released.
        // Pending handler work and the poll thread are stopped next, so nothing touches the engine
        // after release.
        cancelTimer();
        handler.removeCallbacksAndMessages(null);
        poller.shutdownNow();
        exo.release();
        instance = null;
        super.onDestroy();
    }

    /** Clears the sleep timer and restores the volume it lowered. */
    public void cancelTimer() {
        handler.removeCallbacks(timerRunnable);
        if (fadeVolume >= 0) {
            exo.setVolume(fadeVolume);
            fadeVolume = -1f;
        }
        timerEnd = 0;
    }

    public MediaMetadata buildMetadata(String title, String artist, String coverUrl) {
        return new MediaMetadata(title, artist, coverUrl);
    }

    /**
     * Player events: a stream that becomes ready, or is let play again while ready, runs StreamUpdater
     * mode 0, which starts the poll again; an error while playing runs mode 1 later.
     */
    @Override
    public void onEvents(Player source, Player.Events events) {
        int state = exo.playbackState;
        // The delay grows by 2 s with each retryCount and is capped at 30 s: a count of 1 waits 2
        // s, 3 waits 6 s, and 15 or more waits 30 s.
        if (events.event == 10 && exo.getPlayWhenReady()) {
            retryCount++;
            handler.postDelayed(new StreamUpdater(this, 1), Math.min(30000L, 2000L * retryCount));
        }
        if (state != 3) {
            lastExoState = state;
        } else if (lastExoState != 3 || events.event == 5) {
            // The update is posted rather than run here, so it runs later on the main looper.
            handler.post(new StreamUpdater(this, 0));
        }
        showNotification();
    }

    /** In the foreground with the song on air while playing; out of it otherwise. */
    public void showNotification() {
        if (!exo.getPlayWhenReady()) {
            // Removing the notification and stopping the started state lets the service end once
            // nothing is bound to it.
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
            return;
        }
        MediaMetadata metadata = player.metadata;
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(this, "radio") : new Notification.Builder(this);
        Notification notification = builder
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(metadata != null ? metadata.title : null)
                .setContentText(metadata != null ? metadata.artist : null)
                .setOngoing(true)
                .build();
        // Starting itself keeps the service alive after every client unbinds, which a service that
        // is only bound would not survive.
        startService(new Intent(this, RadioService.class));
        if (Build.VERSION.SDK_INT >= 29) {
            // From API 29 the call takes the service type, here media playback. Older systems take
            // only the id and the notification.
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            startForeground(1, notification);
        }
    }
}
