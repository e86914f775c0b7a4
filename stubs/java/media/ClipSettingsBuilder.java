package media;

/** Stand-in for the media library's clipping configuration builder; only its defaults are used. */
public final class ClipSettingsBuilder {
}
