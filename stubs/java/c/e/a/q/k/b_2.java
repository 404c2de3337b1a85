// Stand-in for Glide's transition type (obfuscated): only a parameter type; the loader passes null.
package c.e.a.q.k;

public interface b_2 {
}
