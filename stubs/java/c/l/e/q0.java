// Stand-in for the IronSource SDK's banner view: an empty FrameLayout that u0.B loads.
package c.l.e;

import android.content.Context;
import android.widget.FrameLayout;

public class q0 extends FrameLayout {
    c.l.e.u2.a_2 listener;

    public q0(Context context) {
        super(context);
    }

    public void setBannerListener(c.l.e.u2.a_2 listener) {
        this.listener = listener;
    }
}
