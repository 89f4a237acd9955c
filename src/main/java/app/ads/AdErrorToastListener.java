/*
 * Shows a short toast in the given activity whenever an ad fails to load, choosing the message
 * from the failure's numeric code.
 */
package app.ads;

import android.app.Activity;
import android.widget.Toast;

import adcore.AdEventListener;
import adcore.LoadFailure;

public final class AdErrorToastListener extends AdEventListener {

    public final Activity activity;

    public AdErrorToastListener(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure adError) {
        String errorMessage;
        // Codes 0, 2 and 3 each have their own message; any other code, such as 1, falls through
        // to the generic try-again-later text.
        switch (adError.code) {
            case 0:
                errorMessage = "Terjadi kesalahan internal saat memuat iklan.";
                break;
            case 2:
                errorMessage = "Tidak ada koneksi jaringan. Periksa koneksi internet Anda dan coba lagi.";
                break;
            case 3:
                errorMessage = "Iklan tidak tersedia untuk ditampilkan.";
                break;
            default:
                errorMessage = "Iklan tidak tersedia saat ini. Mohon coba lagi nanti.";
                break;
        }
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
