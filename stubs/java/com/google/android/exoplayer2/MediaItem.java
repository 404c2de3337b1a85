// Stand-in for ExoPlayer's MediaItem: a URI to play.
package com.google.android.exoplayer2;

public class MediaItem {
    /**
     * A plain public string in this stub, unlike ExoPlayer's MediaItem, which keeps a parsed Uri
     * in a nested configuration.
     */
    public final String uri;

    private MediaItem(String uri) {
        this.uri = uri;
    }

    public static class Builder {
        private String uri = "";

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(uri);
        }
    }
}
