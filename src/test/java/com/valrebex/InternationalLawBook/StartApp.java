/*
 * Walks the launch path from splash screen to category list and prints what the list shows;
 * nothing is asserted, so the run fails only if a step throws.
 */
package com.valrebex.InternationalLawBook;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher under Robolectric, answers the consent form as a user would,
 * and prints what the category list shows. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        AlertDialog form = splash.consentHelper.consentForm.dialog;
        // A null dialog means no form was shown, so there is nothing to answer.
        if (form != null) {
            System.out.println("Consent form shown; tapping Consent");
            form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list is started with the intent the splash screen recorded, so its extras reach the
        // list.
        ListKategori list = Robolectric.buildActivity(ListKategori.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        System.out.println("Screen: " + list.getTitle());
        print(list.recyclerView, "");
    }

    /**
     * Depth first: hidden views and their subtrees are skipped, a TextView with text prints on its
     * own line, and each level adds two spaces of indent.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
