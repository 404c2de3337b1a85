// Stand-in for jsoup's Document (obfuscated copy): wraps an org.jsoup Document whose output settings are i_4.
package i.b.e;

import i.b.f.g_2;

import org.jsoup.nodes.Document;

public class f_2 extends l {
    public final a_2 i_4 = new a_2();
    /** The parser that built it. */
    public g_2 j;

    public f_2(String baseUri) {
        super(new Document(baseUri), null);
        ((Document) node).outputSettings(i_4);
    }

    /** The document's output settings. */
    public static class a_2 extends Document.OutputSettings {
    }
}
