package s0;

/** Stand-in for the media library's runnable that hands a new controller to its future. */
public final class v_2 implements Runnable {
    public final z_2 future;
    public final y_2 controller;

    public v_2(z_2 future, y_2 controller, int kind) {
        this.future = future;
        this.controller = controller;
    }

    @Override
    public void run() {
        future.setController(controller);
    }
}
