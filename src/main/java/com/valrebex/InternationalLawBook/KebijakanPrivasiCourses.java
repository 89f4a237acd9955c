package com.valrebex.InternationalLawBook;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import callback.BackPressCallback;

import base.BaseActivity;

import java.util.Objects;

/**
 * Privacy policy page: the policy text from the resources.
 */
public class KebijakanPrivasiCourses extends BaseActivity {

    public final BackPressCallback backCallback = new BackPressCallback(6, this, true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_policy);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.setToolbar(toolbar);
        Objects.requireNonNull(this.getActionBarCompat()).m(true);
        this.getActionBarCompat().n();
        this.getActionBarCompat().o(0);
        this.setTitle(R.string.privacy_policy);

        getBackDispatcher().addCallback(this, backCallback);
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
