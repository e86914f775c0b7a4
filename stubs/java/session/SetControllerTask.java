package session;

/** Stand-in for the media library's runnable that hands a new controller to its future. */
public final class SetControllerTask implements Runnable {
    public final MediaControllerHolder future;
    public final MediaController controller;

    public SetControllerTask(MediaControllerHolder future, MediaController controller, int kind) {
        this.future = future;
        this.controller = controller;
    }

    @Override
    public void run() {
        future.setController(controller);
    }
}
