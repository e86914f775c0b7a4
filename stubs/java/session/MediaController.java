package session;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

import playback.Player;

/**
 * Stand-in for the media library's session controller: binds to the service its token names and
 * acts on that service's player; until connected it reads as idle and ignores commands.
 */
public final class MediaController implements Player, ServiceConnection {
    private final Context context;
    private final MediaControllerHolder future;
    private final CopyOnWriteArrayList<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private final Player.Listener forwarder = this::forward;
    private Player player;
    private boolean released;

    public MediaController(Context context, SessionToken token, Bundle connectionHints, ControllerListener listener, Looper looper, MediaControllerHolder future, CacheBitmapLoader bitmapLoader) {
        this.context = context;
        this.future = future;
        context.bindService(new Intent().setComponent(token.component), this, Context.BIND_AUTO_CREATE);
    }

    /** Releases the controller of a future, or cancels it if it has not completed. */
    public static void releaseFuture(MediaControllerHolder future) {
        future.cancel(false);
        MediaController controller = future.controller;
        if (controller != null) {
            controller.release();
        }
    }

    public void release() {
        if (!released) {
            released = true;
            if (player != null) {
                player.removeListener(forwarder);
                player = null;
            }
            context.unbindService(this);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (released) {
            return;
        }
        player = ((SessionBinder) binder).player;
        player.addListener(forwarder);
        future.onAccepted();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        player = null;
    }

    private void forward(Player source, Player.Events events) {
        for (Player.Listener listener : listeners) {
            listener.onEvents(this, events);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return player != null && player.getPlayWhenReady();
    }

    @Override
    public Exception getPlayerError() {
        return player != null ? player.getPlayerError() : null;
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public int getPlaybackState() {
        return player != null ? player.getPlaybackState() : 1;
    }

    @Override
    public void prepare() {
        if (player != null) {
            player.prepare();
        }
    }

    @Override
    public void play() {
        if (player != null) {
            player.play();
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);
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
}
