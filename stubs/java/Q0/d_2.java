package Q0;

import java.util.regex.Pattern;

/** Stand-in for the Kotlin standard library's regular expression, holding the compiled pattern. */
public final class d_2 {
    public final Pattern g;

    public d_2(String pattern, int flags) {
        this.g = Pattern.compile(pattern, flags);
    }
}
