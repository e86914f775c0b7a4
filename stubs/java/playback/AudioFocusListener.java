package playback;

import android.media.AudioManager;
import android.os.Handler;

import app.main.RadioTask;

/** Stand-in for the media library's audio focus listener: posts each focus change to the player's thread. */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager manager;
    private final Handler handler;

    public AudioFocusListener(AudioFocusManager manager, Handler handler) {
        this.manager = manager;
        this.handler = handler;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        handler.post(new RadioTask(focusChange, 2, this));
    }
}
