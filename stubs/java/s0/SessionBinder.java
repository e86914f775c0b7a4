package s0;

import android.os.Binder;

import o.X_2;

/** Stand-in for the media library's session binder: a session service returns it from onBind to hand its player to controllers. */
public final class SessionBinder extends Binder {
    public final X_2 player;

    public SessionBinder(X_2 player) {
        this.player = player;
    }
}
