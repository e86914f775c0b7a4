package I0;

/** Stand-in for the Kotlin standard library's pair of two values. */
public final class a_2 {
    public final Object g;
    public final Object h;

    public a_2(Object g, Object h) {
        this.g = g;
        this.h = h;
    }
}
