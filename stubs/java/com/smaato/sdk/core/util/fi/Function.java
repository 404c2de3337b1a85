// Stand-in for Smaato's functional function interface.
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {
    R apply(T t);
}
