// Stand-in for the IronSource SDK's core object: always initialised, answers no fill unless a test sets u0.fill.
package c.l.e;

import android.os.Handler;
import android.os.Looper;

import c.l.e.m2.c.f_2;
import c.l.e.r2.d_2;
import c.l.e.t2.n;
import c.l.e.u2.k;
import c.l.e.u2.r;

import org.json.JSONException;
import org.json.JSONObject;

public class u0 {
    /** Set only by a test: banner and interstitial loads fill, a rewarded video is available, and a shown ad reports closed at once. */
    public static boolean fill;

    public static final class c_2 {
        public static final u0 a = new u0();
    }

    /** The listeners that show results go to: a rewarded (u2.r), b interstitial (u2.k). */
    public static final class Listeners {
        public r a;
        public k b;

        /** Interstitial show failed. */
        public void e(c.l.e.r2.c_2 error) {
            final k listener = b;
            post(() -> listener.e(error));
        }

        /** Rewarded video show failed. */
        public void w(c.l.e.r2.c_2 error, Object placement) {
            final r listener = a;
            post(() -> listener.m(error));
        }
    }

    public final d_2 h = new d_2();
    public final Listeners i = new Listeners();
    /** Interstitial and rewarded video demand-only modes: off. */
    public boolean z;
    public boolean y;
    /** init() has completed. */
    public boolean B = true;
    /** N false sends interstitial loads to e; O and M choose the programmatic paths, unused here. */
    public boolean N;
    public boolean O;
    public boolean M;
    /** A load waits for init. */
    public boolean P;
    public boolean R;
    public c.l.e.x2.k m = new c.l.e.x2.k();
    public p e = p.a();
    public f_2 K;
    public m1 I;
    public z H;
    public d2 d = new d2();

    private final n rewardedPlacement = new n("DefaultRewardedVideo");

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Loads the banner and answers through its listener. */
    public void B(q0 banner, String placementName) {
        final c.l.e.u2.a_2 listener = banner.listener;
        if (fill) {
            post(listener::q);
        } else {
            final c.l.e.r2.c_2 error = c.k.a.a.g.h.a_2.f0("No fill", "Banner");
            post(() -> listener.b(error));
        }
    }

    /** Interstitial unit initialised. */
    public boolean z() {
        return B;
    }

    /** Rewarded video unit initialised. */
    public boolean A() {
        return B;
    }

    /** The default interstitial placement. */
    public c.l.e.t2.k m() {
        return m.c_4.b;
    }

    /** Shows the loaded interstitial, which closes at once. */
    public void J(String placementName) {
        final k listener = i.b;
        post(listener::f);
    }

    /** The default rewarded video placement. */
    public n n() {
        return rewardedPlacement;
    }

    /** The rewarded video placement with that name, or null. */
    public n r(String placementName) {
        return rewardedPlacement.b.equals(placementName) ? rewardedPlacement : null;
    }

    public n s(String placementName) {
        return r(placementName);
    }

    /** Adds each {key, value} pair to the event data. */
    public void a(JSONObject data, Object[][] pairs) {
        try {
            for (Object[] pair : pairs) {
                data.put((String) pair[0], pair[1]);
            }
        } catch (JSONException e) {
            h.c(d_2.a_2.INTERNAL, "a()", e);
        }
    }
}
