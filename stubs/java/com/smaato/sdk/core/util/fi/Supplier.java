// Stand-in for Smaato's functional supplier interface.
package com.smaato.sdk.core.util.fi;

public interface Supplier<T> {
    T get();
}
