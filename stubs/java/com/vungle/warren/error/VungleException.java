// Stand-in for Vungle's error type; carries nothing.
package com.vungle.warren.error;

public class VungleException extends Exception {
}
