/*
 * Rebuilds a RootTelemetryConfiguration from a parcel by reading tagged fields one at a time until
 * the data position reaches an end bound. Each field starts with an int header, and its id chooses
 * which of five locals receives the value. Ids outside one through five are handed to a_2.O, and
 * a_2.y runs once the loop ends. The five locals then feed the constructor in id order.
 */
package app.telemetry.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import c.i.b.e.b.a_2;

public final class RootTelemetryConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = a_2.Q(parcel);
        // Fields missing from the parcel keep these defaults: false for the booleans and 0 for the
        // ints.
        boolean boolField2 = false;
        boolean boolField3 = false;
        int intField1 = ParcelConstants.DEFAULT_VALUE, intField4 = ParcelConstants.DEFAULT_VALUE, intField5;


        intField5 = ParcelConstants.DEFAULT_VALUE;
        // Fields may come in any order, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1: {
                    intField1 = a_2.L(parcel, header);
                    // The continue is required, since without it control would fall through and
                    // read the next case's field from the same data.
                    continue;

                }
                case 2: {
                    boolField2 = a_2.I(parcel, header);
                    continue;

                }
                case 3: {
                    boolField3 = a_2.I(parcel, header);
                    continue;

                }
                case 4: {
                    intField4 = a_2.L(parcel, header);
                    continue;

                }
                case 5: {
                    intField5 = a_2.L(parcel, header);
                    continue;

                }
                // When an id is unknown, the header goes to a_2.O and the loop moves on to the
                // next header.
                default: {
                    a_2.O(parcel, header);

                }
            }
        }
        a_2.y(parcel, end);

        return new RootTelemetryConfiguration(intField1, boolField2, boolField3, intField4, intField5);
    }

    @Override
    public final Object[] newArray(int n) {
        // Returns a typed array of n null slots.
        return new RootTelemetryConfiguration[n];
    }
}
