package s0;

import java.util.List;

/** Stand-in for the media session class whose list of ids RadioTask mode 1 removes a value from. */
public final class e0_2 {
    /** A List, so that remove(Integer) removes the value, not the item at that index. */
    public final List<Integer> j;

    public e0_2(List<Integer> j) {
        this.j = j;
    }
}
