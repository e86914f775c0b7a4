package A;

/** Stand-in for the media library's controller listener; the app's listener has no callbacks to answer. */
public final class F_2 {
    public F_2(int kind) {
    }
}
