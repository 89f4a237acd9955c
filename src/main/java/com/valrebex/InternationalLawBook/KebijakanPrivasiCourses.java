/*
 * Shows the privacy policy layout under a toolbar whose title comes from resources, with an up
 * arrow. The up arrow and the back key both finish the screen; the back key goes through a
 * callback registered on the dispatcher.
 */
package com.valrebex.InternationalLawBook;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import callback.BackPressCallback;

import java.util.Objects;

/**
 * Privacy policy page: the policy text from the resources.
 */
public class KebijakanPrivasiCourses extends AppCompatActivity {

    public final BackPressCallback backCallback = new BackPressCallback(6, this, true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_policy);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(0);
        this.setTitle(R.string.privacy_policy);

        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the action bar gives the up arrow; any other item goes to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
