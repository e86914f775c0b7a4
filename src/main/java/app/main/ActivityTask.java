/*
 * Runs one player or timer action on whatever thread executes it, picked by mode: 0 stops the
 * activity's controller, 1 starts playback, and any other value cancels the service timer and
 * refreshes the UI. JsBridge builds these tasks and posts them to the activity's handler.
 */
package app.main;

import br.com.dravidor.app.MainActivity;
import br.com.dravidor.app.RadioService;

import session.MediaController;

public final class ActivityTask implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public ActivityTask(int mode, MainActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    /** Construtor da variante JsBridge.tocar(). */
    public ActivityTask(MainActivity activity, JsBridge bridge) {
        this.mode = 1;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                MediaController stopController = activity.controller;
                if (stopController != null) {
                    stopController.stop();
                    return;
                }
                return;
            case 1:
                MediaController playController = activity.controller;
                if (playController != null) {
                    // A controller reporting state 1 is prepared before play(); in any other state
                    // play() is called directly.
                    if (playController.getPlaybackState() == 1) {
                        playController.prepare();
                    }
                    playController.play();
                    return;
                }
                // With no controller yet, the play request is kept in pendingPlay instead of being
                // dropped.
                activity.pendingPlay = true;
                return;
            default:
                // RadioService.instance is null when no service exists; the UI refresh below still
                // happens.
                RadioService service = RadioService.instance;
                if (service != null) {
                    service.cancelTimer();
                }
                activity.updateUi();
                return;
        }
    }
}
