// Stand-in for the Google Mobile Ads full-screen content callback: A() dismissed, B() failed to show.
package com.google.android.material.datepicker;

public abstract class d_2 {

    public void A() {
    }

    public void B() {
    }
}
