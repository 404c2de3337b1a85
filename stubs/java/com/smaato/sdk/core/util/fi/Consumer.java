// Stand-in for Smaato's functional consumer interface.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T t);
}
