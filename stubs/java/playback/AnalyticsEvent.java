package playback;

/** Stand-in for the media library's event that RadioTask mode 3 reports: it keeps its code. */
public final class AnalyticsEvent {
    public final int code;

    public AnalyticsEvent(int code) {
        this.code = code;
    }
}
