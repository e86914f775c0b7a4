package assets;

import support.AssetHelper;

/** Stand-in for AndroidX webkit's handler that serves a route from the app's assets. */
public final class AssetRouteHandler {
    public final AssetHelper helper;

    public AssetRouteHandler(AssetHelper helper) {
        this.helper = helper;
    }
}
