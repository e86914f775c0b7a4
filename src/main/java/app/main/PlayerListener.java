package app.main;

import br.com.dravidor.app.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import o.U_2;
import o.V_2;
import o.X_2;

public final class PlayerListener implements V_2 {
    public final MainActivity activity;

    public PlayerListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Every player event refreshes the UI; events is not inspected.
     */
    @Override
    public final void J(X_2 player, U_2 events) {
        Intrinsics.checkNotNullParameter(player, "player");
        this.activity.updateUi();
    }
}
