// Stand-in for jsoup's NodeVisitor (obfuscated copy).
package i.b.g;

import i.b.e.l;

public interface e_2 {
    /** A node is entered. */
    void b(l node, int depth);

    /** A node is left. */
    void a(l node, int depth);
}
