package playback;

/** Stand-in for the media library's player interface, with the members the app calls. */
public interface Player extends PlayerEngine {
    boolean getPlayWhenReady();

    /** The playback error, or null. */
    Exception getPlayerError();

    /** Playing: ready, play when ready, and not suppressed. */
    boolean isPlaying();

    /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    int getPlaybackState();

    void prepare();

    void play();

    void stop();

    void addListener(Listener listener);

    void removeListener(Listener listener);

    /** Stand-in for the media library's player listener: every event reaches it with the player. */
    interface Listener {
        void onEvents(Player player, Events events);
    }

    /** Stand-in for the media library's player events: 4 state, 5 play when ready, 10 error, 22 volume. */
    final class Events {
        public final int event;

        public Events(int event) {
            this.event = event;
        }
    }
}
