package media;

/** Stand-in for the media library's colour info of a video track; -1 marks an unset value. */
public final class ColorDetails {
    /**
     * These keys are plain names, while the library's bundles use short field-index strings.
     */
    public static final String KEY_COLOR_SPACE = "colorSpace";
    public static final String KEY_COLOR_RANGE = "colorRange";
    public static final String KEY_COLOR_TRANSFER = "colorTransfer";
    public static final String KEY_HDR_STATIC_INFO = "hdrStaticInfo";
    public static final String KEY_LUMA_BIT_DEPTH = "lumaBitDepth";
    public static final String KEY_CHROMA_BIT_DEPTH = "chromaBitDepth";
    public static final ColorDetails DEFAULT = new ColorDetails(-1, -1, -1, -1, -1, null);

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final int lumaBitDepth;
    public final int chromaBitDepth;
    public final byte[] hdrStaticInfo;

    public ColorDetails(int colorSpace, int colorRange, int colorTransfer, int lumaBitDepth, int chromaBitDepth, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.lumaBitDepth = lumaBitDepth;
        this.chromaBitDepth = chromaBitDepth;
        this.hdrStaticInfo = hdrStaticInfo;
    }
}
