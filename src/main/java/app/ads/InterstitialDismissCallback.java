package app.ads;

import android.app.Activity;

import com.google.android.gms.internal.measurement.o0_2;

public final class InterstitialDismissCallback extends com.google.android.material.datepicker.d_2 {

    public final Activity activity;

    public InterstitialDismissCallback(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void A() {
        // Slot is emptied before o0_2.j runs with the activity.
        o0_2.M = null;
        o0_2.j(activity);
    }
}
