package app.main;

import br.com.dravidor.app.MainActivity;

import s0.y_2;
import s0.z_2;

/**
 * Runs when the controller future completes: hands the connected controller to the activity, plays
 * when a play was asked before the connection or on the first start, and refreshes the page. A
 * future cancelled by onStop has no controller to hand on.
 */
public final class ServiceCallback implements Runnable {
    public final z_2 future;
    public final MainActivity activity;

    public ServiceCallback(z_2 future, MainActivity activity, int kind) {
        this.future = future;
        this.activity = activity;
    }

    @Override
    public final void run() {
        y_2 controller;
        try {
            controller = future.get();
        } catch (Exception cancelled) {
            return;
        }
        MainActivity activity = this.activity;
        activity.controller = controller;
        controller.addListener(activity.playerListener);
        if (activity.pendingPlay || activity.firstStart) {
            activity.pendingPlay = false;
            activity.firstStart = false;
            new ActivityTask(1, activity).run();
        }
        activity.updateUi();
    }
}
