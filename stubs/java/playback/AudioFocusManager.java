package playback;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Stand-in for the media library's audio focus manager: asks Android for focus before playing;
 * RadioTask mode 2 handles the changes. Focus states: 1 none, 2 held, 3 lost for a while, 4 ducked.
 */
public final class AudioFocusManager {
    public final PlayerControl playerControl;
    /**
     * Fixed here, whereas the library's manager handles no focus until attributes are set.
     */
    public final AudioAttributes audioAttributes = new AudioAttributes(2);
    private final AudioManager audioManager;
    private final AudioFocusListener listener;
    private final Handler handler;
    private AudioFocusRequest request;
    private int focusState = 1;

    public AudioFocusManager(Context context, Handler handler, PlayerControl player) {
        this.audioManager = context.getSystemService(AudioManager.class);
        this.handler = handler;
        this.listener = new AudioFocusListener(this, handler);
        this.playerControl = player;
    }

    /** Asks for focus when it is not held; gives the player command: 1 play, -1 do not play. */
    public int requestFocus() {
        if (focusState != 1) {
            return 1;
        }
        android.media.AudioAttributes attributes = new android.media.AudioAttributes.Builder().setContentType(audioAttributes.contentType).setUsage(android.media.AudioAttributes.USAGE_MEDIA).build();
        request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(attributes)
                .setOnAudioFocusChangeListener(listener, handler)
                .build();
        if (audioManager.requestAudioFocus(request) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return -1;
        }
        setAudioFocusState(2);
        return 1;
    }

    public void abandonAudioFocus() {
        if (request != null) {
            audioManager.abandonAudioFocusRequest(request);
            request = null;
        }
        setAudioFocusState(1);
    }

    /**
     * Only stores the state; the library's manager also sets the player's volume multiplier,
     * lowered while ducked.
     */
    public void setAudioFocusState(int state) {
        focusState = state;
    }
}
