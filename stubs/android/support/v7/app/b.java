/*
 * Stand-in for the support library's drawer toggle (ActionBarDrawerToggle): a() puts a button on
 * the toolbar that opens the drawer; its description follows the drawer's state.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;

public class b implements DrawerLayout.c {
    private final DrawerLayout drawer;
    private final Toolbar toolbar;
    private final int openText;
    private final int closeText;

    public b(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openText, int closeText) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openText = openText;
        this.closeText = closeText;
    }

    public void a() {
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(openText);
        toolbar.setNavigationOnClickListener(v -> drawer.e(Gravity.START));
    }

    @Override
    public void a(boolean open) {
        toolbar.setNavigationContentDescription(open ? closeText : openText);
    }
}
