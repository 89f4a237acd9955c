/*
 * Follows the links between screens under Robolectric. Each test starts activities with setup(),
 * fires a row tap, menu item, Back press or button, and reads the Intent Robolectric records,
 * often starting the next screen from it. Helpers read the options menu from the toolbar after
 * idling the main looper, and collect row titles from either the favourites ListView or a
 * RecyclerView. Favourites are set through the detail page's menu item or a screen's database
 * helper, and are read back by pausing and resuming the favourites screen.
 */
package com.valrebex.InternationalLawBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Moving between the screens: article page, favourites, search, menus, Back and About. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * A null intent makes Robolectric start the screen with a plain intent carrying no extras.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * These are the three extras a list screen sends to the detail page; the body is fixed
     * one-paragraph HTML.
     */
    private static Intent article(int id, String title) {
        return new Intent().putExtra("id", id).putExtra("title", title).putExtra("detail", "<p>Text</p>");
    }

    /**
     * Removes and returns the oldest recorded start, or null when there is none, so each call
     * consumes one.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    // The options menu as the toolbar holds it.
    private static Menu menu(Activity activity) {
        // Idling the main looper first lets posted work, such as menu setup, run before the
        // toolbar's menu is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /**
     * The favourite item's title shows the action it offers: add_favorite while the article is not
     * saved, remove_favorite once it is.
     */
    private static String menuTitle(Activity activity) {
        return menu(activity).findItem(R.id.action_favorite).getTitle().toString();
    }

    private static List<String> rows(View list) {
        List<String> titles = new ArrayList<>();
        // A ListView is used as is after populateItems lays out its adapter rows; any other view
        // is taken to hold its rows in its first child.
        ViewGroup group = (ViewGroup) (list instanceof ListView ? list : ((ViewGroup) list).getChildAt(0));
        if (list instanceof ListView) shadowOf((ListView) list).populateItems();
        for (int i = 0; i < group.getChildCount(); i++)
            titles.add(((TextView) group.getChildAt(i).findViewById(R.id.textView1)).getText().toString());
        return titles;
    }

    // Types the query into the screen's search box and checks the rows left.
    private static void search(Activity screen, Supplier<List<String>> rows, String query, String... expected) {
        // Setting the search box text is expected to filter at once, with no submit needed.
        View searchView = menu(screen).findItem(R.id.action_search).getActionView();
        ((EditText) searchView.findViewById(R.id.search_src_text)).setText(query);
        assertEquals(Arrays.asList(expected), rows.get());
    }

    @Test
    public void articlePageShowsTitleAndDetailText() {
        ListArtikel articles = start(ListArtikel.class, null);
        // Holder 1 is Pacta Sunt Servanda; its recorded intent then starts the detail page.
        articles.recyclerView.holders.get(1).itemView.performClick();
        DetailArtikel page = start(DetailArtikel.class, next(articles));
        assertEquals("Pacta Sunt Servanda", ((TextView) page.findViewById(R.id.detailTitle)).getText().toString());
        String text = ((TextView) page.findViewById(R.id.detailText)).getText().toString();
        assertTrue(text, text.startsWith("Pacta sunt servanda is the basic principle of treaty law"));
        // The HTML detail must be rendered as text, so no '<' may remain.
        assertFalse(text, text.contains("<"));
    }

    @Test
    public void favouritesAreMarkedListedOpenedAndUnmarked() {
        // Kept alive for the whole test; each pause().resume() is expected to reload the
        // favourites from the database.
        ActivityController<ListSimpan> saved = Robolectric.buildActivity(ListSimpan.class).setup();
        for (int id : new int[]{2, 5}) {
            DetailArtikel page = start(DetailArtikel.class, article(id, "A" + id));
            assertEquals(page.getString(R.string.add_favorite), menuTitle(page));
            shadowOf(page).clickMenuItem(R.id.action_favorite);
            assertEquals(page.getString(R.string.remove_favorite), menuTitle(page));
        }
        ListView list = saved.pause().resume().get().listView;
        assertEquals(Arrays.asList("Pacta Sunt Servanda", "Exclusive Economic Zone"), rows(list));
        // The last argument is the row id, 2; the intent must then carry the database title, not
        // the 'A2' used when marking.
        list.performItemClick(list.getChildAt(0), 0, 2);
        Intent opened = next(saved.get());
        assertEquals(2, opened.getIntExtra("id", 0));
        assertEquals("Pacta Sunt Servanda", opened.getStringExtra("title"));
        DetailArtikel page = start(DetailArtikel.class, opened);
        assertEquals(page.getString(R.string.remove_favorite), menuTitle(page));
        // Unmarking from the reopened page leaves only article 5 in the list.
        shadowOf(page).clickMenuItem(R.id.action_favorite);
        assertEquals(page.getString(R.string.add_favorite), menuTitle(page));
        assertEquals(Arrays.asList("Exclusive Economic Zone"), rows(saved.pause().resume().get().listView));
        // Article 5 is unmarked through the screen's own helper, without a detail page, to reach
        // the empty state.
        saved.get().dbHelper1.setFavorite(5, false);
        assertEquals(Arrays.asList(), rows(saved.pause().resume().get().listView));
        assertEquals(View.VISIBLE, saved.get().emptyView.getVisibility());
    }

    @Test
    public void emptyFavouritesShowEmptyView() {
        ListSimpan saved = start(ListSimpan.class, null);
        assertEquals(View.VISIBLE, saved.emptyView.getVisibility());
        assertEquals(0, saved.listView.getCount());
    }

    @Test
    public void searchNarrowsEachListAndOpensTheFilteredRow() {
        ListKategori categories = start(ListKategori.class, null);
        Supplier<List<String>> rows = () -> rows(categories.recyclerView);
        // Filtering ignores case and matches anywhere in a name: 'LAW' keeps Law of the Sea and
        // Space Law but drops Treaties and Human Rights.
        search(categories, rows, "LAW", "Law of the Sea", "Space Law");
        search(categories, rows, "rights", "Human Rights");
        // No match leaves no rows; the empty query brings all four back in their first order.
        search(categories, rows, "zzz");
        search(categories, rows, "", "Treaties", "Human Rights", "Law of the Sea", "Space Law");
        search(categories, rows, "sea", "Law of the Sea");
        // Filtered row 0 is Law of the Sea, so the tap must send category id 3, not the id of the
        // unfiltered first row.
        categories.recyclerView.holders.get(0).itemView.performClick();
        assertEquals(3, next(categories).getIntExtra("id_cat", 0));

        ListArtikel articles = start(ListArtikel.class, null);
        rows = () -> rows(articles.recyclerView);
        String[] all = rows.get().toArray(new String[0]);
        search(articles, rows, "RIGHTS",
                "Universal Declaration of Human Rights", "International Covenant on Civil and Political Rights");
        search(articles, rows, "treat", "Vienna Convention on the Law of Treaties");
        search(articles, rows, "zzz");
        search(articles, rows, "", all);
        search(articles, rows, "sea", "Territorial Sea");
        articles.recyclerView.holders.get(0).itemView.performClick();
        assertEquals(6, next(articles).getIntExtra("id", 0));

        // Articles 1, 3 and 6 are marked straight through the article screen's helper before the
        // favourites screen starts.
        for (int id : new int[]{1, 3, 6}) articles.dbHelper.setFavorite(id, true);
        ListSimpan saved = start(ListSimpan.class, null);
        rows = () -> rows(saved.listView);
        search(saved, rows, "RIGHTS", "Universal Declaration of Human Rights");
        search(saved, rows, "zzz");
        search(saved, rows, "", "Vienna Convention on the Law of Treaties",
                "Universal Declaration of Human Rights", "Territorial Sea");
        search(saved, rows, "SEA", "Territorial Sea");
        // The test passes row id 6, the one row left after 'SEA'; the started intent must carry
        // it.
        saved.listView.performItemClick(saved.listView.getChildAt(0), 0, 6);
        assertEquals(6, next(saved).getIntExtra("id", 0));
    }

    @Test
    public void optionsMenusOpenScreensAndRejectUnknownItems() {
        Activity[] screens = {start(ListKategori.class, null), start(ListArtikel.class, null), start(ListSimpan.class, null)};
        // The expected toast for an unhandled item differs per screen, in the order categories,
        // articles, favourites.
        String[] errors = {"Sorry some Error block app```java", "Sorry, some error occurred", "Sorry some Error block app"};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = screens[i];
            if (i < 2) {
                shadowOf(screen).clickMenuItem(R.id.favorite_list);
                assertEquals(ListSimpan.class.getName(), next(screen).getComponent().getClassName());
            }
            shadowOf(screen).clickMenuItem(R.id.about1);
            assertEquals(AboutCoursesBook.class.getName(), next(screen).getComponent().getClassName());
            // The favourite item, which the detail page handles, is expected here to fall to the
            // error toast without finishing the screen.
            shadowOf(screen).clickMenuItem(R.id.action_favorite);
            assertEquals(errors[i], ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());
            // The Up button, android.R.id.home, must finish each screen.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void backFinishesEveryScreen() {
        Activity[] screens = {start(ListKategori.class, null), start(ListArtikel.class, null),
                start(ListSimpan.class, null), start(DetailArtikel.class, article(1, "A")),
                start(AboutCoursesBook.class, null), start(KebijakanPrivasiCourses.class, null)};
        for (Activity screen : screens) {
            // Calls Back directly on each screen, including the detail, About and policy pages,
            // and expects it to finish.
            screen.onBackPressed();
            assertTrue(screen.getLocalClassName(), screen.isFinishing());
        }
    }

    @Test
    public void aboutRatesContactsShowsPolicyAndConsentSettings() {
        AboutCoursesBook about = start(AboutCoursesBook.class, null);
        // The About screen is expected to show the consent dialog on start; its positive button
        // plus an idle looper must dismiss it.
        AlertDialog form = about.helper.consentForm.dialog;
        assertTrue(form.isShowing());
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isShowing());

        about.findViewById(R.id.RateSaya).performClick();
        Intent rate = next(about);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the store page through a market: URI built from the package name.
        assertEquals("market://details?id=com.valrebex.InternationalLawBook", rate.getDataString());

        about.findViewById(R.id.HubungKami).performClick();
        Intent mail = next(about);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);

        about.findViewById(R.id.PrivacyPolicy).performClick();
        KebijakanPrivasiCourses policy = start(KebijakanPrivasiCourses.class, next(about));
        assertEquals(policy.getString(R.string.privacy_policy_text),
                ((TextView) policy.findViewById(R.id.policyText)).getText().toString());

        about.findViewById(R.id.SettingsApp).performClick();
        // Settings must build a new consent dialog and show it, not reshow the dismissed one.
        assertNotSame(form, about.helper.consentForm.dialog);
        assertTrue(about.helper.consentForm.dialog.isShowing());
    }
}
