package Q0;

/** Stand-in for the string helper that turns a search result's 100x100 artwork address into the larger cover. */
public final class l_2 {
    private l_2() {
    }

    public static String N(String artworkUrl100) {
        return artworkUrl100.replace("100x100", "600x600");
    }
}
