package media;

/** Stand-in for the media library's clipping configuration; no clip bound is read, so it carries none. */
public final class ClipSettings {
    /**
     * Ignores the builder, while the library's clipping configuration copies its start, end and
     * flags.
     */
    public ClipSettings(ClipSettingsBuilder builder) {
    }
}
