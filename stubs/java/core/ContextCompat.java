package core;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stand-in for AndroidX core's context helper. */
public final class ContextCompat {
    private ContextCompat() {
    }

    /** The executor that runs on the context's main thread. */
    public static Executor getMainExecutor(Context context) {
        // Always calls Context.getMainExecutor, while AndroidX falls back to a main-looper handler
        // executor below API 28.
        return context.getMainExecutor();
    }
}
