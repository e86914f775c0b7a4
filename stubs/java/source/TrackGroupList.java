package source;

import com.google.common.collect.ImmutableList;

/** Stand-in for the media library's track group array. */
public final class TrackGroupList {
    public static final String KEY_GROUPS = "groups";

    /** The groups, each a media.TrackGroupInfo. */
    public final ImmutableList groups;

    public TrackGroupList(ImmutableList groups) {
        this.groups = groups;
    }
}
