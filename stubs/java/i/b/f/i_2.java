// Stand-in for jsoup's Token (obfuscated copy): a is the type, 5 characters, 6 end of file.
package i.b.f;

public class i_2 {
    public int a;

    i_2(int type) {
        a = type;
    }

    /** Resets the token for reuse. */
    public void g() {
    }

    public static class c_2 extends i_2 {
        public String b;

        c_2() {
            super(5);
        }

        @Override
        public void g() {
            b = null;
        }
    }

    /** A spare token the tree builder keeps; this stand-in never emits it. */
    public static class g_2 {
    }
}
