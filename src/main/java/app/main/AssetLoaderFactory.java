/*
 * Builds, on every invoke, a loader with a single route. Requests that match the given host and
 * the /assets/ path prefix go to an AssetRouteHandler, which reads through an AssetHelper made
 * from the activity.
 */
package app.main;

import assets.AssetPathMatcher;
import assets.AssetRouteHandler;
import assets.LocalAssetLoader;
import br.com.dravidor.app.MainActivity;
import support.AssetHelper;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * The factory behind MainActivity's lazy asset loader: serves
 * https://appassets.androidplatform.net/assets/... from the app's assets.
 */
public final class AssetLoaderFactory implements Function0<LocalAssetLoader> {
    public final MainActivity activity;

    public AssetLoaderFactory(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public LocalAssetLoader invoke() {
        // The activity is the helper's context. Each call makes a new handler and loader, and
        // nothing is kept between calls.
        AssetRouteHandler handler = new AssetRouteHandler(new AssetHelper(activity));
        return new LocalAssetLoader(Collections.singletonList(
                new AssetPathMatcher("appassets.androidplatform.net", "/assets/", handler)));
    }
}
