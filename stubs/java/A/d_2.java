package A;

/** Stand-in for the media library's caching bitmap loader, built only for a legacy session token. */
public final class d_2 {
    public final t.j_2 loader;

    public d_2(t.j_2 loader) {
        this.loader = loader;
    }
}
