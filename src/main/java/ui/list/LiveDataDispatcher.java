/*
 * Bridges ItemTouchHelper gestures to RecyclerListAdapter. A vertical drag calls onItemMove with
 * the two adapter positions, and a sideways swipe calls onItemDismiss. The adapter then changes
 * the receiver's queue and the list.
 */
package ui.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Lets the queue rows be dragged up and down to reorder and swiped sideways to remove. */
public final class LiveDataDispatcher extends ItemTouchHelper.Callback {
    public final RecyclerListAdapter adapter;

    public LiveDataDispatcher(RecyclerListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Swiping to START or END both remove; these are layout-relative, so they follow
        // right-to-left layouts too.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was handled, so it keeps dragging from the
        // new position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The swipe direction is ignored; either side dismisses the row.
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
