// Stand-in for the GMS RootTelemetryConfiguration: holds the five values RootTelemetryConfigCreator reads, in field-id order.
package com.google.android.gms.common.internal;

public class RootTelemetryConfiguration {
    public final int intField1;
    public final boolean boolField2;
    public final boolean boolField3;
    public final int intField4;
    public final int intField5;

    public RootTelemetryConfiguration(int intField1, boolean boolField2, boolean boolField3, int intField4, int intField5) {
        this.intField1 = intField1;
        this.boolField2 = boolField2;
        this.boolField3 = boolField3;
        this.intField4 = intField4;
        this.intField5 = intField5;
    }
}
