package t;

import android.content.Context;

/** Stand-in for the media library's bitmap loader, built only for a legacy session token. */
public final class j_2 {
    public final Context context;

    public j_2(Context context) {
        this.context = context;
    }
}
