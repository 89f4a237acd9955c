// Stand-in for the Google Mobile Ads response info; a blank ad has no details.
package remote;

public final class ResponseDetails {
}
