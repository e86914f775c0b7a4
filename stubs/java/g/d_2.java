package g;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stand-in for AndroidX core's context helper. */
public final class d_2 {
    private d_2() {
    }

    /** The executor that runs on the context's main thread. */
    public static Executor a(Context context) {
        return context.getMainExecutor();
    }
}
