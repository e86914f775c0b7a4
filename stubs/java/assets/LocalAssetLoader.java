package assets;

import java.util.List;

/** Stand-in for AndroidX webkit's asset loader: the routes that serve local files to a WebView. */
public final class LocalAssetLoader {
    /**
     * Only holds the routes; AndroidX's loader also answers requests through
     * shouldInterceptRequest.
     */
    public final List<AssetPathMatcher> matchers;

    public LocalAssetLoader(List<AssetPathMatcher> matchers) {
        this.matchers = matchers;
    }
}
