// Stand-in for Smaato's DI factory interface, as the app implements it.
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor constructor);
}
