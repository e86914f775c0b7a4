package media;

import android.os.Bundle;

/** Stand-in for the media library's track group: an id and how many tracks the group holds. */
public final class TrackGroupInfo {
    public static final String KEY_ID = "id";
    public static final String KEY_LENGTH = "length";

    public final String id;
    /**
     * Only a count here; the library's group holds its formats and counts them.
     */
    public final int length;

    public TrackGroupInfo(String id, int length) {
        this.id = id;
        this.length = length;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, id);
        bundle.putInt(KEY_LENGTH, length);
        return bundle;
    }

    /** Reads what toBundle writes; a missing id reads as empty and a missing length as 0. */
    public static TrackGroupInfo fromBundle(Bundle bundle) {
        return new TrackGroupInfo(bundle.getString(KEY_ID, ""), bundle.getInt(KEY_LENGTH));
    }
}
