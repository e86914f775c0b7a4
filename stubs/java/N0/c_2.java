package N0;

import java.util.Objects;

/** Stand-in for the Kotlin standard library's null checks that the compiled code calls. */
public final class c_2 {
    private c_2() {
    }

    /** Equality that takes nulls. */
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Throws when the value of the named expression is null. */
    public static void b(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Throws when the named parameter is null. */
    public static void c(Object value, String parameter) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameter);
        }
    }

    public static Throwable d(Throwable thrown) {
        return thrown;
    }

    /** Throws that a late-set property was read before it was set. */
    public static void e(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }
}
