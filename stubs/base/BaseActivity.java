// Stand-in for androidx's AppCompatActivity: the toolbar becomes the framework action bar and the
// Back key goes through a BackDispatcher.
package base;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class BaseActivity extends Activity {

    public final BackDispatcher backDispatcher = new BackDispatcher();

    public final void setToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    // Null when the activity has no action bar.
    public final ActionBarCompat getActionBarCompat() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBarCompat(bar);
    }

    public final BackDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.onBackPressed())
            super.onBackPressed();
    }
}
