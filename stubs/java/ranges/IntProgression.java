package ranges;

import java.util.Iterator;

/** Stand-in for the Kotlin standard library's int progression: first to last by step. */
public class IntProgression implements Iterable<Integer> {
    private final int first;
    private final int last;
    private final int step;

    /**
     * No check on step 0, unlike Kotlin, which throws for it.
     */
    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
