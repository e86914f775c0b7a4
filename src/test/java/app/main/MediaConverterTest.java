/*
 * Checks MediaConverter, a function chosen by an int kind, in both directions. It restores objects
 * from Bundles with their defaults, writes objects into Bundles that read back equal, maps values,
 * creates extractors, and releases or shuts down what accept is given. It also drives RadioTask in
 * two forms. Src is a TrackSource with two groups that counts its releases.
 */
package app.main;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Bundle;
import com.google.common.collect.ImmutableList;
import extractor.StreamExtractor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.*;
import media.*;
import mp4.Mp4TrackInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import playback.AnalyticsCollector;
import playback.PlayerItems;
import session.SessionIdList;
import source.*;
import text.TimedCues;

@RunWith(RobolectricTestRunner.class)
public class MediaConverterTest {
    /**
     * The value the converter gives to times a bundle leaves out, as the window, period and cue
     * checks expect.
     */
    static final long UNSET = Long.MIN_VALUE + 1;
    static final Uri URI = Uri.parse("file:///a");

    static Object map(int kind, Object value) {
        return new MediaConverter(kind).apply(value);
    }

    /**
     * Returns a mutable ArrayList, which the Bundle put methods take and RadioTask changes in
     * place.
     */
    static <T> ArrayList<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    static class Src implements TrackSource {
        TrackGroupList groups = new TrackGroupList(ImmutableList.of(new TrackGroupInfo("a", 1), new TrackGroupInfo("b", 2)));
        int released;

        public TrackGroupList getTrackGroups() {
            return groups;
        }

        public void release() {
            released++;
        }
    }

