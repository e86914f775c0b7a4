package v;

import android.media.AudioManager;
import android.os.Handler;

import app.main.RadioTask;

/** Stand-in for the media library's audio focus listener: posts each focus change to the player's thread. */
public final class c_2 implements AudioManager.OnAudioFocusChangeListener {
    public final d_2 b;
    private final Handler handler;

    public c_2(d_2 manager, Handler handler) {
        this.b = manager;
        this.handler = handler;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        handler.post(new RadioTask(focusChange, 2, this));
    }
}
