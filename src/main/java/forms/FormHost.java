package forms;

import androidx.appcompat.widget.b0_2;

/**
 * Carries the consent helper to the task that runs when the consent form closes.
 */
public final class FormHost {

    public final b0_2 helper;

    public FormHost(b0_2 helper) {
        this.helper = helper;
    }
}
