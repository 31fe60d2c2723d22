/*
 * Keeps several RecyclerViews scrolling together: the constructor registers one shared listener on
 * every given view, and each scroll on one of them is replayed on the others registered to the
 * same listener. A static weak map records which listener each view uses, so a view belongs to at
 * most one group and a later group replaces its old listener.
 */
package tc.android.databinding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 滚动事件同步
 */
public class ScrollSynchronize extends RecyclerView.OnScrollListener {

    @NonNull

    private final static Map<RecyclerView, ScrollSynchronize> map = new WeakHashMap<>();

    /**
     * A null target is ignored; re-registering the same listener changes nothing, while a
     * different one is swapped in for the old on the view.
     */
    private static void setOnScrollListener(RecyclerView target, ScrollSynchronize newListener){
        if(target != null){
            RecyclerView.OnScrollListener oldListener;
            if(newListener != null){
                oldListener = map.put(target, newListener);
            }else {
                oldListener = map.remove(target);
            }

            if(oldListener != newListener){
                if(oldListener != null){
                    target.removeOnScrollListener(oldListener);
                }

                if(newListener != null){
                    target.addOnScrollListener(newListener);
                }
            }
        }
    }

    public ScrollSynchronize(@NonNull RecyclerView one, @NonNull RecyclerView two, @NonNull RecyclerView... more) {
        setOnScrollListener(one, this);
        setOnScrollListener(two, this);

        for(RecyclerView target : more){
            setOnScrollListener(target, this);
        }
    }

    @NonNull
    private final AtomicBoolean isOnScrolling = new AtomicBoolean(false);

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
         // The flag stays set for the whole replay, so onScrolled calls raised by the followers'
         // own scrolling are ignored instead of echoing back.
         if(!isOnScrolling.getAndSet(true)) {
             int topMostPosition = RecyclerView.NO_POSITION;

             // A zero delta, as after a layout, is synced by position: the smallest adapter
             // position among attached children; with no children it stays NO_POSITION and falls
             // back to scrollBy(0, 0).
             if (dx == 0 && dy == 0) {
                 RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

                 for (int index = 0; index < manager.getChildCount(); ++index) {
                     View childView = manager.getChildAt(index);

                     if (childView != null) {
                         int position = manager.getPosition(childView);

                         if (topMostPosition < 0) {
                             topMostPosition = position;
                         } else {
                             topMostPosition = Math.min(topMostPosition, position);
                         }
                     }
                 }
             }

             // The map is static and shared, so only the RecyclerViews registered to this
             // instance follow.
             for (RecyclerView target : map.keySet()) {
                 if (target != recyclerView && map.get(target) == this) {
                     if (topMostPosition < 0) {
                         target.scrollBy(dx, dy);
                     } else {
                         target.scrollToPosition(topMostPosition);
                     }
                 }
             }

             isOnScrolling.set(false);
         }

    }
}
