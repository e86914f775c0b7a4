package s0;

/** Stand-in for the media library's event that RadioTask mode 3 reports: it keeps its code. */
public final class k1 {
    public final int code;

    public k1(int code) {
        this.code = code;
    }
}
