package m;

import android.view.View;

import viewcompat.InsetsApplyListener;
import viewcompat.WindowInsetsWrapper;

/** Stand-in for AndroidX core's view helper. */
public final class f_2 {
    private f_2() {
    }

    /** Hooks the listener to the view's window insets. */
    public static void b(View view, InsetsApplyListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.applyInsetPadding(v, new WindowInsetsWrapper(insets)).toWindowInsets());
    }
}
