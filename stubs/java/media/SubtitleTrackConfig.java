package media;

import android.net.Uri;

/** Stand-in for the media library's side-loaded subtitle configuration. */
public final class SubtitleTrackConfig {
    /**
     * These keys are plain names, while the library's bundles use short field-index strings.
     */
    public static final String KEY_URI = "uri";
    public static final String KEY_MIME_TYPE = "mimeType";
    public static final String KEY_LANGUAGE = "language";
    public static final String KEY_SELECTION_FLAGS = "selectionFlags";
    public static final String KEY_ROLE_FLAGS = "roleFlags";
    public static final String KEY_LABEL = "label";
    public static final String KEY_ID = "id";

    public final Uri uri;
    public final String mimeType;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final String label;
    public final String id;

    public SubtitleTrackConfig(SubtitleTrackConfigBuilder builder) {
        this.uri = builder.uri;
        this.mimeType = builder.mimeType;
        this.language = builder.language;
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.label = builder.label;
        this.id = builder.id;
    }
}
