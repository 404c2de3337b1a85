// Stand-in for Kotlin's constrain-once sequence (obfuscated copy): its iterator can be taken once.
package f.o;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public class a_2<T> implements b_2<T> {
    private final AtomicReference<b_2<T>> sequence;

    public a_2(b_2<T> sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        b_2<T> s = sequence.getAndSet(null);
        if (s == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return s.iterator();
    }
}
