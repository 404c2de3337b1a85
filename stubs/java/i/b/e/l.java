// Stand-in for jsoup's Node (obfuscated copy): wraps an org.jsoup node; a is the parent wrapper.
package i.b.e;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Node;

public class l {
    /** The parent, null at the top. */
    public l a;
    /** The jsoup node wrapped. */
    public final Node node;

    l(Node node, l parent) {
        this.node = node;
        this.a = parent;
    }

    /** The top of the tree. */
    public l x() {
        l root = this;
        while (root.a != null) {
            root = root.a;
        }
        return root;
    }

    /** Number of child nodes. */
    public int f() {
        return node.childNodeSize();
    }

    /** The child nodes, each with this as parent. */
    public List<l> k() {
        List<l> children = new ArrayList<>(node.childNodeSize());
        for (Node child : node.childNodes()) {
            children.add(new l(child, this));
        }
        return children;
    }

    /** The next sibling, or null. */
    public l o() {
        Node next = node.nextSibling();
        return next == null || a == null ? null : new l(next, a);
    }
}
