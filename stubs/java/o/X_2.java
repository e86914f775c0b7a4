package o;

import playback.PlayerEngine;

/** Stand-in for the media library's player interface, with the members the app calls. */
public interface X_2 extends PlayerEngine {
    /** Play when ready. */
    boolean P();

    /** The playback error, or null. */
    Exception o();

    /** Playing: ready, play when ready, and not suppressed. */
    boolean h0();

    /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    int j();

    /** Prepare. */
    void b();

    /** Play. */
    void l();

    /** Stop. */
    void f();

    void addListener(V_2 listener);

    /** Remove a listener. */
    void U(V_2 listener);
}
