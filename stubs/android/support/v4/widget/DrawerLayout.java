/*
 * Stand-in for the support library's DrawerLayout: a FrameLayout whose child laid out at the start
 * side is the drawer, hidden until opened.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    /** Told when the drawer opens or closes. */
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        drawer().setVisibility(GONE);
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /** Opens the drawer. */
    public void openDrawer(int gravity) {
        show(true);
    }

    /** Closes the drawer. */
    public void closeDrawer(int gravity) {
        show(false);
    }

    /** Whether the drawer is open. */
    public boolean isDrawerOpen(int gravity) {
        return drawer().getVisibility() == VISIBLE;
    }

    private void show(boolean open) {
        View drawer = drawer();
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (listener == null) {
            return;
        }
        if (open) {
            listener.onDrawerOpened(drawer);
        } else {
            listener.onDrawerClosed(drawer);
        }
    }

    private View drawer() {
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.START) {
                return child;
            }
        }
        throw new IllegalStateException("DrawerLayout has no child at the start side");
    }
}
