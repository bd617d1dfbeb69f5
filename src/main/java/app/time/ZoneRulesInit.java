/*
 * Process-wide AtomicBoolean flag, false at class load, that callers can set atomically.
 */
package app.time;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ZoneRulesInit {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
