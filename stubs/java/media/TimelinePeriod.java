package media;

/** Stand-in for the media library's timeline period. */
public final class TimelinePeriod {
    public static final String KEY_WINDOW_INDEX = "windowIndex";
    public static final String KEY_DURATION_US = "durationUs";
    public static final String KEY_POSITION_IN_WINDOW_US = "positionInWindowUs";
    public static final String KEY_IS_PLACEHOLDER = "isPlaceholder";
    public static final String KEY_AD_SCHEDULE = "adSchedule";

    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public AdSchedule adSchedule;
    public boolean isPlaceholder;

    /**
     * Returns nothing, where the library's Period.set returns the period itself for chaining.
     */
    public void set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, AdSchedule adSchedule, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adSchedule = adSchedule;
        this.isPlaceholder = isPlaceholder;
    }
}
