package br.com.dravidor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.main.JsBridge;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import standin.StandInServer;

/**
 * The app's host, for the start and the tests: Robolectric plays Android. With the stand-in server
 * running, it brings RadioService up where Android would bind it, runs MainActivity's lifecycle,
 * reports the page as loaded as the WebView would, and keeps each script the app sends to the page.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    public StandInServer server;
    public ServiceController<RadioService> service;
    public ActivityController<MainActivity> activity;

    /** The WebView as Robolectric shadows it, keeping every script (robolectric.properties names it). */
    @Implements(WebView.class)
    public static class ScriptLog extends ShadowWebView {
        /**
         * Static because Robolectric creates the shadow, so tests reach the list through the
         * class. Copy-on-write, so appends and the tests' reads by index do not interfere.
         */
        public static final List<String> scripts = new CopyOnWriteArrayList<>();

        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    @Before
    public void startServer() throws Exception {
        ScriptLog.scripts.clear();
        server = StandInServer.start();
    }

    @After
    public void shutDown() {
        if (activity != null) {
            // Teardown runs in the reverse order of the setup steps.
            activity.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
        server.stop();
    }

    /** Creates RadioService and hands its binder to whoever binds to it. */
    public RadioService bindService() {
        service = Robolectric.buildService(RadioService.class).create();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RadioService.class), service.get().onBind(new Intent()));
        return service.get();
    }

    /** Creates, starts and resumes MainActivity, then reports the page it loaded as finished. */
    public MainActivity launch(boolean firstStart) {
        activity = Robolectric.buildActivity(MainActivity.class).create();
        // Set before start and resume, so the flag is in place when the connection completes and
        // ServiceCallback reads it.
        activity.get().firstStart = firstStart;
        WebView web = activity.start().postCreate(null).resume().visible().get().web;
        // The WebView loads nothing here, so the page-finished callback is called by hand with the
        // URL the activity asked for.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        return activity.get();
    }

    /** Connected to the service with the stream stopped. */
    public MainActivity connected() throws InterruptedException {
        bindService();
        MainActivity main = launch(false);
        // ServiceCallback sets the controller when the connection completes, which needs the
        // looper to run.
        await(() -> main.controller != null);
        return main;
    }

    /** Playing, asked through the page's bridge. */
    public MainActivity playing() throws InterruptedException {
        MainActivity main = connected();
        bridge(main).tocar();
        // state("tocando", 0) gives window.eogNativoEstado && eogNativoEstado('tocando', 0), and
        // the wait ends once that is the latest script.
        await(() -> lastScript().equals(state("tocando", 0)));
        return main;
    }

    /** The bridge the page calls. */
    public static JsBridge bridge(MainActivity main) {
        return (JsBridge) shadowOf(main.web).getJavascriptInterface("EOGNativo");
    }

    public static String lastScript() {
        return ScriptLog.scripts.get(ScriptLog.scripts.size() - 1);
    }

    public static String state(String estado, long extra) {
        return "window.eogNativoEstado && eogNativoEstado('" + estado + "', " + extra + ")";
    }

    /** Runs the main looper and its clock, which the app's threads post to, until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Each round advances the main looper's clock by 100 ms and sleeps 20 ms of real time so
        // other threads can progress. After 10 s of real time it fails.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle(100);
        }
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The start: prints the URL the WebView loaded and each script the app sends to the page for 5 s. */
    public MainActivity start() throws InterruptedException {
        bindService();
        MainActivity main = launch(true);
        System.out.println("WebView loaded " + shadowOf(main.web).getLastLoadedUrl());
        int printed = 0;
        // Lets 5 s of real time pass, advancing the looper 100 ms per round. It prints each new
        // script once by keeping the index it has reached.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            idle(100);
            for (; printed < ScriptLog.scripts.size(); printed++) {
                System.out.println("script: " + ScriptLog.scripts.get(printed));
            }
        }
        return main;
    }
}
