package r;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the media library's looper helpers. */
public final class A_2 {
    private A_2() {
    }

    /** The current thread's looper, or the main one. */
    public static Looper o() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    /** Runs the runnable now when on the handler's thread, else posts it. */
    public static boolean G(Handler handler, Runnable runnable) {
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
