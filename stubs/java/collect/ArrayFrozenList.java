package collect;

/** Stand-in for the immutable-collections library's array-backed list. */
public final class ArrayFrozenList extends FrozenList {
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList(new Object[0]);

    public final int size;
    private final Object[] items;

    ArrayFrozenList(Object[] items) {
        this.items = items;
        this.size = items.length;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public ListCursor listIterator(int index) {
        return new ListCursor(super.listIterator(index));
    }
}
