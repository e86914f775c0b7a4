package v;

/** Stand-in for the media library's player side of audio focus: `a` is the player that focus changes act on. */
public final class t_2 {
    public final w_2 a;

    public t_2(w_2 player) {
        this.a = player;
    }
}
