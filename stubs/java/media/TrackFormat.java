package media;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** Stand-in for the media library's track format; each KEY_ names where a Bundle holds a field. */
public final class TrackFormat {
    public static final String KEY_ID = "id";
    public static final String KEY_LABEL = "label";
    public static final String KEY_LABELS = "labels";
    public static final String KEY_LANGUAGE = "language";
    public static final String KEY_SELECTION_FLAGS = "selectionFlags";
    public static final String KEY_ROLE_FLAGS = "roleFlags";
    public static final String KEY_AUXILIARY_TRACK_TYPE = "auxiliaryTrackType";
    public static final String KEY_AVERAGE_BITRATE = "averageBitrate";
    public static final String KEY_PEAK_BITRATE = "peakBitrate";
    public static final String KEY_CODECS = "codecs";
    public static final String KEY_METADATA = "metadata";
    public static final String KEY_CONTAINER_MIME_TYPE = "containerMimeType";
    public static final String KEY_SAMPLE_MIME_TYPE = "sampleMimeType";
    public static final String KEY_MAX_INPUT_SIZE = "maxInputSize";
    /** Entry i of the initialization data is under this key + "_" + i in base 36. */
    public static final String KEY_INITIALIZATION_DATA = "initializationData";
    public static final String KEY_DRM_INIT_DATA = "drmInitData";
    public static final String KEY_SUBSAMPLE_OFFSET_US = "subsampleOffsetUs";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";
    public static final String KEY_FRAME_RATE = "frameRate";
    public static final String KEY_ROTATION_DEGREES = "rotationDegrees";
    public static final String KEY_PIXEL_WIDTH_HEIGHT_RATIO = "pixelWidthHeightRatio";
    public static final String KEY_PROJECTION_DATA = "projectionData";
    public static final String KEY_STEREO_MODE = "stereoMode";
    public static final String KEY_COLOR_INFO = "colorInfo";
    public static final String KEY_CHANNEL_COUNT = "channelCount";
    public static final String KEY_SAMPLE_RATE = "sampleRate";
    public static final String KEY_PCM_ENCODING = "pcmEncoding";
    public static final String KEY_ENCODER_DELAY = "encoderDelay";
    public static final String KEY_ENCODER_PADDING = "encoderPadding";
    public static final String KEY_ACCESSIBILITY_CHANNEL = "accessibilityChannel";
    public static final String KEY_TILE_COUNT_HORIZONTAL = "tileCountHorizontal";
    public static final String KEY_TILE_COUNT_VERTICAL = "tileCountVertical";
    public static final String KEY_CRYPTO_TYPE = "cryptoType";
    /**
     * Every field is copied unchanged from the builder. The library's Format instead normalizes
     * the language code. It fills label from labels, or labels from label. It turns an unset
     * rotation, encoder delay or encoder padding into 0, and an unset pixel ratio into 1. A null
     * initialization data list becomes empty, and crypto is marked unsupported when DRM data comes
     * with no crypto type. None of that happens in this stub.
     */
    public static final TrackFormat DEFAULT = new TrackFormat(new TrackFormatBuilder());

    public final String id;
    public final String label;
    public final ImmutableList labels;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final int auxiliaryTrackType;
    public final int averageBitrate;
    public final int peakBitrate;
    public final String codecs;
    public final EntryMetadata metadata;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    public final List<byte[]> initializationData;
    public final DrmInitInfo drmInitData;
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;
    public final byte[] projectionData;
    public final int stereoMode;
    public final ColorDetails colorInfo;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int accessibilityChannel;
    public final int tileCountHorizontal;
    public final int tileCountVertical;
    public final int cryptoType;

    public TrackFormat(TrackFormatBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.labels = builder.labels;
        this.language = builder.language;
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.auxiliaryTrackType = builder.auxiliaryTrackType;
        this.averageBitrate = builder.averageBitrate;
        this.peakBitrate = builder.peakBitrate;
        this.codecs = builder.codecs;
        this.metadata = builder.metadata;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.maxInputSize = builder.maxInputSize;
        this.initializationData = builder.initializationData;
        this.drmInitData = builder.drmInitData;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        this.rotationDegrees = builder.rotationDegrees;
        this.pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
        this.projectionData = builder.projectionData;
        this.stereoMode = builder.stereoMode;
        this.colorInfo = builder.colorInfo;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.pcmEncoding = builder.pcmEncoding;
        this.encoderDelay = builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.tileCountHorizontal = builder.tileCountHorizontal;
        this.tileCountVertical = builder.tileCountVertical;
        this.cryptoType = builder.cryptoType;
    }
}
