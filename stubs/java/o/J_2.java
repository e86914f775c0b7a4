package o;

/** Stand-in for the media library's item metadata: the title, artist and cover address shown for a song. */
public final class J_2 {
    public final String title;
    public final String artist;
    public final String artworkUrl;

    public J_2(String title, String artist, String artworkUrl) {
        this.title = title;
        this.artist = artist;
        this.artworkUrl = artworkUrl;
    }
}
