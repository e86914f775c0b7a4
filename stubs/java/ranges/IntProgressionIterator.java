package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for the Kotlin standard library's int progression iterator: step, the final element, whether
 * a value is left, and the value next returns.
 */
public final class IntProgressionIterator implements Iterator<Integer> {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        // Uses last as given, where Kotlin rounds it to the final element the step reaches.
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = this.hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next = step + value;
        }
        return value;
    }
}
