// Stand-in for Smaato's dependency-injection component marker annotation.
package com.smaato.sdk.inject;

public @interface Component {
}
