package playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.EOFException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArrayList;

import util.Platform;

/**
 * Stand-in for the media library's player engine. It decodes nothing: preparing opens the stream
 * URL and reads it on a thread of its own; the player is ready once bytes arrive and fails when the
 * stream cannot be opened or breaks. It keeps play-when-ready, volume, state and error, and asks
 * Android for audio focus before playing.
 */
public final class ExoPlayerImpl extends BasePlayer {
    /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int playbackState = 1;
    private final AudioFocusManager focus;
    private final String uri;
    private final Looper looper;
    private final Handler handler;
    private final CopyOnWriteArrayList<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private boolean suppressed;
    private float volume = 1f;
    private Exception error;
    private volatile int generation;
    private volatile HttpURLConnection connection;

    public ExoPlayerImpl(Context context, String uri) {
        this.uri = uri;
        this.looper = Platform.getCurrentOrMainLooper();
        this.handler = new Handler(looper);
        this.focus = new AudioFocusManager(context, handler, new PlayerControl(this));
    }

    /** Throws when the player is used off its own thread. */
    public void verifyApplicationThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public Exception getPlayerError() {
        return error;
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && !suppressed && playbackState == 3;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void setVolume(float volume) {
        // The volume is kept as given, and event 22 goes out even when it is unchanged; the
        // library clamps it to 0..1 and skips an unchanged value.
        this.volume = volume;
        dispatch(22);
    }

    /** Prepare: opens the stream when idle. */
    @Override
    public void prepare() {
        if (playbackState == 1) {
            error = null;
            playbackState = 2;
            open();
            dispatch(4);
        }
    }

    /** Stop: closes the stream and gives up audio focus; play-when-ready stays as it is. */
    @Override
    public void stop() {
        close();
        error = null;
        playbackState = 1;
        focus.abandonAudioFocus();
        dispatch(4);
    }

    public void release() {
        close();
        focus.abandonAudioFocus();
        listeners.clear();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        updatePlayWhenReady(playWhenReady ? focus.requestFocus() : -1, 1, playWhenReady);
    }

    /** Applies a play-when-ready change under a player command: 1 play, 0 wait for focus, -1 do not play. */
    public void updatePlayWhenReady(int command, int reason, boolean playWhenReady) {
        // Event 5 goes out on every call, whereas the library skips a call that changes neither
        // play-when-ready nor suppression.
        this.playWhenReady = playWhenReady && command != -1;
        this.suppressed = command == 0;
        dispatch(5);
    }

    /** A live stream's default position is its live edge: an open stream is joined again. */
    @Override
    protected void seekToDefaultPositionInternal() {
        if (playbackState != 1) {
            close();
            playbackState = 2;
            open();
            dispatch(4);
        }
    }

    @Override
    public void addListener(Player.Listener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    private void dispatch(int event) {
        Player.Events events = new Player.Events(event);
        for (Player.Listener listener : listeners) {
            listener.onEvents(this, events);
        }
    }

    private void open() {
        int current = ++generation;
        Thread reader = new Thread(() -> read(current), "stream");
        reader.setDaemon(true);
        reader.start();
    }

    private void close() {
        generation++;
        HttpURLConnection open = connection;
        if (open != null) {
            open.disconnect();
        }
    }

    private void read(int current) {
        try {
            HttpURLConnection stream = (HttpURLConnection) new URL(uri).openConnection();
            connection = stream;
            stream.setConnectTimeout(10000);
            stream.setReadTimeout(10000);
            try (InputStream in = stream.getInputStream()) {
                byte[] buffer = new byte[8192];
                boolean ready = false;
                while (generation == current) {
                    if (in.read(buffer) < 0) {
                        // An ended stream counts as an error and leaves the player idle, where the
                        // library's player would move to state 4.
                        throw new EOFException("The stream ended");
                    }
                    if (!ready) {
                        ready = true;
                        handler.post(() -> {
                            if (generation == current) {
                                playbackState = 3;
                                dispatch(4);
                            }
                        });
                    }
                }
            } finally {
                stream.disconnect();
            }
        } catch (Exception failure) {
            handler.post(() -> {
                if (generation == current) {
                    error = failure;
                    playbackState = 1;
                    dispatch(10);
                }
            });
        }
    }
}
