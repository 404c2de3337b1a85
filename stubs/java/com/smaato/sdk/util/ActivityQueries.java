// Stand-in for Smaato's ActivityQueries type; SdkBase only names it as a return type.
package com.smaato.sdk.util;

public interface ActivityQueries {
}
