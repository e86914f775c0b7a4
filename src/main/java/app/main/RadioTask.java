/*
 * Each instance is fixed to one mode by its constructor and does its work when run, usually after
 * being posted to a handler. Mode 0 restarts the RadioService sleep timer and then refreshes the
 * activity. Mode 2 turns an audio focus change code into an AudioFocusManager state and a
 * play-when-ready update on the player.
 */
package app.main;

import android.os.Handler;
import android.util.Log;

import br.com.dravidor.app.MainActivity;
import br.com.dravidor.app.RadioService;

import kotlin.jvm.internal.Intrinsics;

import playback.AnalyticsCollector;
import playback.AnalyticsEvent;
import playback.AudioAttributes;
import playback.AudioFocusListener;
import playback.AudioFocusManager;
import playback.ExoPlayerImpl;
import playback.PlayerControl;
import playback.PlayerItems;

import session.SessionIdList;

/**
 * Runs one of four actions picked by mode: 0 sets the sleep timer, 1 removes value from the
 * target's ids, 2 handles an audio focus change, and any other mode uses target as a PlayerItems. target
 * must have the type its mode casts to.
 */
public final class RadioTask implements Runnable {
    public final int mode;
    public final Object target;
    public final int value;

    public RadioTask(int value, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    /** Construtor usado por JsBridge.timer(int). */
    public RadioTask(int value, MainActivity activity) {
        this.mode = 0;
        this.value = value;
        this.target = activity;
    }

    /**
     * This constructor always sets mode 3, so run takes the default branch; the boolean is not
     * stored.
     */
    public RadioTask(PlayerItems owner, int value, boolean unusedFlag) {
        this.mode = 3;
        this.target = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        int value = this.value;
        Object target = this.target;
        switch (this.mode) {
            case 0: {
                RadioService service = RadioService.instance;
                if (service != null) {
                    // Any pending timer is cancelled before the new end time is set. Example:
                    // value 30 gives a duration of 1,800,000 ms and a post delay of 1,795,000 ms;
                    // value 0 gives -5000, which is clamped to 0 below.
                    service.cancelTimer();
                    long now = System.currentTimeMillis();
                    long duration = 60000 * ((long) value);
                    service.timerEnd = now + duration;
                    Handler handler = service.handler;
                    // Dispara 5 segundos antes do fim do timer
                    long delay = duration - 5000;
                    if (delay < 0) {
                        delay = 0;
                    }
                    Runnable timerRunnable = service.timerRunnable;
                    handler.postDelayed(timerRunnable, delay);
                    ExoPlayerImpl exo = service.exo;
                    // exo and player must already be set or reading them throws. Setting a timer
                    // while playback is paused also starts playback.
                    if (exo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exo");
                        throw null;
                    } else if (!exo.getPlayWhenReady()) {
                        RadioPlayer player = service.player;
                        if (player != null) {
                            player.play();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                    }
                }
                ((MainActivity) target).updateUi();
                return;
            }
            case 1: {
                ((SessionIdList) target).ids.remove((Integer) value);
                return;
            }
            case 2: {
                AudioFocusManager focusManager = ((AudioFocusListener) target).manager;
                focusManager.getClass();
                // value follows Android's focus change codes: -3 is a transient loss that may
                // duck, -2 a transient loss, -1 a full loss and 1 a gain.
                if (value == -3 || value == -2) {
                    if (value != -2) {
                        AudioAttributes attributes = focusManager.audioAttributes;
                        boolean pauseOnDuck = attributes != null ? attributes.contentType == 1 : false;
                        // A duck is handled like a transient loss only when attributes.contentType is 1.
                        if (!pauseOnDuck) {
                            // When ducking is not treated as a transient loss, the player is left
                            // alone and only the focus state changes, to 4.
                            focusManager.setAudioFocusState(4);
                            return;
                        }
                    }
                    PlayerControl listener = focusManager.playerControl;
                    if (listener != null) {
                        ExoPlayerImpl player = listener.player;
                        // Reapplies the player's current play-when-ready flag with this branch's
                        // codes. The focus state becomes 3 even when no PlayerControl is attached.
                        player.updatePlayWhenReady(0, 1, player.getPlayWhenReady());
                    }
                    focusManager.setAudioFocusState(3);
                    return;
                } else if (value != -1) {
                    if (value != 1) {
                        // Any other code is only logged, and both the state and the player stay
                        // unchanged.
                        Log.w("AudioFocusManager", "Unknown focus change type: " + value);
                        return;
                    }
                    // On a gain, the state is set to 2 before the player is updated.
                    focusManager.setAudioFocusState(2);
                    PlayerControl listener = focusManager.playerControl;
                    if (listener != null) {
                        ExoPlayerImpl player = listener.player;
                        player.updatePlayWhenReady(1, 1, player.getPlayWhenReady());
                        return;
                    }
                    return;
                } else {
                    PlayerControl listener = focusManager.playerControl;
                    if (listener != null) {
                        ExoPlayerImpl player = listener.player;
                        player.updatePlayWhenReady(-1, 2, player.getPlayWhenReady());
                    }
                    // On a full loss, the player is updated first, then focus is abandoned and the
                    // state is set to 1.
                    focusManager.abandonAudioFocus();
                    focusManager.setAudioFocusState(1);
                    return;
                }
            }
            default: {
                // value indexes items, so it must be in range; otherwise
                // ArrayIndexOutOfBoundsException is thrown before any event is sent.
                int itemId = ((PlayerItems) target).items[value].id;
                AnalyticsCollector collector = ((PlayerItems) target).analyticsCollector;
                collector.sendEvent(collector.currentEventTime(), 1033, new AnalyticsEvent(24));
                return;
            }
        }
    }
}
