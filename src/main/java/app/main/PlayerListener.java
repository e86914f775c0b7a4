/*
 * Refreshes the activity's UI once per batch of player events, whatever the batch holds; the
 * player argument must be non-null.
 */
package app.main;

import br.com.dravidor.app.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import playback.Player;

public final class PlayerListener implements Player.Listener {
    public final MainActivity activity;

    public PlayerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        Intrinsics.checkNotNullParameter(player, "player");
        this.activity.updateUi();
    }
}
