package assets;

/** Stand-in for AndroidX webkit's route: an authority and path prefix, and the handler that serves them. */
public final class AssetPathMatcher {
    public final String authority;
    public final String path;
    public final AssetRouteHandler handler;

    /**
     * Takes any path, while AndroidX's matcher throws unless the path starts and ends with a
     * slash.
     */
    public AssetPathMatcher(String authority, String path, AssetRouteHandler handler) {
        this.authority = authority;
        this.path = path;
        this.handler = handler;
    }
}
