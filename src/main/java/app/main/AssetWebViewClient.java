/*
 * Routes a WebView's traffic. Resource requests whose URL matches one of the activity's asset
 * matchers are answered from the app's bundled assets. Page-finish events are forwarded to the
 * activity, and navigations away from the asset host are handed to other apps through intents.
 * shouldInterceptRequest reads the matcher list from the activity's asset loader on every request,
 * so the activity must have that loader ready before the WebView loads anything.
 */
package app.main;

import support.AssetHelper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.com.dravidor.app.MainActivity;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;

import assets.AssetPathMatcher;
import assets.AssetRouteHandler;
import assets.LocalAssetLoader;

public final class AssetWebViewClient extends WebViewClient {
    public final MainActivity activity;

    public AssetWebViewClient(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        // The loader is fetched anew for each request. Matchers are tried in list order, and the
        // first one that yields a handler answers the request.
        LocalAssetLoader assetLoader = this.activity.assetLoader.getValue();
        Uri url = webResourceRequest.getUrl();
        Iterator iterator = assetLoader.matchers.iterator();
        while (iterator.hasNext()) {
            AssetPathMatcher matcher = (AssetPathMatcher) iterator.next();
            matcher.getClass();
            AssetRouteHandler handler = null;
            // Only an https URL whose authority equals the matcher's and whose path begins with
            // the matcher's path gets a handler. Any other URL leaves handler null, and the next
            // matcher is tried.
            if (!url.getScheme().equals("http") && ((url.getScheme().equals("http") || url.getScheme().equals("https")) && url.getAuthority().equals(matcher.authority) && url.getPath().startsWith(matcher.path))) {
                handler = matcher.handler;
            }
            if (handler != null) {
                // For matcher path /assets and URL path /assets/img/a.png this gives /img/a.png.
                // The leading slash is then dropped to form img/a.png, the relative name that
                // AssetManager.open expects.
                String path = url.getPath().replaceFirst(matcher.path, "");
                try {
                    AssetHelper helper = handler.helper;
                    String assetPath;
                    // A path of just "/" has length 1 and is kept as it is.
                    if (path.length() > 1 && path.charAt(0) == '/') {
                        assetPath = path.substring(1);
                    } else {
                        assetPath = path;
                    }
                    // 2 = AssetManager.ACCESS_STREAMING
                    InputStream stream = ((Context) helper.context).getAssets().open(assetPath, 2);
                    // Assets ending in .svgz are gzip-compressed, so they are unwrapped here. The
                    // MIME type is still guessed from the stripped request path, not from the
                    // asset name.
                    InputStream content = assetPath.endsWith(".svgz") ? new GZIPInputStream(stream) : stream;
                    String mimeType = AssetHelper.guessMimeType(path);
                    return new WebResourceResponse(mimeType, null, content);
                } catch (IOException e) {
                    Log.e("WebViewAssetLoader", "Error opening asset path: " + path, e);
                    // A response with null fields is returned instead of null, so a missing asset
                    // is answered here rather than falling through to the network.
                    return new WebResourceResponse(null, null, null);
                }
            }
        }
        // No matcher applied, so null lets the WebView load the URL itself.
        return null;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        int initToken = MainActivity.initToken;
        // Runs for every finished page load, reloads included.
        this.activity.onPageLoaded();
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Uri url = webResourceRequest.getUrl();
        // Pages on the local asset host stay inside the WebView.
        if (Intrinsics.areEqual(url.getHost(), "appassets.androidplatform.net")) {
            return false;
        }
        if (Intrinsics.areEqual(url.getScheme(), "mailto")) {
            // mailto links open an email composer through SENDTO. Any other scheme goes out as
            // VIEW.
            Intent intent = new Intent("android.intent.action.SENDTO", url);
            int initToken = MainActivity.initToken;
            this.activity.getClass();
            try {
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // no app can handle the link
            }
        } else {
            Intent intent2 = new Intent("android.intent.action.VIEW", url);
            int initToken = MainActivity.initToken;
            this.activity.getClass();
            try {
                this.activity.startActivity(intent2);
            } catch (ActivityNotFoundException ignored) {
                // no app can handle the link
            }
        }
        // True in every non-asset case, so the WebView never navigates there itself, even when no
        // app accepted the intent.
        return true;
    }
}
