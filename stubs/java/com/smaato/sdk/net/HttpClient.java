// Stand-in for Smaato's HttpClient type; SdkBase only names it as a return type.
package com.smaato.sdk.net;

public interface HttpClient {
}
