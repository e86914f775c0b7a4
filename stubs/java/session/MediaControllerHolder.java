package session;

import android.os.Looper;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Stand-in for the media library's controller future: completes once the controller is handed in and connected. */
public final class MediaControllerHolder extends CompletableFuture<MediaController> {
    MediaController controller;
    private boolean accepted;

    public MediaControllerHolder(Looper looper) {
    }

    synchronized void setController(MediaController controller) {
        this.controller = controller;
        if (accepted) {
            complete(controller);
        }
    }

    synchronized void onAccepted() {
        accepted = true;
        if (controller != null) {
            complete(controller);
        }
    }

    /** Runs the listener on the executor once the future completes or is cancelled. */
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((controller, failure) -> listener.run(), executor);
    }
}
