package com.valrebex.InternationalLawBook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ads.AdMobHelper;
import app.ads.AppOpenAdManager;
import app.ads.GDPRHelper;

import handlers.AdFinishHandler;

/**
 * Launcher: starts the consent check, preloads the interstitial, then shows the app-open ad and
 * opens the category list once it is over.
 */
public class SplashActivity extends Activity implements AdFinishHandler {

    public GDPRHelper consentHelper;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        consentHelper = new GDPRHelper(this);
        GDPRHelper.loadForm(consentHelper);
        AdMobHelper.loadInterstitial(this);
        appOpenAdManager = new AppOpenAdManager();
        appOpenAdManager.load(this);
        // While the consent form is up, the ad and the category list wait for its answer.
        if (consentHelper.consentForm.dialog != null) {
            consentHelper.consentForm.dialog.setOnDismissListener(dialog -> appOpenAdManager.show(this, this));
        } else {
            appOpenAdManager.show(this, this);
        }
    }

    @Override
    public final void proceed() {
        Intent intent = new Intent(this, ListKategori.class);
        intent.putExtra("title", getString(R.string.app_name));
        startActivity(intent);
        finish();
    }
}
