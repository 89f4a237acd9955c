// Stand-in for androidx's AppCompatActivity: the toolbar becomes the framework action bar and the
// Back key goes through an OnBackPressedDispatcher.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher();

    public final void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    // Null when the activity has no action bar.
    public final ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.onBackPressed())
            super.onBackPressed();
    }
}
