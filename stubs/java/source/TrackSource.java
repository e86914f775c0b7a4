package source;

/** Stand-in for the media library's media period: it exposes its track groups and can be released. */
public interface TrackSource {
    TrackGroupList getTrackGroups();

    void release();
}
