package media;

import android.net.Uri;

import java.util.List;

/** Stand-in for the media library's local configuration of an item: where and how to load it. */
public final class LocalPlaybackConfig {
    public final Uri uri;
    public final String mimeType;
    public final DrmSettings drmSettings;
    public final Object adsConfig;
    public final List<?> streamKeys;
    public final String customCacheKey;
    public final List<?> subtitles;
    public final long imageDurationMs;

    public LocalPlaybackConfig(Uri uri, String mimeType, DrmSettings drmSettings, Object adsConfig, List<?> streamKeys, String customCacheKey, List<?> subtitles, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmSettings = drmSettings;
        this.adsConfig = adsConfig;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitles = subtitles;
        this.imageDurationMs = imageDurationMs;
    }
}
