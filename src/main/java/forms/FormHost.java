package forms;

import app.ads.GDPRHelper;

/**
 * Carries the consent helper to the task that runs when the consent form closes.
 */
public final class FormHost {

    public final GDPRHelper helper;

    public FormHost(GDPRHelper helper) {
        this.helper = helper;
    }
}
