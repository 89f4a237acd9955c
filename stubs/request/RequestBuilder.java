// Stand-in for the Google Mobile Ads request builder (no ad service here).
package request;

public final class RequestBuilder {

    public final int kind;
    // Set for a non-personalised request.
    public boolean nonPersonalized;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
