package media;

import android.net.Uri;

import java.util.UUID;

/** Stand-in for the media library's DRM configuration. */
public final class DrmSettings {
    public final UUID schemeUuid;
    public final Uri licenseUri;

    public DrmSettings(DrmSettingsBuilder builder) {
        // A null scheme is copied as is, while the library's configuration requires it non-null.
        this.schemeUuid = builder.schemeUuid;
        this.licenseUri = builder.licenseUri;
    }
}
