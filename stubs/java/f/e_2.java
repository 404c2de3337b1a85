// Stand-in for Kotlin's synchronized lazy (obfuscated copy; kotlin-stdlib keeps its own class private): hands on to kotlin-stdlib's lazy.
package f;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public class e_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    /** A null lock makes the lazy lock on itself; the mask marks which arguments were defaulted. */
    public e_2(Function0<? extends T> initializer, Object lock, int mask) {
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
