package media;

/** Stand-in for the media library's ad group: the ads played at one point of the content. */
public final class AdGroupEntry {
    /**
     * These keys are plain names, while the library's bundles use short field-index strings.
     */
    public static final String KEY_TIME_US = "timeUs";
    public static final String KEY_COUNT = "count";
    public static final String KEY_ORIGINAL_COUNT = "originalCount";
    public static final String KEY_URIS = "uris";
    public static final String KEY_ITEMS = "items";
    public static final String KEY_STATES = "states";
    public static final String KEY_DURATIONS_US = "durationsUs";
    public static final String KEY_CONTENT_RESUME_OFFSET_US = "contentResumeOffsetUs";
    public static final String KEY_IS_SERVER_SIDE_INSERTED = "isServerSideInserted";

    public final long timeUs;
    public final int count;
    public final int originalCount;
    public final int[] states;
    public final PlayableItem[] items;
    public final long[] durationsUs;
    public final long contentResumeOffsetUs;
    public final boolean isServerSideInserted;

    public AdGroupEntry(long timeUs, int count, int originalCount, int[] states, PlayableItem[] items, long[] durationsUs, long contentResumeOffsetUs, boolean isServerSideInserted) {
        this.timeUs = timeUs;
        this.count = count;
        this.originalCount = originalCount;
        this.states = states;
        this.items = items;
        this.durationsUs = durationsUs;
        this.contentResumeOffsetUs = contentResumeOffsetUs;
        this.isServerSideInserted = isServerSideInserted;
    }
}
