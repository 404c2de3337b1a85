/*
 * Checks that RootTelemetryConfigCreator rebuilds a RootTelemetryConfiguration from a hand-built
 * parcel. The read helper writes an object header, the given fields and a trailing unknown field.
 * It then patches the object length into the header, decodes the parcel and renders the five
 * decoded fields as one space-separated string. The test compares that string for short and long
 * field headers, shuffled order, repeated fields and no fields.
 */
package toca.life.mars;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import app.telemetry.parcel.RootTelemetryConfigCreator;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelemetryParcelTest {
    /** Writes an object header, then each {id, value} as one int field (size in the header, or after it when long), then a skippable 8-byte field id 0x101 (low byte 1). */
    private static String read(boolean longHeaders, int[]... fields) {
        Parcel p = Parcel.obtain();
        p.writeInt(0xffff0000 | 20293);
        p.writeInt(0);
        int start = p.dataPosition();
        for (int[] f : fields) {
            if (longHeaders) {
                p.writeInt(0xffff0000 | f[0]);
                p.writeInt(4);
            } else {
                p.writeInt(4 << 16 | f[0]);
            }
            p.writeInt(f[1]);
        }
        p.writeInt(8 << 16 | 0x101);
        p.writeLong(-1);
        int end = p.dataPosition();
        // start - 4 is the length int written as 0 above, and end - start counts every byte after
        // it. For example, five short fields of 8 bytes plus the 12-byte trailing field give 52.
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(0);
        RootTelemetryConfiguration c = (RootTelemetryConfiguration) new RootTelemetryConfigCreator().createFromParcel(p);
        // The reader must stop exactly at the declared end, which proves it skipped the trailing
        // unknown field by its size.
        assertEquals(end, p.dataPosition());
        p.recycle();
        return c.intField1 + " " + c.boolField2 + " " + c.boolField3 + " " + c.intField4 + " " + c.intField5;
    }

    @Test
    public void readsFieldsInAnyOrder() {
        assertEquals("7 true false 9 3", read(false, new int[] {1, 7}, new int[] {2, 1}, new int[] {3, 0}, new int[] {4, 9}, new int[] {5, 3}));
        assertEquals("7 true true 9 3", read(true, new int[] {5, 3}, new int[] {3, 2}, new int[] {4, 9}, new int[] {2, 1}, new int[] {1, 7}));
        // A repeated field keeps its last value (6), and absent fields stay at 0 and false.
        assertEquals("0 false false 0 6", read(false, new int[] {5, 2}, new int[] {5, 6}));
        assertEquals("0 false false 0 0", read(true));
    }
}
