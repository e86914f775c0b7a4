package v;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Stand-in for the media library's audio focus manager: asks Android for focus before playing;
 * RadioTask mode 2 handles the changes. Focus states: 1 none, 2 held, 3 lost for a while, 4 ducked.
 */
public final class d_2 {
    public final t_2 c;
    public final o.c_2 d = new o.c_2(2);
    private final AudioManager audioManager;
    private final c_2 listener;
    private final Handler handler;
    private AudioFocusRequest request;
    private int focusState = 1;

    public d_2(Context context, Handler handler, t_2 player) {
        this.audioManager = context.getSystemService(AudioManager.class);
        this.handler = handler;
        this.listener = new c_2(this, handler);
        this.c = player;
    }

    /** Asks for focus when it is not held; gives the player command: 1 play, -1 do not play. */
    public int requestFocus() {
        if (focusState != 1) {
            return 1;
        }
        AudioAttributes attributes = new AudioAttributes.Builder().setContentType(d.a).setUsage(AudioAttributes.USAGE_MEDIA).build();
        request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(attributes)
                .setOnAudioFocusChangeListener(listener, handler)
                .build();
        if (audioManager.requestAudioFocus(request) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return -1;
        }
        c(2);
        return 1;
    }

    /** Abandons focus. */
    public void a() {
        if (request != null) {
            audioManager.abandonAudioFocusRequest(request);
            request = null;
        }
        c(1);
    }

    /** Sets the focus state. */
    public void c(int state) {
        focusState = state;
    }
}
