package br.com.dravidor.app;

import app.main.AssetLoaderFactory;
import app.main.AssetWebViewClient;
import app.main.JsBridge;
import app.main.PlayerListener;
import app.main.MediaConverter;
import app.main.ServiceCallback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import assets.LocalAssetLoader;

import core.ContextCompat;
import core.HandlerExecutor;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;

import session.CacheBitmapLoader;
import session.ControllerListener;
import session.DataSourceBitmapLoader;
import session.MediaController;
import session.MediaControllerHolder;
import session.SessionToken;
import session.SetControllerTask;

import util.Platform;

import viewcompat.ViewCompat;
import viewcompat.ViewCompatLoader;

public final class MainActivity extends Activity {
    public static final int ZERO = 0;
    public final PlayerListener playerListener = new PlayerListener(this);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public WebView web;
    public boolean firstStart;
    public boolean pendingPlay;
    public static int initToken;
    public final Lazy<LocalAssetLoader> assetLoader = LazyKt.lazy(new AssetLoaderFactory(this));
    public MediaController controller;
    public MediaControllerHolder queue;

    // Resposta do site ao voltar: se ele não tratou ("true"), o sistema trata.
    public static void onBackResult(MainActivity activity, String result) {
        // The callback gets the script result as JSON text, so only a literal true from the page
        // keeps the activity open.
        if (!"true".equals(result)) {
            activity.superOnBackPressed(); // finaliza o app
        }
    }

    // Informa ao site o estado atual do player.
    public final void updateUi() {
        MediaController atual = controller;
        if (atual == null) {
            return;
        }
        // Order matters: not playing when ready gives "parado" before the error is checked, and an
        // error gives "erro" even when isPlaying is true.
        String estado = !atual.getPlayWhenReady() ? "parado" : atual.getPlayerError() != null ? "erro" : atual.isPlaying() ? "tocando" : "conectando";
        RadioService service = RadioService.instance;
        // extra is 0 whenever RadioService.instance is null.
        long extra = service != null ? service.timerEnd : 0L;
        // The state is a fixed literal and extra is a number, so nothing needs escaping. The
        // window check skips the call until the page defines eogNativoEstado.
        web.evaluateJavascript("window.eogNativoEstado && eogNativoEstado('" + estado + "', " + extra + ")", null);
    }

    public final void onPageLoaded() {
        updateUi();
    }

    @Override
    public final void onBackPressed() {
        web.evaluateJavascript(
                "window.eogVoltar ? eogVoltar() : false",
                result -> onBackResult(this, result));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cria a WebView em Java, com fundo escuro.
        web = new WebView(this);
        web.setBackgroundColor(Color.rgb(0x1a, 0x12, 0x0c));

        WebSettings s = web.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);

        // Serve o site offline a partir dos assets do app.
        final JsBridge BRIDGE = new JsBridge(this);
        // Injected objects only become visible to the page on the next load, so this must come
        // before loadUrl.
        web.addJavascriptInterface(BRIDGE, "EOGNativo");
        web.setWebViewClient(new AssetWebViewClient(this));

        setContentView(web);
        MediaConverter converter = new MediaConverter(0);
        int ignored = ViewCompatLoader.loaded; // lê o campo antes da chamada (inicializa ViewCompatLoader)
        ViewCompat.setOnApplyWindowInsetsListener(web, converter);
        web.loadUrl("https://appassets.androidplatform.net/assets/index.html");

        // true só na primeira criação (sem estado salvo)
        firstStart = (savedInstanceState == null);

        // Notification permission is a runtime request only from API 33. 0 is PERMISSION_GRANTED,
        // and 1 is the request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
        }
    }

    @Override
    public final void onDestroy() {
        // Libera a WebView ao sair.
        web.destroy();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Primeiro plano: retoma a WebView e seus timers.
        web.onResume();
        // resumeTimers acts on every WebView in the process; it is paired with pauseTimers in
        // onStop.
        web.resumeTimers();

        // SEMPRE cria um controller NOVO ao voltar.
        SessionToken token = new SessionToken(this, new ComponentName(this, RadioService.class));
        Bundle hints = Bundle.EMPTY;
        ControllerListener callback = new ControllerListener(15);
        Looper looper = Platform.getCurrentOrMainLooper();
        MediaControllerHolder conector = new MediaControllerHolder(looper);
        CacheBitmapLoader loader = token.impl.isLegacySession() ? new CacheBitmapLoader(new DataSourceBitmapLoader(this)) : null;
        MediaController novo = new MediaController(this, token, hints, callback, looper, conector, loader);
        Platform.postOrRun(new Handler(looper), new SetControllerTask(conector, novo, 0));
        // Kept so onStop can pass conector to MediaController.releaseFuture even if onConnected has not run yet.
        queue = conector;
        ServiceCallback onConnected = new ServiceCallback(conector, this, 0);
        Executor executor;
        if (Build.VERSION.SDK_INT >= 28) {
            executor = ContextCompat.getMainExecutor(this);
        } else {
            executor = new HandlerExecutor(new Handler(getMainLooper()));
        }
        conector.addListener(onConnected, executor);
    }

    @Override
    public final void onStop() {
        MediaController antigo = controller;
        if (antigo != null) {
            // The listener is removed before the reference is dropped. After that, sendState
            // sees null and sends nothing.
            antigo.removeListener(playerListener);
        }
        controller = null;
        MediaControllerHolder pendente = queue;
        if (pendente != null) {
            MediaController.releaseFuture(pendente);
        }
        queue = null;
        web.onPause();
        web.pauseTimers();
        super.onStop();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
