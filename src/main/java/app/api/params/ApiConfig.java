/*
 * Immutable holder for the API URL and user agent string; the constructor rejects null for either
 * value.
 */
package app.api.params;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;

public class ApiConfig {

    public final String apiUrl;
    public final String userAgent;

    public ApiConfig(@NonNull String apiUrl, @NonNull String userAgent) {
        this.apiUrl = Objects.requireNonNull(apiUrl);
        this.userAgent = Objects.requireNonNull(userAgent);
    }

}
