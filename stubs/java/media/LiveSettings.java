package media;

import android.os.Bundle;

/** Stand-in for the media library's live playback configuration. */
public final class LiveSettings {
    public static final String KEY_TARGET_OFFSET_MS = "targetOffsetMs";

    public final long targetOffsetMs;

    public LiveSettings(LiveSettingsBuilder builder) {
        this.targetOffsetMs = builder.targetOffsetMs;
    }

    /** Reads the settings under this class's keys; a missing value keeps the builder's default. */
    public static LiveSettings fromBundle(Bundle bundle) {
        LiveSettingsBuilder builder = new LiveSettingsBuilder();
        // Reads only the target offset, while the library also restores offset bounds and playback
        // speeds.
        builder.targetOffsetMs = bundle.getLong(KEY_TARGET_OFFSET_MS, builder.targetOffsetMs);
        return new LiveSettings(builder);
    }
}
