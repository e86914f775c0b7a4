package s0;

import android.os.Looper;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Stand-in for the media library's controller future: completes once the controller is handed in and connected. */
public final class z_2 extends CompletableFuture<y_2> {
    y_2 controller;
    private boolean accepted;

    public z_2(Looper looper) {
    }

    synchronized void setController(y_2 controller) {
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
    public void a(Runnable listener, Executor executor) {
        whenCompleteAsync((controller, failure) -> listener.run(), executor);
    }
}
