package callback;

import java.util.function.Consumer;

/** Stand-in for the media library's consumer type, the JDK's Consumer. */
public interface ValueConsumer extends Consumer<Object> {
}
