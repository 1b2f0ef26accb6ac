// Stand-in for Play services' Api (play-services-base, not served here): an API a GoogleApiClient adds.
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {
    public interface ApiOptions {
        interface NotRequiredOptions extends ApiOptions {}
        final class NoOptions implements NotRequiredOptions {}
    }
}
