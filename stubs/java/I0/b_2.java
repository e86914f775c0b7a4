package I0;

import java.util.function.Supplier;

/** Stand-in for the Kotlin standard library's lazy value: the factory runs once, on first use. */
public final class b_2 {
    private Supplier<?> factory;
    private Object value;

    public b_2(Supplier<?> factory) {
        this.factory = factory;
    }

    public synchronized Object getValue() {
        if (factory != null) {
            value = factory.get();
            factory = null;
        }
        return value;
    }
}
