// Stand-in for Smaato's ImageLoader type; SdkBase only names it as a return type.
package com.smaato.sdk.res;

public interface ImageLoader {
}
