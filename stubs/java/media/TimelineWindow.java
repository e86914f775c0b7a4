package media;

/** Stand-in for the media library's timeline window. */
public final class TimelineWindow {
    public static final Object SINGLE_WINDOW_UID = new Object();
    public static final String KEY_MEDIA_ITEM = "mediaItem";
    public static final String KEY_PRESENTATION_START_TIME_MS = "presentationStartTimeMs";
    public static final String KEY_WINDOW_START_TIME_MS = "windowStartTimeMs";
    public static final String KEY_ELAPSED_REALTIME_EPOCH_OFFSET_MS = "elapsedRealtimeEpochOffsetMs";
    public static final String KEY_IS_SEEKABLE = "isSeekable";
    public static final String KEY_IS_DYNAMIC = "isDynamic";
    public static final String KEY_LIVE_SETTINGS = "liveSettings";
    public static final String KEY_IS_PLACEHOLDER = "isPlaceholder";
    public static final String KEY_DEFAULT_POSITION_US = "defaultPositionUs";
    public static final String KEY_DURATION_US = "durationUs";
    public static final String KEY_FIRST_PERIOD_INDEX = "firstPeriodIndex";
    public static final String KEY_LAST_PERIOD_INDEX = "lastPeriodIndex";
    public static final String KEY_POSITION_IN_FIRST_PERIOD_US = "positionInFirstPeriodUs";

    public Object uid;
    public PlayableItem mediaItem;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public LiveSettings liveSettings;
    public boolean isPlaceholder;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

    /**
     * Leaves isPlaceholder as it was and returns nothing, whereas the library's Window.set resets
     * isPlaceholder to false, derives liveness from the live settings and returns the window for
     * chaining.
     */
    public void set(Object uid, PlayableItem mediaItem, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, LiveSettings liveSettings, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.uid = uid;
        this.mediaItem = mediaItem;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveSettings = liveSettings;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
    }
}
