package collect;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/** Stand-in for the immutable-collections library's list helpers. */
public final class ListTransforms {
    private ListTransforms() {
    }

    /** The function's result for each item, in list order. */
    public static List<Object> transform(Function<Object, Object> function, List<?> list) {
        return list.stream().map(function).collect(Collectors.toList());
    }
}
