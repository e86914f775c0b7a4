package m;

/** Stand-in for an AndroidX core class whose static field the activity reads to load it. */
public final class h {
    public static int a;

    private h() {
    }
}
