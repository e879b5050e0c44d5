/*
 * Stand-in for the support library's activity base (AppCompatActivity), built on the framework's
 * Activity: setSupportActionBar makes the toolbar the action bar, getSupportActionBar gives it.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
