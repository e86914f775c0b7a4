package N0;

import android.util.Log;

/** Stand-in for the media library's logging helper. */
public final class b_2 {
    private b_2() {
    }

    public static void b(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
