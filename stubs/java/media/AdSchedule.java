package media;

/** Stand-in for the media library's ad playback state: the ad groups of a period. */
public final class AdSchedule {
    public static final String KEY_AD_GROUPS = "adGroups";
    public static final String KEY_AD_RESUME_POSITION_US = "adResumePositionUs";
    public static final String KEY_CONTENT_DURATION_US = "contentDurationUs";
    public static final String KEY_REMOVED_AD_GROUP_COUNT = "removedAdGroupCount";
    /** No ads: no groups, and the defaults a restored schedule takes for missing values. */
    public static final AdSchedule NONE = new AdSchedule(new AdGroupEntry[0], 0L, -9223372036854775807L, 0);

    /**
     * Holds no ads id, which the library's playback state carries and sets to null in NONE.
     */
    public final AdGroupEntry[] adGroups;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    public AdSchedule(AdGroupEntry[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.adGroups = adGroups;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }
}
