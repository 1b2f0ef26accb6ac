// Stand-in for Play services' Api (play-services-base, not served here): names an API a GoogleApiClient uses.
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {
    public interface ApiOptions {
        interface NotRequiredOptions extends ApiOptions {}
        final class NoOptions implements NotRequiredOptions {}
    }

    final String name;

    public Api(String name) { this.name = name; }
}
