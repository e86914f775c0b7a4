package A;

import java.util.Collections;
import java.util.function.Supplier;

import assets.AssetPathMatcher;
import assets.AssetRouteHandler;
import assets.LocalAssetLoader;
import br.com.dravidor.app.MainActivity;
import support.AssetHelper;

/**
 * The factory behind MainActivity's lazy asset loader (kind 1): serves
 * https://appassets.androidplatform.net/assets/... from the app's assets.
 */
public final class A_2 implements Supplier<Object> {
    public final MainActivity activity;

    public A_2(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object get() {
        AssetRouteHandler handler = new AssetRouteHandler(new AssetHelper(activity));
        return new LocalAssetLoader(Collections.singletonList(
                new AssetPathMatcher("appassets.androidplatform.net", "/assets/", handler)));
    }
}
