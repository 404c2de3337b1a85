// Stand-in for Glide's custom target (obfuscated): d receives the loaded resource, c the error drawable (or null) on failure.
package c.e.a.q.j;

import android.graphics.drawable.Drawable;

public abstract class c_2 {
    public abstract void d(Object resource, c.e.a.q.k.b_2 transition);

    public abstract void c(Drawable errorDrawable);
}
