package viewcompat;

import android.view.View;

/** Stand-in for AndroidX core's window insets listener. */
public interface InsetsApplyListener {
    WindowInsetsWrapper applyInsetPadding(View view, WindowInsetsWrapper insets);
}
