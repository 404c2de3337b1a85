// Stand-in for ExoPlayer's DefaultTrackSelector: holds the parameters it was given; nothing is decoded, so nothing reads them.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector {
    private ParametersBuilder parameters = new ParametersBuilder();

    public DefaultTrackSelector(Context context) {
    }

    public ParametersBuilder buildUponParameters() {
        ParametersBuilder copy = new ParametersBuilder();
        copy.maxVideoSizeSd = parameters.maxVideoSizeSd;
        return copy;
    }

    public void setParameters(ParametersBuilder parameters) {
        this.parameters = parameters;
    }

    public static class ParametersBuilder {
        boolean maxVideoSizeSd;

        public ParametersBuilder setMaxVideoSizeSd() {
            maxVideoSizeSd = true;
            return this;
        }
    }
}
