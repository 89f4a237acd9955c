/*
 * Robolectric tests of the ad and consent flow: the splash screen's consent form, app-open ad and
 * hand-off to the category list; the article page banner; the app-open manager's guards; the
 * status saved when the consent form closes; the toast for each load failure code; and the
 * interstitial's show-then-reload cycle. Going offline is simulated by clearing the active
 * network.
 */
package com.valrebex.InternationalLawBook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.NativeAdHelper;
import com.google.android.gms.internal.ads.lb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import adcore.BannerLoader;
import adcore.LoadFailure;
import app.ads.AdErrorToastListener;
import app.ads.AdMobHelper;
import app.ads.AppOpenAdManager;
import app.ads.ConsentDismissTask;
import app.ads.GDPRHelper;
import forms.FormHost;
import interstitials.LoadedInterstitial;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Expected toast for failure code 2 and for a native load made while offline.
     */
    private static final String NO_NETWORK = "Tidak ada koneksi jaringan. Periksa koneksi internet Anda dan coba lagi.";

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void offline(Context ctx) {
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void assertOpensList(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ListKategori.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstStartAsksConsentThenShowsAppOpenAdAndOpensList_secondStartGoesStraightOn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A first start is expected to show the consent dialog and to hold back the category list
        // until the dialog closes.
        AlertDialog form = splash.consentHelper.consentForm.dialog;
        assertTrue(form.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        lb first = splash.appOpenAdManager.ad;
        // Accepting and then draining the main looper runs the dismiss path: the status is saved
        // as PERSONALIZED, the dismiss listener shows the app-open ad, and proceed opens the list.
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PERSONALIZED", splash.consentHelper.getConsentStatus());
        assertTrue(first.a.shown);
        assertOpensList(splash);
        AppOpenAdManager m = splash.appOpenAdManager;
        // After the ad is shown, the manager must hold a different ad that is loaded and not
        // showing.
        assertNotSame(first, m.ad);
        assertTrue(m.ad != null && m.isLoaded && !m.isShowing);

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A second start creates no dialog, so the list opens straight away.
        assertNull(again.consentHelper.consentForm.dialog);
        assertOpensList(again);
    }

    @Test
    public void articlePageShowsBannerAndHidesItOffline() {
        Robolectric.buildActivity(ListKategori.class).setup(); // copies the bundled database
        Intent intent = new Intent().putExtra("id", 1).putExtra("title", "T").putExtra("detail", "<p>d</p>");
        DetailArtikel page = Robolectric.buildActivity(DetailArtikel.class, intent).setup().get();
        FrameLayout frame = page.findViewById(R.id.adView);
        assertNotNull(((BannerLoader) frame.getChildAt(0)).session.remoteAd);
        assertEquals(View.VISIBLE, frame.getVisibility());

        // Only the page created after this switch loads its banner offline, and that banner's
        // frame must end up invisible.
        offline(page);
        page = Robolectric.buildActivity(DetailArtikel.class, intent).setup().get();
        assertEquals(View.INVISIBLE, page.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void appOpenManagerGuardsLoadAndShow() {
        Activity a = activity();
        int[] proceeded = {0};
        AppOpenAdManager m = new AppOpenAdManager();
        // With no ad held, show calls proceed at once and leaves isShowing false.
        m.show(a, () -> proceeded[0]++);
        assertEquals(1, proceeded[0]);
        assertFalse(m.isShowing);

        // isLoading set by hand makes load return without loading; a later load keeps the ad
        // already held.
        m.isLoading = true;
        m.load(a);
        assertNull(m.ad);
        m.isLoading = false;
        m.load(a);
        lb ad = m.ad;
        m.load(a);
        assertSame(ad, m.ad);

        // Forcing isShowing blocks the show: proceed still runs, but the held ad stays unshown.
        m.isShowing = true;
        m.show(a, () -> proceeded[0]++);
        assertEquals(2, proceeded[0]);
        assertFalse(ad.a.shown);

        offline(a);
        AppOpenAdManager failed = new AppOpenAdManager();
        failed.load(a);
        // An offline failure must reset isLoading and leave isLoaded false.
        assertFalse(failed.isLoading || failed.isLoaded);
    }

    @Test
    public void consentDismissSavesStatusByStoreValue() {
        GDPRHelper helper = new GDPRHelper(activity());
        helper.consentInformation.ready = true;
        // Stored values map to saved status: 3 to PERSONALIZED, 1 to NOT_REQUIRED, 0 to UNKNOWN.
        // With ready false, even 3 saves UNKNOWN.
        int[] stored = {3, 1, 0};
        String[] saved = {"PERSONALIZED", "NOT_REQUIRED", "UNKNOWN"};
        for (int i = 0; i < stored.length; i++) {
            helper.consentInformation.storage.prefs.edit().putInt("consent_status", stored[i]).commit();
            new ConsentDismissTask(0, new FormHost(helper)).onConsentFormDismissed(null);
            assertEquals(saved[i], helper.getConsentStatus());
        }
        helper.consentInformation.storage.prefs.edit().putInt("consent_status", 3).commit();
        helper.consentInformation.ready = false;
        new ConsentDismissTask(0, new FormHost(helper)).onConsentFormDismissed(null);
        assertEquals("UNKNOWN", helper.getConsentStatus());

        helper.consentInformation.ready = true;
        helper.consentInformation.storage.prefs.edit().putInt("consent_status", 2).commit();
        new ConsentDismissTask(0, new FormHost(helper)).onConsentFormDismissed(null);
        assertEquals("NON_PERSONALIZED", helper.getConsentStatus());
        // Value 2 saves NON_PERSONALIZED and also loads and shows the form again.
        assertTrue(helper.consentForm.dialog.isShowing());

        // Only the exact NON_PERSONALIZED status sets the non-personalised flag on the request.
        assertTrue(helper.getAdRequest("NON_PERSONALIZED").payload.nonPersonalized);
        assertFalse(helper.getAdRequest("PERSONALIZED").payload.nonPersonalized);
        assertFalse(helper.getAdRequest("UNKNOWN").payload.nonPersonalized);
    }

    @Test
    public void adLoadFailureToastsByCode() {
        Activity a = activity();
        AdErrorToastListener listener = new AdErrorToastListener(a);
        // Each failure code has its own toast text; code 2 gives the no-connection text.
        int[] codes = {0, 2, 3, 1};
        String[] texts = {"Terjadi kesalahan internal saat memuat iklan.", NO_NETWORK,
                "Iklan tidak tersedia untuk ditampilkan.", "Iklan tidak tersedia saat ini. Mohon coba lagi nanti."};
        for (int i = 0; i < codes.length; i++) {
            listener.onAdFailedToLoad(new LoadFailure(codes[i], "x"));
            assertEquals(texts[i], ShadowToast.getTextOfLatestToast());
        }

        ShadowToast.reset();
        offline(a);
        FrameLayout frame = new FrameLayout(a);
        NativeAdHelper.loadNativeAd(a, frame, a.getString(R.string.admob_native_id));
        assertEquals(NO_NETWORK, ShadowToast.getTextOfLatestToast());
        // The failed native load leaves the frame empty.
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void interstitialShowsLoadedOneThenLoadsNext_loadsWhenNone_clearedOnFailure() {
        Activity a = activity();
        // interstitialAd is static, so clearing it makes the first showInterstitial take the load
        // path.
        AdMobHelper.interstitialAd = null;
        AdMobHelper.showInterstitial(a);
        LoadedInterstitial first = AdMobHelper.interstitialAd;
        assertFalse(first.shown);
        // The second call finds the loaded ad and shows it; its dismissal must load a new one into
        // interstitialAd.
        AdMobHelper.showInterstitial(a);
        assertTrue(first.shown);
        assertNotNull(AdMobHelper.interstitialAd);
        assertNotSame(first, AdMobHelper.interstitialAd);

        offline(a);
        AdMobHelper.loadInterstitial(a);
        // A failed offline load leaves interstitialAd null instead of keeping the previous ad.
        assertNull(AdMobHelper.interstitialAd);
    }
}
