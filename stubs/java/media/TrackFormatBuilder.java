package media;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

/** Stand-in for the media library's format builder; -1 marks a value that is not set. */
public final class TrackFormatBuilder {
    public String id;
    public String label;
    public ImmutableList labels = ImmutableList.of();
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int auxiliaryTrackType;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public String codecs;
    public EntryMetadata metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize = -1;
    public List<byte[]> initializationData = Collections.emptyList();
    public DrmInitInfo drmInitData;
    /** Long.MAX_VALUE: samples carry no offset of their own. */
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1f;
    public int rotationDegrees;
    public float pixelWidthHeightRatio = 1f;
    public byte[] projectionData;
    public int stereoMode = -1;
    public ColorDetails colorInfo;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int pcmEncoding = -1;
    public int encoderDelay;
    public int encoderPadding;
    public int accessibilityChannel = -1;
    public int tileCountHorizontal = -1;
    public int tileCountVertical = -1;
    public int cryptoType;
}
