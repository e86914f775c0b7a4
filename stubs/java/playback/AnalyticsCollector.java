package playback;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the media library's analytics collector: stamps events and hands them to its listeners. */
public final class AnalyticsCollector {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /** The current event time: the elapsed real time in milliseconds. */
    public Object currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    /** Hands the event to every listener, in the order they were added. */
    public void sendEvent(Object eventTime, int eventFlag, AnalyticsEvent event) {
        for (Listener listener : listeners) {
            listener.onEvent(eventTime, eventFlag, event);
        }
    }

    public interface Listener {
        void onEvent(Object eventTime, int eventFlag, AnalyticsEvent event);
    }
}
