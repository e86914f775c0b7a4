package collect;

import java.util.ListIterator;

/** Stand-in for the immutable-collections library's list iterator, handing on to the JDK's. */
public final class ListCursor implements ListIterator<Object> {
    private final ListIterator<Object> cursor;

    ListCursor(ListIterator<Object> cursor) {
        this.cursor = cursor;
    }

    @Override
    public boolean hasNext() {
        return cursor.hasNext();
    }

    @Override
    public Object next() {
        return cursor.next();
    }

    @Override
    public boolean hasPrevious() {
        return cursor.hasPrevious();
    }

    @Override
    public Object previous() {
        return cursor.previous();
    }

    @Override
    public int nextIndex() {
        return cursor.nextIndex();
    }

    @Override
    public int previousIndex() {
        return cursor.previousIndex();
    }

    @Override
    public void remove() {
        cursor.remove();
    }

    @Override
    public void set(Object item) {
        cursor.set(item);
    }

    @Override
    public void add(Object item) {
        cursor.add(item);
    }
}
