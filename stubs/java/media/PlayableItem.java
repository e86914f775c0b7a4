package media;

import android.os.Bundle;

/** Stand-in for the media library's media item. */
public final class PlayableItem {
    public static final String KEY_MEDIA_ID = "mediaId";
    public static final PlayableItem EMPTY = new PlayableItem("", new ClipSettings(new ClipSettingsBuilder()), null, new LiveSettings(new LiveSettingsBuilder()), ItemMetadata.EMPTY, RequestInfo.EMPTY);

    public final String mediaId;
    public final ClipSettings clipSettings;
    public final LocalPlaybackConfig localConfig;
    public final LiveSettings liveSettings;
    public final ItemMetadata metadata;
    public final RequestInfo requestInfo;

    public PlayableItem(String mediaId, ClipSettings clipSettings, LocalPlaybackConfig localConfig, LiveSettings liveSettings, ItemMetadata metadata, RequestInfo requestInfo) {
        this.mediaId = mediaId;
        this.clipSettings = clipSettings;
        this.localConfig = localConfig;
        this.liveSettings = liveSettings;
        this.metadata = metadata;
        this.requestInfo = requestInfo;
    }

    /** Reads the media id (empty when missing); every other part takes the defaults of EMPTY. */
    public static PlayableItem fromBundle(Bundle bundle) {
        // Reads only the media id, while the library's fromBundle also restores the live,
        // clipping, metadata, request and local parts.
        return new PlayableItem(bundle.getString(KEY_MEDIA_ID, ""), EMPTY.clipSettings, null, EMPTY.liveSettings, EMPTY.metadata, EMPTY.requestInfo);
    }
}
