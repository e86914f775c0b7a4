package playback;

/** Stand-in for the player-side class that RadioTask mode 3 acts on: its items and its event collector. */
public final class PlayerItems {
    public final Item[] items;
    public final AnalyticsCollector analyticsCollector;

    public PlayerItems(Item[] items, AnalyticsCollector analyticsCollector) {
        this.items = items;
        this.analyticsCollector = analyticsCollector;
    }

    /** One item and its id. */
    public static final class Item {
        public final int id;

        public Item(int id) {
            this.id = id;
        }
    }
}
