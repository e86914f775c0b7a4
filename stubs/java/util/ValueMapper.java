package util;

import java.util.function.Function;

/** Stand-in for the immutable-collections library's function type, the JDK's Function. */
public interface ValueMapper extends Function<Object, Object> {
}
