package O0;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for the Kotlin standard library's int progression iterator. g is the step, h the last
 * value, i whether a value is left, j the value next returns.
 */
public final class b_2 implements Iterator<Integer> {
    public final int g;
    public final int h;
    public boolean i;
    public int j;

    public b_2(int first, int last, int step) {
        this.g = step;
        this.h = last;
        this.i = step > 0 ? first <= last : first >= last;
        this.j = this.i ? first : last;
    }

    @Override
    public boolean hasNext() {
        return i;
    }

    @Override
    public Integer next() {
        int value = j;
        if (value == h) {
            if (!i) {
                throw new NoSuchElementException();
            }
            i = false;
        } else {
            j = g + value;
        }
        return value;
    }
}
