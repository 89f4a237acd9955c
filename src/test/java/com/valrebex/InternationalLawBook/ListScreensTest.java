/*
 * Drives the category list (ListKategori) and the article list (ListArtikel) under Robolectric. It
 * checks what their rows show, which rows hold a native ad, which Intent a tap records, and how a
 * screen reacts when copying its database from assets fails. The helpers read rows as children of
 * the list's first child and read text by view id. Each test starts a screen with setup(), acts
 * through a click or menu item and reads the outcome from Robolectric shadows, except the last,
 * which calls the adapters' getItemViewType directly.
 */
package com.valrebex.InternationalLawBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import app.ads.AdMobHelper;

import interstitials.LoadedInterstitial;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.list.ArticleAdapter;
import app.ui.list.ContentAdapter;
import database.ArticleDatabase;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * Rows are read from the list's first child, a ViewGroup, not from the RecyclerView itself;
     * row() and rows() use the same group, so their indexes agree.
     */
    private static View row(RecyclerView list, int i) {
        return ((ViewGroup) list.getChildAt(0)).getChildAt(i);
    }

    private static int rows(RecyclerView list) {
        return ((ViewGroup) list.getChildAt(0)).getChildCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * True only when the row has the ad placeholder and it holds exactly one child, a
     * NativeAdView; a row without fl_adplaceholder gives false instead of throwing.
     */
    private static boolean hasAd(View row) {
        FrameLayout frame = row.findViewById(R.id.fl_adplaceholder);
        return frame != null && frame.getChildCount() == 1 && frame.getChildAt(0) instanceof NativeAdView;
    }

    /**
     * Opens the article list with the two extras a category tap is checked to send, id_cat and
     * title, and runs it to resumed with setup().
     */
    private static ListArtikel articles(int category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListArtikel.class)
                .putExtra("id_cat", category).putExtra("title", "T");
        return Robolectric.buildActivity(ListArtikel.class, intent).setup().get();
    }

    @Test
    public void categoryListShowsNamesCountsAndAdInFirstRow() {
        RecyclerView list = Robolectric.buildActivity(ListKategori.class).setup().get().recyclerView;
        String[] names = {"Treaties", "Human Rights", "Law of the Sea", "Space Law"};
        int[] counts = {2, 2, 2, 0};
        assertEquals(4, rows(list));
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], text(row(list, i), R.id.textView1));
            assertEquals(counts[i] + " articles", text(row(list, i), R.id.nbArticles));
            // Only position 0 carries an ad: with four rows the next ad position, 7, is never
            // reached.
            assertEquals(i == 0, hasAd(row(list, i)));
        }
    }

    @Test
    public void refreshedCategoryListHasAdsInRowsZeroAndSeven() {
        ListKategori screen = Robolectric.buildActivity(ListKategori.class).setup().get();
        ArticleDatabase db = new ArticleDatabase(screen);
        db.openDatabase();
        // Categories 5 to 9 go straight into the table through a separate ArticleDatabase; after
        // the refresh item the list is expected to hold 4 + 5 = 9 rows.
        for (int id = 5; id <= 9; id++)
            db.database.execSQL("INSERT INTO categories (id, name, image) VALUES (?, ?, ?)",
                    new Object[]{id, "Extra " + id, "images/cat1.png"});
        db.closeDatabase();
        shadowOf(screen).clickMenuItem(R.id.action_refresh);
        assertEquals(9, rows(screen.recyclerView));
        for (int i = 0; i < 9; i++)
            assertEquals("row " + i, i == 0 || i == 7, hasAd(row(screen.recyclerView, i)));
        assertEquals("Extra 9", text(row(screen.recyclerView, 8), R.id.textView1));
    }

    @Test
    public void tappingCategoryOpensItsArticlesAndShowsInterstitial() {
        ListKategori screen = Robolectric.buildActivity(ListKategori.class).setup().get();
        // Ensures an interstitial is cached, then clears its shown flag so that only the tap below
        // can set it.
        if (AdMobHelper.interstitialAd == null) AdMobHelper.loadInterstitial(screen);
        LoadedInterstitial before = AdMobHelper.interstitialAd;
        before.shown = false;
        // Row 1 is Human Rights, category id 2, as the extras checked below show.
        row(screen.recyclerView, 1).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ListArtikel.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id_cat", 0));
        assertEquals("Human Rights", next.getStringExtra("title"));
        assertTrue(before.shown);
        assertNotNull(AdMobHelper.interstitialAd);
        // The shown interstitial is replaced, not kept as the cached one.
        assertNotSame(before, AdMobHelper.interstitialAd);
    }

    @Test
    public void articleListShowsPlainTextAndOpensDetail() {
        ListArtikel screen = articles(1);
        RecyclerView list = screen.recyclerView;
        assertEquals(2, rows(list));
        assertEquals("Vienna Convention on the Law of Treaties", text(row(list, 0), R.id.textView1));
        assertEquals("Every treaty in force binds its parties and must be performed in good faith.",
                text(row(list, 1), R.id.description));
        for (int i = 0; i < 2; i++) {
            row(list, i).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // of its own click.
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(DetailArtikel.class.getName(), next.getComponent().getClassName());
            // Row 0 is article 1 and row 1 is article 2; the title extra must equal the row's
            // shown title.
            assertEquals(i + 1, next.getIntExtra("id", 0));
            assertEquals(text(row(list, i), R.id.textView1), next.getStringExtra("title"));
            assertTrue(next.getStringExtra("detail").startsWith(i == 0 ? "<p>The Vienna" : "<p>Pacta sunt"));
        }
    }

    @Test
    public void emptyCategoryShowsEmptyViewAndRefreshShowsAllArticles() {
        ListArtikel screen = articles(4);
        // Category 4 (Space Law) has no articles, so the empty view shows; refresh is expected to
        // list all 2 + 2 + 2 = 6 articles, ending with Territorial Sea.
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
        assertEquals(0, rows(screen.recyclerView));
        shadowOf(screen).clickMenuItem(R.id.action_refresh);
        assertEquals(View.GONE, screen.emptyView.getVisibility());
        assertEquals(6, rows(screen.recyclerView));
        assertEquals("Territorial Sea", text(row(screen.recyclerView, 5), R.id.textView1));
    }

    @Test
    public void bundledDatabaseIsCopiedOnlyOnFirstStart() {
        articles(1);
        // The first start is expected to copy the database and toast success; after
        // ShadowToast.reset, a second start must toast nothing and still read category 2's two
        // articles.
        assertEquals("Copy database success", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        ListArtikel second = articles(2);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows(second.recyclerView));
    }

    /**
     * Screens whose getAssets throws, so the copy from assets fails during their startup; they are
     * public static so Robolectric can create them by reflection.
     */
    public static class NoAssetsArtikel extends ListArtikel {
        @Override
        public AssetManager getAssets() {
            throw new IllegalStateException("no assets");
        }
    }

    public static class NoAssetsKategori extends ListKategori {
        @Override
        public AssetManager getAssets() {
            throw new IllegalStateException("no assets");
        }
    }

    public static class NoAssetsSimpan extends ListSimpan {
        @Override
        public AssetManager getAssets() {
            throw new IllegalStateException("no assets");
        }
    }

    @Test
    public void failedCopyReturnsFalseAndStopsTheScreen() {
        // A context whose getAssets throws lets copyDatabase be called on bare, unstarted
        // instances and be checked for a false result.
        ContextWrapper broken = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                throw new IllegalStateException("no assets");
            }
        };
        assertFalse(new ListArtikel().copyDatabase(broken));
        assertFalse(new ListSimpan().copyDatabase(broken));

        // The article screen is expected to toast the error, stop before emptyView is set, and
        // finish itself.
        ListArtikel artikel = Robolectric.buildActivity(NoAssetsArtikel.class).setup().get();
        assertEquals("Copy database error", ShadowToast.getTextOfLatestToast());
        assertNull(artikel.emptyView);
        assertTrue(artikel.isFinishing());
        // Android runs no onStart or onResume after finish() in onCreate; Robolectric's setup() would.
        ListSimpan simpan = Robolectric.buildActivity(NoAssetsSimpan.class).create().get();
        assertTrue(simpan.isFinishing());
        ListKategori kategori = Robolectric.buildActivity(NoAssetsKategori.class).setup().get();
        assertEquals("Copy data errornull", ShadowToast.getTextOfLatestToast());
        assertTrue(kategori.isFinishing());
        // A failed copy leaves no database behind, so the next start copies it again.
        assertEquals(4, rows(Robolectric.buildActivity(ListKategori.class).setup().get().recyclerView));
    }

    @Test
    public void everySeventhRowBelowSeventyIsNative() {
        // There are 71 slots, positions 0 to 70, each holding an item except position 14, which is
        // null; the adapters get a null context, since only getItemViewType is called.
        ArrayList items = new ArrayList(Arrays.asList(new Object[71]));
        for (int i = 0; i < 71; i++) items.set(i, i == 14 ? null : "item");
        ContentAdapter categories = new ContentAdapter(null, items, 0);
        ContentAdapter cards = new ContentAdapter(null, items, 1);
        ArticleAdapter articles = new ArticleAdapter(null, items);
        for (int position : new int[]{0, 7, 63, 1, 14, 70}) {
            // Type 1 goes to positions that are multiples of 7, below 70 and not null: of the
            // probes 0, 7 and 63 give 1, while 1 (not a multiple), 14 (null item) and 70 (not
            // below 70) give 0.
            int expected = position % 7 == 0 && position < 70 && position != 14 ? 1 : 0;
            // ContentAdapter built with 0, ContentAdapter built with 1 and ArticleAdapter are all
            // held to that same rule.
            assertEquals(expected, categories.getItemViewType(position));
            assertEquals(expected, cards.getItemViewType(position));
            assertEquals(expected, articles.getItemViewType(position));
        }
    }
}
