/*
 * Stand-in for the support library's action bar, handing on to the framework's ActionBar.
 */
package android.support.v7.app;

import android.app.ActionBar;

public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    /** Enables the home button, so a tap on it reaches onOptionsItemSelected as android.R.id.home. */
    public void a(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    /** Shows the up arrow. */
    public void b(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }
}
