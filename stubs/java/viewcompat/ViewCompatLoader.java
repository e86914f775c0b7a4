package viewcompat;

/** Stand-in for an AndroidX core class whose static field the activity reads to load it. */
public final class ViewCompatLoader {
    public static int loaded;

    private ViewCompatLoader() {
    }
}
