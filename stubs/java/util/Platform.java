package util;

import android.os.Build;

/** Stand-in for the media library's platform facts. */
public final class Platform {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Platform() {
    }
}
