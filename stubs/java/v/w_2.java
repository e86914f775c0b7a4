package v;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.EOFException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArrayList;

import o.U_2;
import o.V_2;

/**
 * Stand-in for the media library's player engine. It decodes nothing: preparing opens the stream
 * URL and reads it on a thread of its own; the player is ready once bytes arrive and fails when the
 * stream cannot be opened or breaks. It keeps play-when-ready, volume, state and error, and asks
 * Android for audio focus before playing.
 */
public final class w_2 extends P.d_2 {
    /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int U = 1;
    private final d_2 focus;
    private final String uri;
    private final Looper looper;
    private final Handler handler;
    private final CopyOnWriteArrayList<V_2> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private boolean suppressed;
    private float volume = 1f;
    private Exception error;
    private volatile int generation;
    private volatile HttpURLConnection connection;

    public w_2(Context context, String uri) {
        this.uri = uri;
        this.looper = r.A_2.o();
        this.handler = new Handler(looper);
        this.focus = new d_2(context, handler, new t_2(this));
    }

    /** Throws when the player is used off its own thread. */
    public void s1() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    @Override
    public boolean P() {
        return playWhenReady;
    }

    @Override
    public Exception o() {
        return error;
    }

    @Override
    public boolean h0() {
        return playWhenReady && !suppressed && U == 3;
    }

    @Override
    public int j() {
        return U;
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
        dispatch(22);
    }

    /** Prepare: opens the stream when idle. */
    @Override
    public void b() {
        if (U == 1) {
            error = null;
            U = 2;
            open();
            dispatch(4);
        }
    }

    /** Stop: closes the stream and gives up audio focus; play-when-ready stays as it is. */
    @Override
    public void f() {
        close();
        error = null;
        U = 1;
        focus.a();
        dispatch(4);
    }

    public void release() {
        close();
        focus.a();
        listeners.clear();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        p1(playWhenReady ? focus.requestFocus() : -1, 1, playWhenReady);
    }

    /** Applies a play-when-ready change under a player command: 1 play, 0 wait for focus, -1 do not play. */
    public void p1(int command, int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady && command != -1;
        this.suppressed = command == 0;
        dispatch(5);
    }

    /** A live stream's default position is its live edge: an open stream is joined again. */
    @Override
    protected void seekToDefaultPosition() {
        if (U != 1) {
            close();
            U = 2;
            open();
            dispatch(4);
        }
    }

    @Override
    public void addListener(V_2 listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void U(V_2 listener) {
        listeners.remove(listener);
    }

    private void dispatch(int event) {
        U_2 events = new U_2(event);
        for (V_2 listener : listeners) {
            listener.J(this, events);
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
                        throw new EOFException("The stream ended");
                    }
                    if (!ready) {
                        ready = true;
                        handler.post(() -> {
                            if (generation == current) {
                                U = 3;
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
                    U = 1;
                    dispatch(10);
                }
            });
        }
    }
}
