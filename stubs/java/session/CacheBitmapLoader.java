package session;

/** Stand-in for the media library's caching bitmap loader, built only for a legacy session token. */
public final class CacheBitmapLoader {
    public final DataSourceBitmapLoader loader;

    public CacheBitmapLoader(DataSourceBitmapLoader loader) {
        this.loader = loader;
    }
}
