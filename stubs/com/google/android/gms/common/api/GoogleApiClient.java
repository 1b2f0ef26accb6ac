// Stand-in for Play services' GoogleApiClient (play-services-base, not served here): no Play services host here; keeps the context the APIs answer from.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
    private final Context context;

    GoogleApiClient(Context context) { this.context = context; }

    public Context getContext() { return context; }

    public void connect() {}

    public void disconnect() {}

    public static class Builder {
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder addApi(Api<? extends Api.ApiOptions.NotRequiredOptions> api) { return this; }

        public GoogleApiClient build() { return new GoogleApiClient(context); }
    }
}
