// Stand-in for Kotlin's array iterator (obfuscated copy; kotlin-stdlib keeps its own class private).
package f.l.b;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class a_2<T> implements Iterator<T> {
    private final T[] array;
    private int index;

    public a_2(T[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
