package playback;

/** Stand-in for the media library's player side of audio focus: the player that focus changes act on. */
public final class PlayerControl {
    public final ExoPlayerImpl player;

    public PlayerControl(ExoPlayerImpl player) {
        this.player = player;
    }
}
