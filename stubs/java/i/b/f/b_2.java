// Stand-in for jsoup's HtmlTreeBuilder (obfuscated copy): gathers the character tokens and, at end of file, has org.jsoup parse them into d.
package i.b.f;

import java.util.ArrayList;
import java.util.List;

import i.b.e.f_2;
import i.b.e.l;

import org.jsoup.nodes.Document;
import org.jsoup.parser.ParseSettings;
import org.jsoup.parser.Parser;

/**
 * Unlike jsoup, it builds no tree per token: it drops other tokens and reparses the buffered text
 * at end of file.
 */
public class b_2 {
    public f_2 d;
    public g_2 a;
    public ParseSettings h;
    public a_2 b;
    public l g;
    public k c_4;
    public List<l> e;
    public String f;
    public c_2 r;
    public l s;
    public boolean t;
    public l u;
    public l v;
    public List<l> w;
    public List<l> x;
    public i_2.g_2 y;
    public boolean z;
    public boolean A;

    private final StringBuilder text = new StringBuilder();

    public void b(i_2 token) {
        if (token instanceof i_2.c_2) {
            text.append(((i_2.c_2) token).b);
        } else if (token.a == 6) {
            Document target = (Document) d.node;
            Document parsed = Parser.htmlParser().settings(h).parseInput(text.toString(), target.baseUri());
            target.quirksMode(parsed.quirksMode());
            target.appendChildren(new ArrayList<>(parsed.childNodes()));
        }
    }
}
