package media;

/** Stand-in for the media library's track group of the current tracks: support and selection of each track. */
public final class TrackGroupState {
    public static final String KEY_TRACK_GROUP = "trackGroup";
    public static final String KEY_TRACK_SUPPORT = "trackSupport";
    public static final String KEY_TRACK_SELECTED = "trackSelected";
    public static final String KEY_ADAPTIVE_SUPPORTED = "adaptiveSupported";

    public final TrackGroupInfo trackGroup;
    public final boolean adaptiveSupported;
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    /**
     * Keeps the arrays as passed with no length check, whereas the library's group copies and
     * checks them.
     */
    public TrackGroupState(TrackGroupInfo trackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
        this.trackGroup = trackGroup;
        this.adaptiveSupported = adaptiveSupported;
        this.trackSupport = trackSupport;
        this.trackSelected = trackSelected;
    }
}
