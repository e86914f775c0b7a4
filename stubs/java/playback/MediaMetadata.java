package playback;

/** Stand-in for the media library's item metadata: the title, artist and cover address shown for a song. */
public final class MediaMetadata {
    public final String title;
    public final String artist;
    public final String artworkUrl;

    public MediaMetadata(String title, String artist, String artworkUrl) {
        this.title = title;
        this.artist = artist;
        this.artworkUrl = artworkUrl;
    }
}
