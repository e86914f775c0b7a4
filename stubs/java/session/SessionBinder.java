package session;

import android.os.Binder;

import playback.Player;

/** Stand-in for the media library's session binder: a session service returns it from onBind to hand its player to controllers. */
public final class SessionBinder extends Binder {
    public final Player player;

    public SessionBinder(Player player) {
        this.player = player;
    }
}
