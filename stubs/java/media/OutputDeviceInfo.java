package media;

/** Stand-in for the media library's playback device info. */
public final class OutputDeviceInfo {
    /**
     * Plain-name keys, unlike the library's short field-index strings.
     */
    public static final String KEY_PLAYBACK_TYPE = "playbackType";
    public static final String KEY_MIN_VOLUME = "minVolume";
    public static final String KEY_MAX_VOLUME = "maxVolume";

    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public OutputDeviceInfo(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
