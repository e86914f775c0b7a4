package support;

import android.content.Context;

import java.net.URLConnection;

/** Stand-in for AndroidX webkit's asset helper: the context whose assets are served, and MIME types. */
public final class AssetHelper {
    public final Context context;

    public AssetHelper(Context context) {
        this.context = context;
    }

    /** The MIME type for a file name, "text/plain" when unknown. */
    public static String guessMimeType(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null ? type : "text/plain";
    }
}
