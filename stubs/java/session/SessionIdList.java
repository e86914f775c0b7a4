package session;

import java.util.List;

/** Stand-in for the media session class whose list of ids RadioTask mode 1 removes a value from. */
public final class SessionIdList {
    /** A List, so that remove(Integer) removes the value, not the item at that index. */
    public final List<Integer> ids;

    public SessionIdList(List<Integer> ids) {
        this.ids = ids;
    }
}
