// Stand-in for Kotlin's synchronized lazy (obfuscated copy): hands on to kotlin-stdlib's lazy.
package f;

import f.l.a.a_2;

public class e_2<T> implements b_2<T> {
    private final kotlin.Lazy<T> lazy;

    /** A null lock makes the lazy lock on itself; the mask marks which arguments were defaulted. */
    public e_2(a_2<? extends T> initializer, Object lock, int mask) {
        lazy = kotlin.LazyKt.lazy(lock, initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
