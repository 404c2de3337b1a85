/*
 * Builds an ApiConfig from the dependency container by pairing the user agent from the
 * DataCollector's system info with the string registered under "SOMA_API_URL".
 */
package app.api.params;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class RequestFactory implements ClassFactory<ApiConfig> {
    
    /**
     * The factory holds no state, so this single shared instance can serve every lookup.
     */
    public static final RequestFactory instance = new RequestFactory();
    
    @Override
    @NonNull
    public ApiConfig get(@NonNull DiConstructor constructor) {
        final String userAgent = constructor.get(DataCollector.class).getSystemInfo().getUserAgent();
        final String api = constructor.get("SOMA_API_URL", String.class);
        return new ApiConfig(api, userAgent);
    }
}
