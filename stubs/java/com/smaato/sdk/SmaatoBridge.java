// Stand-in for Smaato's SmaatoBridge type; SdkBase only names it as a return type.
package com.smaato.sdk;

public interface SmaatoBridge {
}
