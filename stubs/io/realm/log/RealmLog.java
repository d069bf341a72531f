// Stand-in for Realm 3.x (io.realm.log.RealmLog): logging through java.util.logging; see README.
package io.realm.log;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Realm's logger; debug messages go to the "io.realm" java.util.logging logger at level FINE. */
public final class RealmLog {
    private static final Logger LOGGER = Logger.getLogger("io.realm");

    private RealmLog() {
    }

    public static void debug(String message, Object... args) {
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.fine(String.format(Locale.US, message, args));
        }
    }
}
