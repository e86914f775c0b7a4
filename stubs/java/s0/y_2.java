package s0;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

import o.U_2;
import o.V_2;
import o.X_2;

/**
 * Stand-in for the media library's session controller: binds to the service its token names and
 * acts on that service's player; until connected it reads as idle and ignores commands.
 */
public final class y_2 implements X_2, ServiceConnection {
    private final Context context;
    private final z_2 future;
    private final CopyOnWriteArrayList<V_2> listeners = new CopyOnWriteArrayList<>();
    private final V_2 forwarder = this::forward;
    private X_2 player;
    private boolean released;

    public y_2(Context context, Q1 token, Bundle connectionHints, A.F_2 listener, Looper looper, z_2 future, A.d_2 bitmapLoader) {
        this.context = context;
        this.future = future;
        context.bindService(new Intent().setComponent(token.component), this, Context.BIND_AUTO_CREATE);
    }

    /** Releases the controller of a future, or cancels it if it has not completed. */
    public static void T0(z_2 future) {
        future.cancel(false);
        y_2 controller = future.controller;
        if (controller != null) {
            controller.release();
        }
    }

    public void release() {
        if (!released) {
            released = true;
            if (player != null) {
                player.U(forwarder);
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

    private void forward(X_2 source, U_2 events) {
        for (V_2 listener : listeners) {
            listener.J(this, events);
        }
    }

    @Override
    public boolean P() {
        return player != null && player.P();
    }

    @Override
    public Exception o() {
        return player != null ? player.o() : null;
    }

    @Override
    public boolean h0() {
        return player != null && player.h0();
    }

    @Override
    public int j() {
        return player != null ? player.j() : 1;
    }

    @Override
    public void b() {
        if (player != null) {
            player.b();
        }
    }

    @Override
    public void l() {
        if (player != null) {
            player.l();
        }
    }

    @Override
    public void f() {
        if (player != null) {
            player.f();
        }
    }

    @Override
    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);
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
}
