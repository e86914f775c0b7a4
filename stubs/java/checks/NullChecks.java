package checks;

import N0.c_2;

/** The same null checks as {@link c_2}, under the names some compiled files call. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String parameter) {
        c_2.c(value, parameter);
    }

    public static void checkExpression(Object value, String expression) {
        c_2.b(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return c_2.a(first, second);
    }
}
