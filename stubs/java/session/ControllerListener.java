package session;

/** Stand-in for the media library's controller listener; the app's listener has no callbacks to answer. */
public final class ControllerListener {
    public ControllerListener(int kind) {
    }
}
