// Stand-in for AppCompat's AppCompatActivity: a plain platform Activity, since no AppCompat-only member is called.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
