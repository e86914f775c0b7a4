package viewcompat;

import android.graphics.Insets;
import android.view.WindowInsets;

import graphics.EdgeInsets;

/** Stand-in for AndroidX core's window insets wrapper, handing on to the platform's WindowInsets. */
public final class WindowInsetsWrapper {
    public static final WindowInsetsWrapper CONSUMED = new WindowInsetsWrapper(WindowInsets.CONSUMED);

    public final Impl impl;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    public WindowInsets toWindowInsets() {
        return impl.insets;
    }

    public static final class Impl {
        final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** The insets of the given types (status bars 1, navigation bars 2, caption bar 4, cutout 128). */
        public EdgeInsets getInsets(int typeMask) {
            Insets value = insets.getInsets(typeMask);
            return new EdgeInsets(value.left, value.top, value.right, value.bottom);
        }
    }
}
