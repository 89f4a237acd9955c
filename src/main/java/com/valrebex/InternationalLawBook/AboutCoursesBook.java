/*
 * Shows the about page under a toolbar with an up arrow and sends the taps of its four rows to one
 * MenuClickListener. The consent helper is created and loadForm runs on it before the listener
 * receives it, so the form may already be on screen when consent is still required. The up arrow
 * and the back key both finish the screen.
 */
package com.valrebex.InternationalLawBook;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import callback.BackPressCallback;

import java.util.Objects;

import app.ads.GDPRHelper;
import app.ui.list.MenuClickListener;

/**
 * About page: rate, contact, privacy policy and consent settings, all handled by one
 * MenuClickListener with this screen's consent helper, whose form is loaded here.
 */
public class AboutCoursesBook extends AppCompatActivity {

    public final BackPressCallback backCallback = new BackPressCallback(5, this, true);
    public GDPRHelper helper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull fails fast if no action bar exists after setSupportActionBar; the next
        // two calls rely on it too.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Passing 0 as the indicator resource falls back to the theme's default up arrow.
        getSupportActionBar().setHomeAsUpIndicator(0);
        this.setTitle(R.string.about);

        helper = new GDPRHelper(this);
        GDPRHelper.loadForm(helper);
        MenuClickListener listener = new MenuClickListener(this, 2, helper);
        findViewById(R.id.RateSaya).setOnClickListener(listener);
        findViewById(R.id.HubungKami).setOnClickListener(listener);
        findViewById(R.id.PrivacyPolicy).setOnClickListener(listener);
        findViewById(R.id.SettingsApp).setOnClickListener(listener);

        // With this screen as lifecycle owner, the dispatcher drops the callback when the screen
        // is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
