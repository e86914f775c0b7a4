package source;

/** Stand-in for the media library's holder of a media period. */
public final class SourceHandle {
    public final TrackSource source;

    public SourceHandle(TrackSource source) {
        this.source = source;
    }
}
