package v;

/** Stand-in for the player-side class that RadioTask mode 3 acts on: its items and its event collector. */
public final class C_2 {
    public final Item[] g;
    public final w.d_2 D;

    public C_2(Item[] g, w.d_2 D) {
        this.g = g;
        this.D = D;
    }

    /** One item; h is its id. */
    public static final class Item {
        public final int h;

        public Item(int h) {
            this.h = h;
        }
    }
}
