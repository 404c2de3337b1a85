// Stand-in for Smaato's DI container: looks bindings up by class, or by name and class.
package com.smaato.sdk.core.di;

public interface DiConstructor {
    <T> T get(Class<T> type);

    <T> T get(String name, Class<T> type);
}
