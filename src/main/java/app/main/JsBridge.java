/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface. Each method wraps its
 * arguments in a runnable and posts it to activity.handler, so the work runs on that handler's
 * thread rather than on the thread the WebView calls from. parar, tocar and cancelarTimer map to
 * ActivityTask modes 0, 1 and 2, timer maps to RadioTask mode 0, and volume maps to
 * VolumeRunnable.
 */
package app.main;

import android.webkit.JavascriptInterface;

import br.com.dravidor.app.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class JsBridge {
    public final MainActivity activity;

    public JsBridge(MainActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void cancelarTimer() {
        MainActivity activity = this.activity;
        activity.handler.post(new ActivityTask(2, activity));
    }

    @JavascriptInterface
    public final void compartilhar(String texto) {
        // A null text from JavaScript throws here, before anything is posted.
        Intrinsics.checkNotNullParameter(texto, "texto");
        MainActivity activity = this.activity;
        activity.handler.post(new TextActionRunnable(texto, activity));
    }

    @JavascriptInterface
    public final void copiar(String texto) {
        Intrinsics.checkNotNullParameter(texto, "texto");
        MainActivity activity = this.activity;
        // Takes the same arguments as compartilhar in the opposite order, which selects a
        // different TextActionRunnable constructor.
        activity.handler.post(new TextActionRunnable(activity, texto));
    }

    @JavascriptInterface
    public final void parar() {
        MainActivity activity = this.activity;
        activity.handler.post(new ActivityTask(0, activity));
    }

    @JavascriptInterface
    public final void timer(int minutes) {
        MainActivity activity = this.activity;
        // minutes becomes RadioTask's value and is converted to milliseconds there.
        activity.handler.post(new RadioTask(minutes, activity));
    }

    @JavascriptInterface
    public final void tocar() {
        MainActivity activity = this.activity;
        activity.handler.post(new ActivityTask(activity, this));
    }

    @JavascriptInterface
    public final void volume(double level) {
        MainActivity activity = this.activity;
        activity.handler.post(new VolumeRunnable(activity, level));
    }
}
