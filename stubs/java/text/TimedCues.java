package text;

/** Stand-in for the media library's cues with timing: when they start and how long they last. */
public final class TimedCues {
    public final long startTimeUs;
    public final long durationUs;

    public TimedCues(long startTimeUs, long durationUs) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
