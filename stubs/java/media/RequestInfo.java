package media;

/** Stand-in for the media library's request metadata; only the empty one is used, so it has no fields. */
public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();

    private RequestInfo() {
    }
}
