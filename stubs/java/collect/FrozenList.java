package collect;

import java.util.AbstractList;
import java.util.Collection;

/** Stand-in for the immutable-collections library's list: a list nobody can change. */
public abstract class FrozenList extends AbstractList<Object> {
    FrozenList() {
    }

    /** The list itself when it is frozen already, otherwise a frozen copy in the same order. */
    public static FrozenList copyOf(Collection<?> items) {
        return items instanceof FrozenList ? (FrozenList) items : new ArrayFrozenList(items.toArray());
    }

    public static FrozenListBuilder builder() {
        return new FrozenListBuilder();
    }
}
