package session;

import android.content.Context;

/** Stand-in for the media library's bitmap loader, built only for a legacy session token. */
public final class DataSourceBitmapLoader {
    public final Context context;

    public DataSourceBitmapLoader(Context context) {
        this.context = context;
    }
}
