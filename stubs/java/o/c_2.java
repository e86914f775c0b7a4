package o;

/** Stand-in for the media library's audio attributes: `a` is the content type (1 speech, 2 music). */
public final class c_2 {
    public final int a;

    public c_2(int contentType) {
        this.a = contentType;
    }
}
