/*
 * Completes the activity's side of the connection to the playback service, once the controller
 * future is done.
 */
package app.main;

import br.com.dravidor.app.MainActivity;

import session.MediaController;
import session.MediaControllerHolder;

/**
 * Runs when the controller future completes: hands the connected controller to the activity, plays
 * when a play was asked before the connection or on the first start, and refreshes the page. A
 * future cancelled by onStop has no controller to hand on.
 */
public final class ServiceCallback implements Runnable {
    public final MediaControllerHolder future;
    public final MainActivity activity;

    public ServiceCallback(MediaControllerHolder future, MainActivity activity, int kind) {
        this.future = future;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MediaController controller;
        try {
            // get throws for a cancelled or failed future, and in that case the activity is left
            // untouched.
            controller = future.get();
        } catch (Exception cancelled) {
            return;
        }
        MainActivity activity = this.activity;
        activity.controller = controller;
        controller.addListener(activity.playerListener);
        // Both flags are cleared before playing, so a later connection does not start the stream
        // again by itself.
        if (activity.pendingPlay || activity.firstStart) {
            activity.pendingPlay = false;
            activity.firstStart = false;
            new ActivityTask(1, activity).run();
        }
        // The page is refreshed on every connection, whether or not playback was started.
        activity.updateUi();
    }
}
