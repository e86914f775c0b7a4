package media;

/** Stand-in for the media library's item metadata; only the empty one is used, so it has no fields. */
public final class ItemMetadata {
    public static final ItemMetadata EMPTY = new ItemMetadata();

    private ItemMetadata() {
    }
}
