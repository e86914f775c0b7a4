/*
 * Launches the app through the inherited start() as one JUnit test.
 */
package br.com.dravidor.app;

import org.junit.Test;

/** The app's start: `mvn -q test -Dtest=AppStart`. */
public class AppStart extends AppHost {
    @Test
    public void run() throws Exception {
        start();
    }
}
