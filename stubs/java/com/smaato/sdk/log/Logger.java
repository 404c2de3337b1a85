// Stand-in for Smaato's logger: trees can be planted, nothing is logged.
package com.smaato.sdk.log;

public class Logger {
    public interface Tree {
    }

    public static class LogCatTree implements Tree {
    }

    public static void plant(Tree tree) {}
}
