// Stand-in for jsoup's CharacterReader (obfuscated copy): b is the input, a the read buffer.
package i.b.f;

import java.io.Reader;

public class a_2 {
    public Reader b;
    public char[] a;
    public Object h;

    public a_2(Reader input, int bufferSize) {
        b = input;
        a = new char[bufferSize];
    }
}
