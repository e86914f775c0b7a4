/*
 * Starts the app, then checks that the web view loaded index.html from the asset host and that the
 * page was sent the "tocando" state.
 */
package br.com.dravidor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class AppStartTest extends AppHost {
    @Test
    public void startLoadsThePageAndSendsItTheStateOnceConnected() throws Exception {
        MainActivity main = start();
        assertEquals("https://appassets.androidplatform.net/assets/index.html", shadowOf(main.web).getLastLoadedUrl());
        assertTrue(ScriptLog.scripts.contains(state("tocando", 0)));
    }
}
