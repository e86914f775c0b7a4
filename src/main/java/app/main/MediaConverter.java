/*
 * Groups many small converters and callbacks behind one class. The int kind, fixed at
 * construction, picks which branch each interface method runs, so an instance is built for one
 * purpose: new MediaConverter(4), for example, maps a track group to its id. apply carries most of
 * the work. It turns track, timeline, subtitle and device objects into Android Bundles and
 * rebuilds them from Bundles, with absent keys replaced by defaults. createExtractors yields one
 * container extractor, accept releases a source or shuts down an executor, and
 * findExtractorConstructor reaches optional extension extractors by reflection.
 */
package app.main;

import source.SourceHandle;
import source.TrackGroupList;
import source.TrackSource;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.UnmodifiableListIterator;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import amr.AmrStreamExtractor;
import br.com.dravidor.app.MainActivity;
import callback.ValueConsumer;
import kotlin.jvm.internal.Intrinsics;
import extractor.ExtractorFactory;
import extractor.StreamExtractor;
import flv.FlvStreamExtractor;
import graphics.EdgeInsets;
import heif.HeifStreamExtractor;
import mp4.Mp4StreamExtractor;
import mp4.Mp4TrackInfo;
import ogg.OggStreamExtractor;
import wav.WavStreamExtractor;

import text.CueParserFactory;
import text.TimedCues;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

import media.AdGroupEntry;
import media.AdSchedule;
import media.ClipSettings;
import media.ClipSettingsBuilder;
import media.ColorDetails;
import media.DrmInitInfo;
import media.DrmSettings;
import media.DrmSettingsBuilder;
import media.EntryMetadata;
import media.ItemMetadata;
import media.LiveSettings;
import media.LiveSettingsBuilder;
import media.LocalPlaybackConfig;
import media.LocalizedLabel;
import media.MimeTypeUtil;
import media.OutputDeviceInfo;
import media.PlayableItem;
import media.RequestInfo;
import media.SubtitleTrackConfig;
import media.SubtitleTrackConfigBuilder;
import media.TimelinePeriod;
import media.TimelineWindow;
import media.TrackFormat;
import media.TrackFormatBuilder;
import media.TrackGroupInfo;
import media.TrackGroupState;

import util.Checks;
import util.Platform;

import viewcompat.InsetsApplyListener;
import viewcompat.WindowInsetsWrapper;

public final class MediaConverter implements InsetsApplyListener, ValueConsumer, Function, ExtractorFactory {
    /**
     * Chooses the branch in every switch below. The same value means different things in different
     * methods, and an unlisted value runs the default branch of whichever method is called.
     */
    public final int kind;

    public MediaConverter(int kind) {
        this.kind = kind;
    }

