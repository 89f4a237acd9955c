/*
 * Single-method callback through which an AdResult is delivered.
 */
package app.callback;

import results.AdResult;

public interface ResultCallback {

    void onResult(AdResult result);
}
