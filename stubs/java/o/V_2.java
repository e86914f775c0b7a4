package o;

/** Stand-in for the media library's player listener: every event reaches it with the player. */
public interface V_2 {
    void J(X_2 player, U_2 events);
}
