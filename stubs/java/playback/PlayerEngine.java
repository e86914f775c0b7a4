package playback;

/** Stand-in for the media library's player volume control. */
public interface PlayerEngine {
    void setVolume(float volume);
}
