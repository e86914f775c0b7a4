package source;

import collect.ArrayFrozenList;

/** Stand-in for the media library's track group array. */
public final class TrackGroupList {
    public static final String KEY_GROUPS = "groups";

    /** The groups, each a media.TrackGroupInfo. */
    public final ArrayFrozenList groups;

    public TrackGroupList(ArrayFrozenList groups) {
        this.groups = groups;
    }
}
