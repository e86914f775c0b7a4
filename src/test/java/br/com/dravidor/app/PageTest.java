/*
 * Exercises MainActivity's web view client, back handling, window insets and copy and share bridge
 * on an activity the inherited host has already connected. Assets are served only for https
 * requests to the asset host under /assets/, and links off that host leave through an intent.
 * Results are read from Robolectric shadows of the web view, clipboard and application.
 */
package br.com.dravidor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Insets;
import android.net.Uri;
import android.view.WindowInsets;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.robolectric.shadows.ShadowApplication;

public class PageTest extends AppHost {
    /**
     * Every call on the proxied request returns the parsed Uri, so only getUrl may be used; any
     * method with another return type would fail with a ClassCastException.
     */
    private static WebResourceRequest request(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
    }

    /**
     * Reads the whole stream as UTF-8; null data would throw here, which is why the missing asset
     * is checked on getData instead.
     */
    private static String body(WebResourceResponse response) throws Exception {
        return new String(response.getData().readAllBytes(), "UTF-8");
    }

    @Test
    public void servesAssetsFromTheAssetHostOnly() throws Exception {
        MainActivity main = connected();
        WebViewClient client = shadowOf(main.web).getWebViewClient();
        WebResourceResponse page = client.shouldInterceptRequest(main.web, request("https://appassets.androidplatform.net/assets/index.html"));
        assertEquals("text/html", page.getMimeType());
        assertTrue(body(page).contains("function eogNativoEstado(estado, extra)"));
        // The .svgz logo comes back already inflated, since its body starts with "<svg".
        WebResourceResponse logo = client.shouldInterceptRequest(main.web, request("https://appassets.androidplatform.net/assets/logo.svgz"));
        assertEquals("image/svg+xml", logo.getMimeType());
        assertTrue(body(logo).startsWith("<svg"));
        // A missing file under the route still gets a response, only with null data, while the
        // requests below are off the route and get null, so the web view loads them itself.
        assertNull(client.shouldInterceptRequest(main.web, request("https://appassets.androidplatform.net/assets/none.js")).getData());
        assertNull(client.shouldInterceptRequest(main.web, request("http://appassets.androidplatform.net/assets/index.html")));
        assertNull(client.shouldInterceptRequest(main.web, request("https://radio.example/assets/index.html")));
        assertNull(client.shouldInterceptRequest(main.web, request("https://appassets.androidplatform.net/other/index.html")));
    }

    @Test
    public void pageLoadSendsTheStateWithTheTimerEnd() throws Exception {
        MainActivity main = connected();
        // With nothing playing, the page load reports "parado" with the end that was set straight
        // on the service.
        RadioService.instance.timerEnd = 1234;
        main.onPageLoaded();
        assertEquals(state("parado", 1234), lastScript());
    }

    @Test
    public void backAsksThePageAndFinishesUnlessItSaysTrue() throws Exception {
        MainActivity main = connected();
        main.onBackPressed();
        assertEquals("window.eogVoltar ? eogVoltar() : false", lastScript());
        // A reply of "true" means the page took the back press and the activity stays; any other
        // reply, such as "null", finishes it.
        shadowOf(main.web).getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        assertFalse(main.isFinishing());
        shadowOf(main.web).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        assertTrue(main.isFinishing());
    }

    @Test
    public void linksLeaveTheWebViewForOtherApps() throws Exception {
        MainActivity main = connected();
        WebViewClient client = shadowOf(main.web).getWebViewClient();
        ShadowApplication app = shadowOf(main.getApplication());
        for (String link : new String[] {"https://appassets.androidplatform.net/assets/sobre.html", "https://appassets.androidplatform.net/"}) {
            assertFalse(client.shouldOverrideUrlLoading(main.web, request(link)));
        }
        // Links off the asset host are consumed and opened as an intent carrying the link as data:
        // ACTION_SENDTO for mailto and ACTION_VIEW otherwise.
        for (String link : new String[] {"mailto:radio@example.org", "https://radio.example/", "mailto:?subject=oi", "tel:+5511"}) {
            assertTrue(client.shouldOverrideUrlLoading(main.web, request(link)));
            Intent opened = app.getNextStartedActivity();
            assertEquals(link.startsWith("mailto:") ? Intent.ACTION_SENDTO : Intent.ACTION_VIEW, opened.getAction());
            assertEquals(Uri.parse(link), opened.getData());
        }
        // With activity checks on, starting an intent nothing handles throws, yet geo:0,0 still
        // returns true, so a link no app can open never escapes as an exception.
        app.checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(main.web, request("geo:0,0")));
    }

    @Test
    public void windowInsetsBecomeThePadding() throws Exception {
        MainActivity main = connected();
        // Padding takes the status bar at the top and the navigation bar at right and bottom; the
        // 300 pixel keyboard inset does not replace the bottom 48.
        main.web.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 8, 48))
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 300)).build());
        assertEquals(24, main.web.getPaddingTop());
        assertEquals(8, main.web.getPaddingRight());
        assertEquals(48, main.web.getPaddingBottom());
    }

    @Test
    public void copyAndShareTheText() throws Exception {
        MainActivity main = connected();
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        for (String text : new String[] {"Ouça a rádio", "Demo Station 24h", ""}) {
            bridge(main).copiar(text);
            bridge(main).compartilhar(text);
            idle(0);
            // For every text, including the empty one, the clip label and chooser title are the
            // station name, while the text itself goes in a plain-text send intent inside the
            // chooser.
            assertEquals("Demo Station", clipboard.getPrimaryClip().getDescription().getLabel());
            assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText());
            Intent chooser = shadowOf(main.getApplication()).getNextStartedActivity();
            assertEquals("Demo Station", chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            assertEquals("text/plain", send.getType());
            assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
