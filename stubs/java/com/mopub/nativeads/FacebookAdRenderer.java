// Stand-in for the MoPub Facebook adapter's renderer and view binder: the view ids go unused.
package com.mopub.nativeads;

/**
 * Ignores its binder and renders nothing, unlike the adapter's renderer, which fills the bound
 * views.
 */
public class FacebookAdRenderer {
    public FacebookAdRenderer(FacebookViewBinder binder) {
    }

    public static class FacebookViewBinder {
        public static class Builder {
            public Builder(int layoutId) {
            }

            public Builder titleId(int id) {
                return this;
            }

            public Builder textId(int id) {
                return this;
            }

            public Builder mediaViewId(int id) {
                return this;
            }

            public Builder adIconViewId(int id) {
                return this;
            }

            public Builder callToActionId(int id) {
                return this;
            }

            public Builder adChoicesRelativeLayoutId(int id) {
                return this;
            }

            public FacebookViewBinder build() {
                return new FacebookViewBinder();
            }
        }
    }
}
