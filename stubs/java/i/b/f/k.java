// Stand-in for jsoup's Tokeniser (obfuscated copy): its one state reads the whole input as pending characters, then queues the end-of-file token.
package i.b.f;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.jsoup.parser.ParseErrorList;

public class k {
    /** A token is pending in f. */
    public boolean g;
    public State e = new State();
    public a_2 c_4;
    public StringBuilder i_4 = new StringBuilder();
    public String h;
    public i_2.c_2 n = new i_2.c_2();
    public i_2 f;

    public k(a_2 reader, ParseErrorList errors) {
        c_4 = reader;
    }

    public static class State {
        public void f(k tokeniser, a_2 reader) {
            try {
                int count;
                while ((count = reader.b.read(reader.a)) != -1) {
                    tokeniser.i_4.append(reader.a, 0, count);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            tokeniser.f = new i_2(6);
            tokeniser.g = true;
        }
    }
}