    static Bundle bundle(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    @Test
    public void restoresSubtitleWindowAndPeriod() {
        Bundle b = bundle(SubtitleTrackConfig.KEY_MIME_TYPE, "Text/VTT");
        b.putParcelable(SubtitleTrackConfig.KEY_URI, URI);
        SubtitleTrackConfig s = (SubtitleTrackConfig) map(23, b);
        // The mime type comes back lower-cased, the role flags default to 0 and the id to null.
        assertEquals(URI + " text/vtt 0 null", s.uri + " " + s.mimeType + " " + s.roleFlags + " " + s.id);
        assertThrows(NullPointerException.class, () -> map(23, new Bundle()));

        TimelineWindow w = (TimelineWindow) map(24, new Bundle());
        assertSame(PlayableItem.EMPTY, w.mediaItem);
        assertNull(w.liveSettings);
        // An empty window bundle gives the empty item, no live settings, the unset duration and a
        // default position of 0.
        assertEquals(List.of(UNSET, 0L), List.of(w.durationUs, w.defaultPositionUs));
        // b still holds the subtitle keys, and reading a window ignores them. An empty
        // live-settings bundle restores with an unset target offset.
        b.putBundle(TimelineWindow.KEY_MEDIA_ITEM, bundle(PlayableItem.KEY_MEDIA_ID, "m"));
        b.putBundle(TimelineWindow.KEY_LIVE_SETTINGS, new Bundle());
        b.putBoolean(TimelineWindow.KEY_IS_PLACEHOLDER, true);
        w = (TimelineWindow) map(24, b);
        assertEquals("m " + UNSET + " true", w.mediaItem.mediaId + " " + w.liveSettings.targetOffsetMs + " " + w.isPlaceholder);

        assertSame(AdSchedule.NONE, ((TimelinePeriod) map(25, new Bundle())).adSchedule);
        Bundle items = new Bundle();
        // The first group has item bundles and a URI list, and the items win, keeping their null
        // entry. The second group has URIs only, with a null entry. The third has neither.
        items.putParcelableArrayList(AdGroupEntry.KEY_ITEMS, list(bundle(PlayableItem.KEY_MEDIA_ID, "ad"), null));
        items.putParcelableArrayList(AdGroupEntry.KEY_URIS, list(URI));
        Bundle uris = new Bundle();
        uris.putParcelableArrayList(AdGroupEntry.KEY_URIS, list(URI, null));
        Bundle schedule = new Bundle();
        schedule.putParcelableArrayList(AdSchedule.KEY_AD_GROUPS, list(items, uris, new Bundle()));
        b.putBundle(TimelinePeriod.KEY_AD_SCHEDULE, schedule);
        TimelinePeriod p = (TimelinePeriod) map(25, b);
        assertEquals(List.of(UNSET, UNSET), List.of(p.durationUs, p.adSchedule.contentDurationUs));
        AdGroupEntry[] g = p.adSchedule.adGroups;
        // The double space is the empty media id of the item made from a URI. Null entries stay
        // null in both lists.
        assertEquals("ad null  null", g[0].items[0].mediaId + " " + g[0].items[1] + " " + g[1].items[0].mediaId + " " + g[1].items[1]);
        assertEquals(URI, g[1].items[0].localConfig.uri);
        // A group with neither list has no items, states or durations.
        assertEquals(0, g[2].items.length + g[2].states.length + g[2].durationsUs.length);
    }

    @Test
    public void restoresFormatAndTrackGroupState() {
        // "AUDIO/MP3" is expected back as "audio/mpeg".
        Bundle b = bundle(TrackFormat.KEY_SAMPLE_MIME_TYPE, "AUDIO/MP3");
        b.putInt(TrackFormat.KEY_WIDTH, 640);
        b.putParcelableArrayList(TrackFormat.KEY_LABELS, list(bundle(LocalizedLabel.KEY_VALUE, "Hi")));
        for (int i = 0; i < 13; i++) {
            // Initialization entries are keyed by their index in base 36, from "_0" to "_c"; entry
            // 11, "_b", is null.
            b.putByteArray(TrackFormat.KEY_INITIALIZATION_DATA + "_" + Integer.toString(i, 36), i == 11 ? null : new byte[] {(byte) i});
        }
        b.putBundle(TrackFormat.KEY_COLOR_INFO, new Bundle());
        b.getBundle(TrackFormat.KEY_COLOR_INFO).putInt(ColorDetails.KEY_COLOR_RANGE, 2);
        TrackFormat f = (TrackFormat) map(26, b);
        TrackFormat d = TrackFormat.DEFAULT;
        assertEquals("640 audio/mpeg null: Hi", f.width + " " + f.sampleMimeType + " " + map(20, f.labels.get(0)));
        // Reading stops at the missing entry 11. The list therefore holds entries 0 to 10 and ends
        // with byte 10, and entry 12 is never read.
        assertEquals(10, f.initializationData.get(f.initializationData.size() - 1)[0]);
        // A colour bundle with only a range restores that range and leaves the colour space at -1.
        assertEquals(List.of(-1, 2), List.of(f.colorInfo.colorSpace, f.colorInfo.colorRange));
        assertEquals(List.of(d.height, d.frameRate, d.subsampleOffsetUs), List.of(f.height, f.frameRate, f.subsampleOffsetUs));

        b = new Bundle();
        b.putBundle(TrackGroupState.KEY_TRACK_GROUP, new TrackGroupInfo("g", 3).toBundle());
        TrackGroupState s = (TrackGroupState) map(0, b);
        // A state bundle holding only a group of 3 tracks gets zero support values and no
        // selection, one entry per track.
        assertArrayEquals(new int[3], s.trackSupport);
        assertArrayEquals(new boolean[3], s.trackSelected);
    }

    @Test
    public void writesBundlesThatReadBack() {
        TrackGroupList groups = new Src().groups;
        // Kind 7 writes the groups as an ordered list of bundles, so the second one reads back as
        // "b".
        List<Bundle> list = ((Bundle) map(7, groups)).getParcelableArrayList(TrackGroupList.KEY_GROUPS);
        assertEquals("b", TrackGroupInfo.fromBundle(list.get(1)).id);

        // A device whose fields are all zero writes nothing. (1, 0, 9) writes two keys, the
        // nonzero field and the max volume 9, so zero fields are left out.
        assertTrue(((Bundle) map(21, new OutputDeviceInfo(0, 0, 0))).isEmpty());
        Bundle b = (Bundle) map(21, new OutputDeviceInfo(1, 0, 9));
        assertEquals(List.of(2, 9), List.of(b.size(), b.getInt(OutputDeviceInfo.KEY_MAX_VOLUME)));

        SubtitleTrackConfigBuilder c = new SubtitleTrackConfigBuilder();
        c.uri = URI;
        c.language = "pt";
        c.roleFlags = 4;
        // Kind 22 writes a config and kind 23 reads it back. Fields set on the builder survive,
        // and the unset mime type stays null.
        SubtitleTrackConfig s = (SubtitleTrackConfig) map(23, map(22, new SubtitleTrackConfig(c)));
        assertEquals(URI + " pt 4 null", s.uri + " " + s.language + " " + s.roleFlags + " " + s.mimeType);

        // Kind 27 writes a state and kind 0 reads it back. The group, the adaptive flag and both
        // arrays survive.
        TrackGroupState t = (TrackGroupState) map(0, map(27, new TrackGroupState((TrackGroupInfo) groups.groups.get(0), true, new int[] {4}, new boolean[] {true})));
        assertEquals("a 1 true", t.trackGroup.id + " " + t.trackGroup.length + " " + t.adaptiveSupported);
        assertArrayEquals(new int[] {4}, t.trackSupport);
        assertArrayEquals(new boolean[] {true}, t.trackSelected);
    }

    @Test
    public void mapsValues() {
        assertEquals(List.of("a", "b"), map(2, new Src()));
        TimedCues cues = new TimedCues(-5, 7);
        // For cues (-5, 7), kinds 5 and 6 give the first and second values and kind 19 gives the
        // first. The exception is an unset first value, for which kind 19 gives 0.
        assertEquals(List.of(-5L, 7L, -5L, 0L), List.of(map(5, cues), map(6, cues), map(19, cues), map(19, new TimedCues(UNSET, 1))));
        assertEquals("en: Hello", map(20, new LocalizedLabel("en", "Hello")));
        Mp4TrackInfo track = new Mp4TrackInfo();
        assertSame(track, map(16, track));
        assertEquals("WavStreamExtractor", map(1, new wav.WavStreamExtractor()));
    }

    @Test
    public void createsOneFreshExtractorPerKind() {
        String names = "";
        // Each converter must return a new extractor on every call.
        for (int kind : new int[] {11, 12, 13, 17, 18, 0}) {
            MediaConverter converter = new MediaConverter(kind);
            StreamExtractor e = converter.createExtractors()[0];
            assertNotSame(e, converter.createExtractors()[0]);
            names += e.getClass().getSimpleName().replace("StreamExtractor", " ");
        }
        assertEquals("Amr Flv Heif Mp4 Ogg Wav ", names);
        assertThrows(ClassNotFoundException.class, () -> new MediaConverter(9).findExtractorConstructor());
        // Kind 0 still yields a Wav extractor from createExtractors above, even though its
        // constructor lookup throws.
        assertThrows(ClassNotFoundException.class, () -> new MediaConverter(0).findExtractorConstructor());
    }

    @Test
    public void acceptReleasesSourceOrShutsExecutorDown() {
        Src source = new Src();
        new MediaConverter(3).accept(new SourceHandle(source));
        assertEquals(1, source.released);
        ExecutorService e = Executors.newSingleThreadExecutor();
        new MediaConverter(8).accept(e);
        assertTrue(e.isShutdown());
    }

    @Test
    public void radioTaskModesOneAndThree() {
        SessionIdList target = new SessionIdList(list(2, 0, 1));
        new RadioTask(1, 1, target).run();
        // The id 1 is removed from [2, 0, 1] in place, leaving [2, 0].
        assertEquals(List.of(2, 0), target.ids);
        AnalyticsCollector collector = new AnalyticsCollector();
        List<String> seen = list();
        collector.listeners.add((time, flag, event) -> seen.add((time != null) + " " + flag + " " + event.code));
        // With one item and mode 0, the collector's listener sees a single event, carrying a time,
        // flag 1033 and code 24.
        new RadioTask(new PlayerItems(new PlayerItems.Item[] {new PlayerItems.Item(5)}, collector), 0, false).run();
        assertEquals(List.of("true 1033 24"), seen);
    }
}
