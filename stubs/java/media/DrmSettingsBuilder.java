package media;

import android.net.Uri;

import java.util.UUID;

/** Stand-in for the media library's DRM configuration builder. */
public final class DrmSettingsBuilder {
    public UUID schemeUuid;
    public Uri licenseUri;
}
