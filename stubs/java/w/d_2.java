package w;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import s0.k1;

/** Stand-in for the media library's analytics collector: stamps events and hands them to its listeners. */
public final class d_2 {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /** The current event time: the elapsed real time in milliseconds. */
    public Object Y() {
        return SystemClock.elapsedRealtime();
    }

    /** Hands the event to every listener, in the order they were added. */
    public void Z(Object eventTime, int eventFlag, k1 event) {
        for (Listener listener : listeners) {
            listener.onEvent(eventTime, eventFlag, event);
        }
    }

    public interface Listener {
        void onEvent(Object eventTime, int eventFlag, k1 event);
    }
}
