package media;

/** Stand-in for the media library's live configuration builder. */
public final class LiveSettingsBuilder {
    /** The target live offset; Long.MIN_VALUE + 1 when unset. */
    public long targetOffsetMs = -9223372036854775807L;
}
