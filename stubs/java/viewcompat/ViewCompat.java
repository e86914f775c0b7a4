package viewcompat;

import android.view.View;

/** Stand-in for AndroidX core's view helper. */
public final class ViewCompat {
    private ViewCompat() {
    }

    /** Hooks the listener to the view's window insets. */
    public static void setOnApplyWindowInsetsListener(View view, InsetsApplyListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.applyInsetPadding(v, new WindowInsetsWrapper(insets)).toWindowInsets());
    }
}
