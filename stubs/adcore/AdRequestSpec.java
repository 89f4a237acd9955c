// Stand-in for the Google Mobile Ads ad request (no ad service here).
package adcore;

import request.RequestBuilder;

public final class AdRequestSpec {

    public final RequestBuilder payload;

    public AdRequestSpec(RequestBuilder builder) {
        this.payload = builder;
    }
}
