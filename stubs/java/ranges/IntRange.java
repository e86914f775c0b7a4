package ranges;

/** Stand-in for the Kotlin standard library's int range. */
public final class IntRange extends IntProgression {
    /** The empty range. */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
