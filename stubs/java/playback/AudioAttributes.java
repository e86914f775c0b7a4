package playback;

/** Stand-in for the media library's audio attributes: the content type (1 speech, 2 music). */
public final class AudioAttributes {
    public final int contentType;

    public AudioAttributes(int contentType) {
        this.contentType = contentType;
    }
}
