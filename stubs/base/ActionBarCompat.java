// Stand-in for androidx's ActionBar (support action bar): wraps the framework ActionBar.
package base;

import android.app.ActionBar;

public final class ActionBarCompat {

    public final ActionBar bar;

    public ActionBarCompat(ActionBar bar) {
        this.bar = bar;
    }

    // Shows or hides the Up arrow.
    public final void m(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    // Shows the home button.
    public final void n() {
        bar.setHomeButtonEnabled(true);
    }

    // Sets the Up icon; 0 keeps the theme's.
    public final void o(int resId) {
        bar.setHomeAsUpIndicator(resId);
    }
}
