/*
 * Holds static state shared across the process: a lock object, an initialized flag annotated as
 * guarded by it, and a count.
 */
package app.telemetry.parcel;

import javax.annotation.concurrent.GuardedBy;

public final class SharedState {
    public static final    Object lock        = new Object();

    @GuardedBy("lock")
    public static boolean initialized;
    public static int count;
}
