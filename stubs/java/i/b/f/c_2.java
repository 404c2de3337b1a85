// Stand-in for jsoup's tree builder states (obfuscated copy).
package i.b.f;

public enum c_2 {
    Initial
}