    // Looks up the optional FLAC and MIDI extension extractors by reflection.
    public Constructor findExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Stays null when the FLAC library reports it is unavailable, so a caller using kind 9
        // must handle a null result.
        Constructor constructor = null;
        switch (this.kind) {
            case 9:
                // isAvailable is static, hence the null receiver. A missing class throws
                // ClassNotFoundException out to the caller.
                Object available = Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]);
                if (Boolean.TRUE.equals(available)) {
                    // Picks the constructor that takes a single int.
                    constructor = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(StreamExtractor.class).getConstructor(Integer.TYPE);
                }
                return constructor;
            default:
                // Every kind other than 9 gets the no-argument MIDI constructor.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(StreamExtractor.class).getConstructor(new Class[0]);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                {
                    StreamExtractor extractor = (StreamExtractor) obj;
                    // Throws NullPointerException for a null extractor before its name is read.
                    extractor.getClass();
                    // Yields the runtime class's simple name; an Mp4StreamExtractor instance gives
                    // "Mp4StreamExtractor".
                    return extractor.getClass().getSimpleName();
                }
            case 2:
                {
                    ImmutableList groups = ((TrackSource) obj).getTrackGroups().groups;
                    // Lists.transform returns a lazy view that would call apply again on each
                    // access. copyOf reads it once into a fixed list of group ids.
                    return ImmutableList.copyOf(Lists.transform(groups, new MediaConverter(4)));
                }
            case 4:
                return ((TrackGroupInfo) obj).id;
            case 5:
                return ((TimedCues) obj).startTimeUs;
            case 6:
                return ((TimedCues) obj).durationUs;
            case 7:
                {
                    TrackGroupList groupList = (TrackGroupList) obj;
                    groupList.getClass();
                    Bundle bundle = new Bundle();
                    ImmutableList groups = groupList.groups;
                    int size = groups.size();
                    // Sized to the group count. Each group's own bundle is added in list order, so
                    // indices match the source list.
                    ArrayList list = new ArrayList(size);
                    UnmodifiableListIterator cursor = groups.listIterator(0);
                    while (cursor.hasNext()) {
                        list.add(((TrackGroupInfo) cursor.next()).toBundle());
                    }
                    bundle.putParcelableArrayList(TrackGroupList.KEY_GROUPS, list);
                    return bundle;
                }
            case 16:
                // Only a checked cast. The same object comes back, and any other type throws
                // ClassCastException.
                return (Mp4TrackInfo) obj;
            case 19:
                {
                    long startTimeUs = ((TimedCues) obj).startTimeUs;
                    // The sentinel that the readers below use as the default for an absent time is
                    // reported as 0. A cue with that start yields 0, and one starting at 500000
                    // yields 500000.
                    return startTimeUs == -9223372036854775807L ? 0L : startTimeUs;
                }
            case 20:
                {
                    LocalizedLabel label = (LocalizedLabel) obj;
                    // Language "en" and value "Main" give "en: Main". A null language is printed
                    // as "null".
                    return label.language + ": " + label.value;
                }
            case 21:
                {
                    OutputDeviceInfo deviceInfo = (OutputDeviceInfo) obj;
                    deviceInfo.getClass();
                    Bundle bundle = new Bundle();
                    int playbackType = deviceInfo.playbackType;
                    // Zero fields are left out, so a device whose three values are all zero yields
                    // an empty bundle.
                    if (playbackType != 0) {
                        bundle.putInt(OutputDeviceInfo.KEY_PLAYBACK_TYPE, playbackType);
                    }
                    int minVolume = deviceInfo.minVolume;
                    if (minVolume != 0) {
                        bundle.putInt(OutputDeviceInfo.KEY_MIN_VOLUME, minVolume);
                    }
                    int maxVolume = deviceInfo.maxVolume;
                    if (maxVolume != 0) {
                        bundle.putInt(OutputDeviceInfo.KEY_MAX_VOLUME, maxVolume);
                    }
                    return bundle;
                }
            case 22:
                {
                    SubtitleTrackConfig config = (SubtitleTrackConfig) obj;
                    config.getClass();
                    Bundle bundle = new Bundle();
                    // The URI is always written. The optional strings are written only when
                    // non-null, and the flags only when non-zero; case 23 undoes this by reading
                    // null and 0 for missing keys.
                    bundle.putParcelable(SubtitleTrackConfig.KEY_URI, config.uri);
                    String mimeType = config.mimeType;
                    if (mimeType != null) {
                        bundle.putString(SubtitleTrackConfig.KEY_MIME_TYPE, mimeType);
                    }
                    String language = config.language;
                    if (language != null) {
                        bundle.putString(SubtitleTrackConfig.KEY_LANGUAGE, language);
                    }
                    int selectionFlags = config.selectionFlags;
                    if (selectionFlags != 0) {
                        bundle.putInt(SubtitleTrackConfig.KEY_SELECTION_FLAGS, selectionFlags);
                    }
                    int roleFlags = config.roleFlags;
                    if (roleFlags != 0) {
                        bundle.putInt(SubtitleTrackConfig.KEY_ROLE_FLAGS, roleFlags);
                    }
                    String label = config.label;
                    if (label != null) {
                        bundle.putString(SubtitleTrackConfig.KEY_LABEL, label);
                    }
                    String id = config.id;
                    if (id != null) {
                        bundle.putString(SubtitleTrackConfig.KEY_ID, id);
                    }
                    return bundle;
                }
            case 23:
                {
                    Bundle bundle = (Bundle) obj;
                    Uri uri = (Uri) bundle.getParcelable(SubtitleTrackConfig.KEY_URI);
                    // A bundle without a URI throws NullPointerException here.
                    uri.getClass();
                    String mimeType = bundle.getString(SubtitleTrackConfig.KEY_MIME_TYPE);
                    String language = bundle.getString(SubtitleTrackConfig.KEY_LANGUAGE);
                    int selectionFlags = bundle.getInt(SubtitleTrackConfig.KEY_SELECTION_FLAGS, 0);
                    int roleFlags = bundle.getInt(SubtitleTrackConfig.KEY_ROLE_FLAGS, 0);
                    String label = bundle.getString(SubtitleTrackConfig.KEY_LABEL);
                    String id = bundle.getString(SubtitleTrackConfig.KEY_ID);
                    SubtitleTrackConfigBuilder builder = new SubtitleTrackConfigBuilder();
                    builder.uri = uri;
                    // Unlike the other fields, the MIME type is not copied as read but passes
                    // through normalize first.
                    builder.mimeType = MimeTypeUtil.normalize(mimeType);
                    builder.language = language;
                    builder.selectionFlags = selectionFlags;
                    builder.roleFlags = roleFlags;
                    builder.label = label;
                    builder.id = id;
                    return new SubtitleTrackConfig(builder);
                }
            case 24:
                {
                    Bundle bundle = (Bundle) obj;
                    Bundle itemBundle = bundle.getBundle(TimelineWindow.KEY_MEDIA_ITEM);
                    // A window without a stored media item gets PlayableItem.EMPTY rather than
                    // null.
                    PlayableItem item = itemBundle != null ? PlayableItem.fromBundle(itemBundle) : PlayableItem.EMPTY;
                    // Absent times default to the same sentinel, so an absent value and a stored
                    // sentinel read back identically.
                    long presentationStartTimeMs = bundle.getLong(TimelineWindow.KEY_PRESENTATION_START_TIME_MS, -9223372036854775807L);
                    long windowStartTimeMs = bundle.getLong(TimelineWindow.KEY_WINDOW_START_TIME_MS, -9223372036854775807L);
                    long elapsedRealtimeEpochOffsetMs = bundle.getLong(TimelineWindow.KEY_ELAPSED_REALTIME_EPOCH_OFFSET_MS, -9223372036854775807L);
                    boolean isSeekable = bundle.getBoolean(TimelineWindow.KEY_IS_SEEKABLE, false);
                    boolean isDynamic = bundle.getBoolean(TimelineWindow.KEY_IS_DYNAMIC, false);
                    Bundle liveBundle = bundle.getBundle(TimelineWindow.KEY_LIVE_SETTINGS);
                    // Live settings stay null when absent, unlike the media item.
                    LiveSettings liveSettings = liveBundle != null ? LiveSettings.fromBundle(liveBundle) : null;
                    boolean isPlaceholder = bundle.getBoolean(TimelineWindow.KEY_IS_PLACEHOLDER, false);
                    long defaultPositionUs = bundle.getLong(TimelineWindow.KEY_DEFAULT_POSITION_US, 0L);
                    long durationUs = bundle.getLong(TimelineWindow.KEY_DURATION_US, -9223372036854775807L);
                    int firstPeriodIndex = bundle.getInt(TimelineWindow.KEY_FIRST_PERIOD_INDEX, 0);
                    int lastPeriodIndex = bundle.getInt(TimelineWindow.KEY_LAST_PERIOD_INDEX, 0);
                    long positionInFirstPeriodUs = bundle.getLong(TimelineWindow.KEY_POSITION_IN_FIRST_PERIOD_US, 0L);
                    TimelineWindow window = new TimelineWindow();
                    // The uid is always SINGLE_WINDOW_UID, so whatever uid the window had before
                    // bundling is not restored.
                    window.set(TimelineWindow.SINGLE_WINDOW_UID, item, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveSettings, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                    // set takes no placeholder argument, so the flag is assigned after it.
                    window.isPlaceholder = isPlaceholder;
                    return window;
                }
            case 25:
                {
                    Bundle bundle = (Bundle) obj;
                    int windowIndex = bundle.getInt(TimelinePeriod.KEY_WINDOW_INDEX, 0);
                    // The duration defaults to the time sentinel, while the window index and
                    // position default to 0.
                    long durationUs = bundle.getLong(TimelinePeriod.KEY_DURATION_US, -9223372036854775807L);
                    long positionInWindowUs = bundle.getLong(TimelinePeriod.KEY_POSITION_IN_WINDOW_US, 0L);
                    boolean isPlaceholder = bundle.getBoolean(TimelinePeriod.KEY_IS_PLACEHOLDER, false);
                    Bundle scheduleBundle = bundle.getBundle(TimelinePeriod.KEY_AD_SCHEDULE);
                    AdSchedule adSchedule;
                    if (scheduleBundle != null) {
                        // A schedule with no group list yields zero ad groups.
                        ArrayList groupBundles = scheduleBundle.getParcelableArrayList(AdSchedule.KEY_AD_GROUPS);
                        AdGroupEntry[] adGroups;
                        if (groupBundles == null) {
                            adGroups = new AdGroupEntry[0];
                        } else {
                            adGroups = new AdGroupEntry[groupBundles.size()];
                            for (int groupIndex = 0; groupIndex < groupBundles.size(); groupIndex++) {
                                Bundle groupBundle = (Bundle) groupBundles.get(groupIndex);
                                // These reads pass no default, so absent keys give Bundle's own 0
                                // or false, and null for arrays and lists.
                                long timeUs = groupBundle.getLong(AdGroupEntry.KEY_TIME_US);
                                int count = groupBundle.getInt(AdGroupEntry.KEY_COUNT);
                                int originalCount = groupBundle.getInt(AdGroupEntry.KEY_ORIGINAL_COUNT);
                                ArrayList uris = groupBundle.getParcelableArrayList(AdGroupEntry.KEY_URIS);
                                ArrayList itemBundles = groupBundle.getParcelableArrayList(AdGroupEntry.KEY_ITEMS);
                                int[] states = groupBundle.getIntArray(AdGroupEntry.KEY_STATES);
                                long[] durationsUs = groupBundle.getLongArray(AdGroupEntry.KEY_DURATIONS_US);
                                long contentResumeOffsetUs = groupBundle.getLong(AdGroupEntry.KEY_CONTENT_RESUME_OFFSET_US);
                                boolean isServerSideInserted = groupBundle.getBoolean(AdGroupEntry.KEY_IS_SERVER_SIDE_INSERTED);
                                // Missing states here, and missing durations below, become empty
                                // arrays, so AdGroupEntry never receives null for them.
                                if (states == null) {
                                    states = new int[0];
                                }
                                PlayableItem[] items;
                                // Full item bundles take precedence over the URI list. A group
                                // with neither has no items.
                                if (itemBundles != null) {
                                    items = new PlayableItem[itemBundles.size()];
                                    for (int itemIndex = 0; itemIndex < itemBundles.size(); itemIndex++) {
                                        Bundle itemBundle = (Bundle) itemBundles.get(itemIndex);
                                        // Null slots stay null, which keeps positions intact: a
                                        // list [item, null] becomes a two-element array whose
                                        // second entry is null.
                                        items[itemIndex] = itemBundle == null ? null : PlayableItem.fromBundle(itemBundle);
                                    }
                                } else if (uris != null) {
                                    items = new PlayableItem[uris.size()];
                                    for (int itemIndex = 0; itemIndex < uris.size(); itemIndex++) {
                                        Uri uri = (Uri) uris.get(itemIndex);
                                        PlayableItem item;
                                        if (uri == null) {
                                            item = null;
                                        } else {
                                            // A URI-only entry becomes a minimal item: the URI
                                            // with default clip, live, DRM and metadata settings,
                                            // and no subtitles or stream keys.
                                            PlayableItem emptyItem = PlayableItem.EMPTY;
                                            ClipSettingsBuilder clipBuilder = new ClipSettingsBuilder();
                                            DrmSettingsBuilder drmBuilder = new DrmSettingsBuilder();
                                            List streamKeys = Collections.emptyList();
                                            ImmutableList subtitles = ImmutableList.of();
                                            LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
                                            RequestInfo requestInfo = RequestInfo.EMPTY;
                                            // Requires that a license URI is set only together
                                            // with a scheme UUID. DRM settings are built only when
                                            // a scheme UUID exists.
                                            Checks.checkState(drmBuilder.licenseUri == null || drmBuilder.schemeUuid != null);
                                            DrmSettings drmSettings = drmBuilder.schemeUuid != null ? new DrmSettings(drmBuilder) : null;
                                            LocalPlaybackConfig localConfig = new LocalPlaybackConfig(uri, null, drmSettings, null, streamKeys, null, subtitles, -9223372036854775807L);
                                            ClipSettings clipSettings = new ClipSettings(clipBuilder);
                                            LiveSettings liveSettings = new LiveSettings(liveBuilder);
                                            ItemMetadata metadata = ItemMetadata.EMPTY;
                                            item = new PlayableItem("", clipSettings, localConfig, liveSettings, metadata, requestInfo);
                                        }
                                        items[itemIndex] = item;
                                    }
                                } else {
                                    items = new PlayableItem[0];
                                }
                                if (durationsUs == null) {
                                    durationsUs = new long[0];
                                }
                                adGroups[groupIndex] = new AdGroupEntry(timeUs, count, originalCount, states, items, durationsUs, contentResumeOffsetUs, isServerSideInserted);
                            }
                        }
                        // Absent schedule fields default to a resume position of 0, the time
                        // sentinel for content duration, and no removed groups.
                        long adResumePositionUs = scheduleBundle.getLong(AdSchedule.KEY_AD_RESUME_POSITION_US, 0L);
                        long contentDurationUs = scheduleBundle.getLong(AdSchedule.KEY_CONTENT_DURATION_US, -9223372036854775807L);
                        int removedAdGroupCount = scheduleBundle.getInt(AdSchedule.KEY_REMOVED_AD_GROUP_COUNT, 0);
                        adSchedule = new AdSchedule(adGroups, adResumePositionUs, contentDurationUs, removedAdGroupCount);
                    } else {
                        // A period bundled without a schedule uses AdSchedule.NONE.
                        adSchedule = AdSchedule.NONE;
                    }
                    TimelinePeriod period = new TimelinePeriod();
                    // Id and uid are not read from the bundle and come back as null.
                    period.set(null, null, windowIndex, durationUs, positionInWindowUs, adSchedule, isPlaceholder);
                    return period;
                }
            case 26:
                {
                    Bundle bundle = (Bundle) obj;
                    TrackFormat defaultFormat = TrackFormat.DEFAULT;
                    TrackFormatBuilder builder = new TrackFormatBuilder();
                    if (bundle != null) {
                        // The class loader is set before any parcelable is read, so the metadata
                        // and DRM data stored in the bundle can be unparcelled.
                        ClassLoader classLoader = Checks.class.getClassLoader();
                        int sdkInt = Platform.SDK_INT;
                        bundle.setClassLoader(classLoader);
                    }
                    String id = bundle.getString(TrackFormat.KEY_ID);
                    TrackFormat defaults = TrackFormat.DEFAULT;
                    String defaultId = defaults.id;
                    // Each string field falls back to the matching TrackFormat.DEFAULT value when
                    // its key is missing. Numeric fields get the same fallback through the default
                    // argument of getInt, getLong or getFloat.
                    if (id == null) {
                        id = defaultId;
                    }
                    builder.id = id;
                    String label = bundle.getString(TrackFormat.KEY_LABEL);
                    String defaultLabel = defaults.label;
                    if (label == null) {
                        label = defaultLabel;
                    }
                    builder.label = label;
                    List labelBundles = bundle.getParcelableArrayList(TrackFormat.KEY_LABELS);
                    ImmutableList labels;
                    if (labelBundles == null) {
                        labels = ImmutableList.of();
                    } else {
                        ImmutableList.Builder labelsBuilder = ImmutableList.builder();
                        for (int labelIndex = 0; labelIndex < labelBundles.size(); labelIndex++) {
                            Bundle labelBundle = (Bundle) labelBundles.get(labelIndex);
                            // Each label bundle must be non-null and carry a value, or
                            // NullPointerException is thrown. The language may be null.
                            labelBundle.getClass();
                            String labelLanguage = labelBundle.getString(LocalizedLabel.KEY_LANGUAGE);
                            String labelValue = labelBundle.getString(LocalizedLabel.KEY_VALUE);
                            labelValue.getClass();
                            labelsBuilder.add(new LocalizedLabel(labelLanguage, labelValue));
                        }
                        labels = labelsBuilder.build();
                    }
                    builder.labels = ImmutableList.copyOf(labels);
                    String language = bundle.getString(TrackFormat.KEY_LANGUAGE);
                    String defaultLanguage = defaults.language;
                    if (language == null) {
                        language = defaultLanguage;
                    }
                    builder.language = language;
                    builder.selectionFlags = bundle.getInt(TrackFormat.KEY_SELECTION_FLAGS, defaults.selectionFlags);
                    builder.roleFlags = bundle.getInt(TrackFormat.KEY_ROLE_FLAGS, defaults.roleFlags);
                    builder.auxiliaryTrackType = bundle.getInt(TrackFormat.KEY_AUXILIARY_TRACK_TYPE, defaults.auxiliaryTrackType);
                    builder.averageBitrate = bundle.getInt(TrackFormat.KEY_AVERAGE_BITRATE, defaults.averageBitrate);
                    builder.peakBitrate = bundle.getInt(TrackFormat.KEY_PEAK_BITRATE, defaults.peakBitrate);
                    String codecs = bundle.getString(TrackFormat.KEY_CODECS);
                    String defaultCodecs = defaults.codecs;
                    if (codecs == null) {
                        codecs = defaultCodecs;
                    }
                    builder.codecs = codecs;
                    EntryMetadata defaultMetadata = defaults.metadata;
                    EntryMetadata metadata = (EntryMetadata) bundle.getParcelable(TrackFormat.KEY_METADATA);
                    if (metadata == null) {
                        metadata = defaultMetadata;
                    }
                    builder.metadata = metadata;
                    // MIME types fall back to the defaults before being normalized.
                    builder.containerMimeType = MimeTypeUtil.normalize(bundle.getString(TrackFormat.KEY_CONTAINER_MIME_TYPE, defaults.containerMimeType));
                    builder.sampleMimeType = MimeTypeUtil.normalize(bundle.getString(TrackFormat.KEY_SAMPLE_MIME_TYPE, defaults.sampleMimeType));
                    builder.maxInputSize = bundle.getInt(TrackFormat.KEY_MAX_INPUT_SIZE, defaults.maxInputSize);
                    ArrayList initializationData = new ArrayList();
                    int dataIndex = 0;
                    while (true) {
                        // Initialization data entries are stored under base-36 indexed keys.
                        byte[] data = bundle.getByteArray(TrackFormat.KEY_INITIALIZATION_DATA + "_" + Integer.toString(dataIndex, 36));
                        // Reading stops at the first missing index. Entries stored under _0, _1
                        // and _3 therefore yield two arrays. Index 10 maps to suffix _a and index
                        // 35 to _z.
                        if (data == null) {
                            break;
                        }
                        initializationData.add(data);
                        dataIndex++;
                    }
                    builder.initializationData = initializationData;
                    // DRM data and projection data have no default and are null when absent.
                    builder.drmInitData = (DrmInitInfo) bundle.getParcelable(TrackFormat.KEY_DRM_INIT_DATA);
                    builder.subsampleOffsetUs = bundle.getLong(TrackFormat.KEY_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs);
                    builder.width = bundle.getInt(TrackFormat.KEY_WIDTH, defaults.width);
                    builder.height = bundle.getInt(TrackFormat.KEY_HEIGHT, defaults.height);
                    builder.frameRate = bundle.getFloat(TrackFormat.KEY_FRAME_RATE, defaults.frameRate);
                    builder.rotationDegrees = bundle.getInt(TrackFormat.KEY_ROTATION_DEGREES, defaults.rotationDegrees);
                    builder.pixelWidthHeightRatio = bundle.getFloat(TrackFormat.KEY_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio);
                    builder.projectionData = bundle.getByteArray(TrackFormat.KEY_PROJECTION_DATA);
                    builder.stereoMode = bundle.getInt(TrackFormat.KEY_STEREO_MODE, defaults.stereoMode);
                    Bundle colorBundle = bundle.getBundle(TrackFormat.KEY_COLOR_INFO);
                    // Color info is built only when a color bundle is present, and each absent
                    // color field reads as -1. Without that bundle the builder keeps its own color
                    // value.
                    if (colorBundle != null) {
                        Object defaultColor = ColorDetails.DEFAULT;
                        int colorSpace = colorBundle.getInt(ColorDetails.KEY_COLOR_SPACE, -1);
                        int colorRange = colorBundle.getInt(ColorDetails.KEY_COLOR_RANGE, -1);
                        int colorTransfer = colorBundle.getInt(ColorDetails.KEY_COLOR_TRANSFER, -1);
                        byte[] hdrStaticInfo = colorBundle.getByteArray(ColorDetails.KEY_HDR_STATIC_INFO);
                        int lumaBitDepth = colorBundle.getInt(ColorDetails.KEY_LUMA_BIT_DEPTH, -1);
                        int chromaBitDepth = colorBundle.getInt(ColorDetails.KEY_CHROMA_BIT_DEPTH, -1);
                        builder.colorInfo = new ColorDetails(colorSpace, colorRange, colorTransfer, lumaBitDepth, chromaBitDepth, hdrStaticInfo);
                    }
                    builder.channelCount = bundle.getInt(TrackFormat.KEY_CHANNEL_COUNT, defaults.channelCount);
                    builder.sampleRate = bundle.getInt(TrackFormat.KEY_SAMPLE_RATE, defaults.sampleRate);
                    builder.pcmEncoding = bundle.getInt(TrackFormat.KEY_PCM_ENCODING, defaults.pcmEncoding);
                    builder.encoderDelay = bundle.getInt(TrackFormat.KEY_ENCODER_DELAY, defaults.encoderDelay);
                    builder.encoderPadding = bundle.getInt(TrackFormat.KEY_ENCODER_PADDING, defaults.encoderPadding);
                    builder.accessibilityChannel = bundle.getInt(TrackFormat.KEY_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
                    builder.tileCountHorizontal = bundle.getInt(TrackFormat.KEY_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
                    builder.tileCountVertical = bundle.getInt(TrackFormat.KEY_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
                    builder.cryptoType = bundle.getInt(TrackFormat.KEY_CRYPTO_TYPE, defaults.cryptoType);
                    return new TrackFormat(builder);
                }
            case 27:
                {
                    TrackGroupState state = (TrackGroupState) obj;
                    state.getClass();
                    Bundle bundle = new Bundle();
                    // The track group is nested as its own bundle. The support and selection
                    // arrays are stored as they are.
                    bundle.putBundle(TrackGroupState.KEY_TRACK_GROUP, state.trackGroup.toBundle());
                    bundle.putIntArray(TrackGroupState.KEY_TRACK_SUPPORT, state.trackSupport);
                    bundle.putBooleanArray(TrackGroupState.KEY_TRACK_SELECTED, state.trackSelected);
                    bundle.putBoolean(TrackGroupState.KEY_ADAPTIVE_SUPPORTED, state.adaptiveSupported);
                    return bundle;
                }
            // Any kind without its own case, including every value from 28 up, lands here and
            // treats the input as a bundled TrackGroupState.
            default:
                {
                    Bundle bundle = (Bundle) obj;
                    Bundle groupBundle = bundle.getBundle(TrackGroupState.KEY_TRACK_GROUP);
                    // A bundle without a track group throws NullPointerException.
                    groupBundle.getClass();
                    TrackGroupInfo trackGroup = TrackGroupInfo.fromBundle(groupBundle);
                    int[] supportArray = bundle.getIntArray(TrackGroupState.KEY_TRACK_SUPPORT);
                    int length = trackGroup.length;
                    int[] defaultSupport = new int[length];
                    // A missing array becomes one of the group's length filled with 0, or with
                    // false below. A stored array is used as read.
                    int[] trackSupport = supportArray == null ? defaultSupport : supportArray;
                    boolean[] selectedArray = bundle.getBooleanArray(TrackGroupState.KEY_TRACK_SELECTED);
                    boolean[] defaultSelected = new boolean[length];
                    boolean[] trackSelected = selectedArray == null ? defaultSelected : selectedArray;
                    // Adaptive support reads as false when absent.
                    boolean adaptiveSupported = bundle.getBoolean(TrackGroupState.KEY_ADAPTIVE_SUPPORTED, false);
                    return new TrackGroupState(trackGroup, adaptiveSupported, trackSupport, trackSelected);
                }
        }
    }

    @Override
    public StreamExtractor[] createExtractors() {
        // Each branch returns a new one-element array, so extractor instances are not shared
        // between calls.
        switch (this.kind) {
            case 11:
                return new StreamExtractor[]{new AmrStreamExtractor()};
            case 12:
                return new StreamExtractor[]{new FlvStreamExtractor()};
            case 13:
                return new StreamExtractor[]{new HeifStreamExtractor()};
            case 17:
                // The MP4 extractor is built with no cue parsing and flags 16.
                return new StreamExtractor[]{new Mp4StreamExtractor(CueParserFactory.NONE, 16)};
            case 18:
                return new StreamExtractor[]{new OggStreamExtractor()};
            default:
                // Any kind other than 11, 12, 13, 17 and 18 yields a WAV extractor.
                return new StreamExtractor[]{new WavStreamExtractor()};
        }
    }

    /**
     * Ignores kind. Pads the view by the combined system insets, replacing any padding it had; a
     * top inset of 63 px becomes a top padding of 63.
     */
    public WindowInsetsWrapper applyInsetPadding(View view, WindowInsetsWrapper insets) {
        int initToken = MainActivity.initToken;
        Intrinsics.checkNotNullParameter(view, "v");
        // status bars, navigation bars and display cutout
        EdgeInsets edgeInsets = insets.impl.getInsets(135);
        Intrinsics.checkNotNullExpressionValue(edgeInsets, "getInsets(...)");
        view.setPadding(edgeInsets.left, edgeInsets.top, edgeInsets.right, edgeInsets.bottom);
        // Returning CONSUMED stops the insets from being dispatched further down the view tree.
        return WindowInsetsWrapper.CONSUMED;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            // Kind 3 releases the wrapped source. Any other kind treats the input as an executor.
            case 3:
                ((SourceHandle) obj).source.release();
                return;
            // shutdown lets tasks already submitted finish but accepts no new ones.
            default:
                ((ExecutorService) obj).shutdown();
                return;
        }
    }
}
