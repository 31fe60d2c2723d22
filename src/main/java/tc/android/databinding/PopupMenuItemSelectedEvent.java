package tc.android.databinding;

import android.databinding.BindingAdapter;
import android.support.annotation.Keep;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import de.greenrobot.event.EventBus;

/**
 * Usage:
 * bind a menu resource to android:onClick or android:onDragDownPopup of a view,
 * the menu pops up while clicking or dragging down at the view.<p>
 *
 * Use EventBus to receive the popup menu item clicked event.<p>
 */
@Keep
public class PopupMenuItemSelectedEvent {


    /**
     * popup menu anchored at a view, toggled by clicking the view, posting selected items to EventBus
     */
    private static final class PopMenu extends PopupMenu
            implements View.OnClickListener,
            PopupMenu.OnDismissListener,
            PopupMenu.OnMenuItemClickListener {
        @NonNull
        private final View view;
        /**
         * Tracks visibility so that clicking the anchor toggles the menu instead of only opening
         * it.
         */
        private boolean isShown = false;

        PopMenu(@NonNull View view, @MenuRes int menuRes) {
            super(view.getContext(), view);
            this.view = view;
            setOnDismissListener(this);
            setOnMenuItemClickListener(this);
            inflate(menuRes);
        }

        @Override
        public void show() {
            super.show();
            isShown = true;
        }

        @Override
        public void onClick(@NonNull View v) {
            if (isShown) {
                dismiss();
                isShown = false;
            } else {
                show();
                isShown = true;
            }
        }

        @Override
        public void onDismiss(@NonNull PopupMenu menu) {
            // Dismissal of this same menu, by item pick or outside touch, resets the flag, so the
            // next click opens it again.
            isShown = !equals(menu);
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {

            // Reads the factory at click time, so a factory set later also applies to menus
            // already created.
            EventBus.getDefault().post(getFactory().newEvent(item, view));
            // true marks the item click as handled.
            return true;
        }
    }


    public interface Factory {
        @NonNull
        PopupMenuItemSelectedEvent newEvent(@NonNull MenuItem item, @NonNull View anchor);
    }


    @NonNull
    private static final Factory DEFAULT_FACTORY = new Factory() {
        @Override
        @NonNull
        public PopupMenuItemSelectedEvent newEvent(@NonNull MenuItem item, @NonNull View anchorView) {
            return new PopupMenuItemSelectedEvent(item, anchorView);
        }
    };


    @NonNull
    private static Factory factory = DEFAULT_FACTORY;

    @Keep
    protected static final void setFactory(@NonNull Factory newFactory) {
        // Both accessors lock the same fixed object, so a factory set on one thread is seen by
        // getFactory on another.
        synchronized (DEFAULT_FACTORY) {
            factory = newFactory;
        }
    }

    @NonNull
    protected static final Factory getFactory() {
        synchronized (DEFAULT_FACTORY) {
            return factory;
        }
    }


    @NonNull
    public final MenuItem item;

    @NonNull
    public final View anchorView;

    /**
     * Protected, so custom Factory implementations can build subclasses.
     */
    protected PopupMenuItemSelectedEvent(@NonNull MenuItem item, @NonNull View anchorView) {
        this.item = item;
        this.anchorView = anchorView;
    }


    @BindingAdapter("android:onClick")
    public static void onClickPopup(@NonNull View view, @MenuRes int oldMenu, @MenuRes int menuRes) {
        // Rebuilt only when the resource id changes. On first bind the old value is 0, so a
        // resource id of 0 never builds a menu.
        if (menuRes != oldMenu) {
            PopMenu menu = new PopMenu(view, menuRes);

            // click toggles the menu, dragging down at the view also opens it
            view.setOnClickListener(menu);
            // Replaces any touch listener already on the view.
            view.setOnTouchListener(menu.getDragToOpenListener());
        }
    }

    /**
     * opens the menu while dragging down at the view
     */
    @BindingAdapter("android:onDragDownPopup")
    public static void onDragDownPopup(@NonNull View view, @MenuRes int oldMenu, @MenuRes int menuRes) {
        if (menuRes != oldMenu) {
            // This menu is not the click listener, so only dragging opens it.
            view.setOnTouchListener(new PopMenu(view, menuRes).getDragToOpenListener());
        }
    }

}
