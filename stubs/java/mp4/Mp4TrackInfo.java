package mp4;

/** Stand-in for the media library's MP4 track; the caller only passes it on, so it has no members. */
public final class Mp4TrackInfo {
}
