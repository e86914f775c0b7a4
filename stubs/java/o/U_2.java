package o;

/** Stand-in for the media library's player events: 4 state, 5 play when ready, 10 error, 22 volume. */
public final class U_2 {
    public final int event;

    public U_2(int event) {
        this.event = event;
    }
}
