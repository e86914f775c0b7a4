package br.com.dravidor.app;

import A.F_2;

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

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;

import k.a_2;

import m.f_2;
import m.h;

import s0.Q1;
import s0.v_2;
import s0.y_2;
import s0.z_2;

public final class MainActivity extends Activity {
    public static final int ZERO = 0;
    public final PlayerListener playerListener = new PlayerListener(this);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public WebView web;
    public boolean firstStart;
    public boolean pendingPlay;
    public static int initToken;
    public final Lazy<LocalAssetLoader> assetLoader = LazyKt.lazy(new AssetLoaderFactory(this));
    public y_2 controller;
    public z_2 queue;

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
        y_2 atual = controller;
        if (atual == null) {
            return;
        }
        // Order matters: a false P gives "parado" before o is checked, and a non-null o gives
        // "erro" even when h0 is true.
        String estado = !atual.P() ? "parado" : atual.o() != null ? "erro" : atual.h0() ? "tocando" : "conectando";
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
        int ignored = h.a; // lê h.a antes da chamada (inicializa m.h)
        f_2.b(web, converter);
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
        Q1 token = new Q1(this, new ComponentName(this, RadioService.class));
        Bundle hints = Bundle.EMPTY;
        F_2 callback = new F_2(15);
        Looper looper = r.A_2.o();
        z_2 conector = new z_2(looper);
        A.d_2 loader = token.a.q() ? new A.d_2(new t.j_2(this)) : null;
        y_2 novo = new y_2(this, token, hints, callback, looper, conector, loader);
        r.A_2.G(new Handler(looper), new v_2(conector, novo, 0));
        // Kept so onStop can pass conector to y_2.T0 even if onConnected has not run yet.
        queue = conector;
        ServiceCallback onConnected = new ServiceCallback(conector, this, 0);
        Executor executor;
        if (Build.VERSION.SDK_INT >= 28) {
            executor = g.d_2.a(this);
        } else {
            executor = new a_2(new Handler(getMainLooper()));
        }
        conector.a(onConnected, executor);
    }

    @Override
    public final void onStop() {
        y_2 antigo = controller;
        if (antigo != null) {
            // The listener is passed to U before the reference is dropped. After that, sendState
            // sees null and sends nothing.
            antigo.U(playerListener);
        }
        controller = null;
        z_2 pendente = queue;
        if (pendente != null) {
            y_2.T0(pendente);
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
