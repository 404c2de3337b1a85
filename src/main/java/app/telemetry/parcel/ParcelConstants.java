/*
 * Supplies a zero default that the creator assigns to integer fields absent from the parcel.
 */
package app.telemetry.parcel;

public class ParcelConstants extends c.i.b.e.d.i.j.a_2 {

    public static final int DEFAULT_VALUE = 0x0;

}
