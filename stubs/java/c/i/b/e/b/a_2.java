// Stand-in for the GMS SafeParcel reader: each header int holds the field id in its low 16 bits and the size in its high 16 bits, where 0xffff means the size follows as an int.
package c.i.b.e.b;

import android.os.BadParcelableException;
import android.os.Parcel;

public class a_2 {
    /** Reads the object's header and returns the position where the object ends. */
    public static int Q(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        return parcel.dataPosition() + size;
    }

    /** Reads an int field and moves past the whole field. */
    public static int L(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        int value = parcel.readInt();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a boolean field (an int, nonzero for true) and moves past the whole field. */
    public static boolean I(Parcel parcel, int header) {
        return L(parcel, header) != 0;
    }

    /** Skips a field. */
    public static void O(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Throws when the fields did not end exactly at end. */
    public static void y(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Fields end at " + parcel.dataPosition() + ", not at " + end);
        }
    }

    private static int size(Parcel parcel, int header) {
        int size = header >>> 16;
        return size != 0xffff ? size : parcel.readInt();
    }
}
