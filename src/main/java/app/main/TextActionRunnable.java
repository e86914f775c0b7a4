/*
 * Runs one text action on the activity, chosen by the kind set in the constructor: copying the
 * text to the clipboard, or offering it to other apps through a share chooser.
 */
package app.main;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import br.com.dravidor.app.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TextActionRunnable implements Runnable {
    /**
     * 0 copies and 1 shares. Only the argument order of the two constructors sets it, so swapping
     * the arguments changes the action.
     */
    public final int kind;
    public final MainActivity activity;
    public final String text;

    // Copies the text to the clipboard.
    public TextActionRunnable(MainActivity mainActivity, String text) {
        this.kind = 0;
        this.activity = mainActivity;
        this.text = text;
    }

    // Shares the text through the system chooser.
    public TextActionRunnable(String text, MainActivity mainActivity) {
        this.kind = 1;
        this.text = text;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        String str = this.text;
        switch (this.kind) {
            case 0:
                ClipboardManager clipboardManager = (ClipboardManager) mainActivity.getSystemService(ClipboardManager.class);
                // Without a clipboard service, nothing happens.
                if (clipboardManager != null) {
                    // The clip is plain text under a fixed label.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Demo Station", str));
                    break;
                }
                break;
            default:
                Intent putExtra = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", str);
                Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                // The chooser asks the user to pick the receiving app each time, rather than using
                // a remembered default.
                Intent createChooser = Intent.createChooser(putExtra, "Demo Station");
                Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(...)");
                int initToken = MainActivity.initToken;
                mainActivity.getClass();
                try {
                    // If no app can take the intent, the exception is swallowed and the run ends
                    // quietly.
                    mainActivity.startActivity(createChooser);
                    break;
                } catch (ActivityNotFoundException ignored) {
                    // no app can receive the shared text
                    break;
                }
        }
    }
}
