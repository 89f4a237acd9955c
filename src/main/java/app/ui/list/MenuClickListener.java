/*
 * Dispatches a tap by mode. Modes 0 and 1 run the same code, opening the tapped article through
 * the adapter's current ArticleClickListener. Every other mode switches on the clicked view's id
 * to open a store page, an email, the privacy screen or the consent form. The fields are final and
 * set once in the constructor, so an instance always routes the same way.
 */
package app.ui.list;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ConsentDismissTask;
import app.ads.GDPRHelper;

import com.google.android.ump.ConsentForm;
import com.valrebex.InternationalLawBook.AboutCoursesBook;
import com.valrebex.InternationalLawBook.KebijakanPrivasiCourses;
import com.valrebex.InternationalLawBook.R;

import java.util.List;
import java.util.Locale;

/**
 * Click handler shared by several views; mode decides what target and extra must be. Modes 0 and 1
 * expect an ArticleAdapter and its row holder; any other mode expects an AboutCoursesBook and a
 * GDPRHelper, and the casts throw if the pairing is wrong.
 */
public final class MenuClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final Object extra;

    /**
     * Arguments are stored as given, and the casts in onClick check them only when a tap happens.
     */
    public MenuClickListener(Object target, int mode, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = mode;
        Object argument = extra;
        Object owner = target;
        switch (currentMode) {
            case 0:
                ArticleAdapter adapter = (ArticleAdapter) owner;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) argument;
                // A null listener turns the tap into a no-op.
                final ArticleClickListener listener = adapter.articleListener;
                if (listener != null) {
                    // The position is taken at tap time. NO_POSITION, returned for a holder that
                    // has been removed or is not yet laid out, ends the tap without calling the
                    // listener.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) return;
                    listener.openArticle(adapterPosition);
                }
                break;
            case 1:
                // Same steps as mode 0. ArticleAdapter passes 0 for native rows and 1 for plain
                // rows, but the outcome is the same.
                ArticleAdapter adapter2 = (ArticleAdapter) owner;
                RecyclerView.ViewHolder holder2 = (RecyclerView.ViewHolder) argument;
                final ArticleClickListener listener2 = adapter2.articleListener;
                if (listener2 != null) {
                    int adapterPosition = holder2.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) return;
                    listener2.openArticle(adapterPosition);
                }
                break;
            default:
                AboutCoursesBook book = (AboutCoursesBook) owner;
                GDPRHelper helper = (GDPRHelper) argument;
                // Only four view ids are handled, and a tap on any other view does nothing.
                final int id = view.getId();
                if (id == R.id.RateSaya) {
                    // The market URI is built from this app's own package name.
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + book.getPackageName()));
                    book.startActivity(goToMarket);
                } else if (id == R.id.HubungKami) {
                    final Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mailbox.example"});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, book.getString(R.string.app_name));
                    emailIntent.setType("text/plain");
                    // Get the list of available e-mail apps
                    final PackageManager pm = book.getPackageManager();
                    // Lists every activity that can handle the SEND intent before a target is
                    // forced.
                    final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
                    // Look for Gmail and set it to be the app that launches (if found)
                    ResolveInfo best = null;
                    // Each match is checked and a later one overwrites an earlier one, so the last
                    // qualifying activity wins. With no match, best stays null and the system
                    // chooses.
                    for (final ResolveInfo info : matches)
                        if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase(Locale.getDefault()).contains("gmail"))
                            best = info;
                    if (best != null)
                        emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
                    book.startActivity(emailIntent);
                } else if (id == R.id.PrivacyPolicy) {
                    Intent gotoprivacypolicy = new Intent(book.getApplicationContext(), KebijakanPrivasiCourses.class);
                    book.startActivity(gotoprivacypolicy);
                } else if (id == R.id.SettingsApp) {
                    // The form must already have been loaded on this GDPRHelper. A null form only
                    // logs an error and shows nothing.
                    final ConsentForm consentForm = helper.consentForm;
                    if (consentForm != null) {
                        consentForm.show(book, new ConsentDismissTask(1, helper));
                    } else {
                        Log.e("GDPRHelper", "Consent form is null. Please make sure to call loadForm() first.");
                    }
                }
                break;
        }
    }
}
