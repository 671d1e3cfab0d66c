/*
 * Drives ItemTouchHelper for the list: a long press starts a drag limited to up and down. Each
 * step over another row reports both adapter positions to the adapter through
 * ItemTouchHelperContract. The start and end of a drag call onRowSelected and onRowClear so the
 * adapter can mark and unmark the row.
 */
package com.garvatec.faru;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

// Drag-to-reorder for the online sources list (RecyclerViewAdapter); swipe is off
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move happened, so onRowMoved must really move
        // the item and notify the adapter, or the rows shown and the data disagree.
        mAdapter.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a drag start reaches the adapter; the idle state, whose holder may be null, is left
        // to clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof RecyclerViewAdapter.MyViewHolder) {
                mAdapter.onRowSelected((RecyclerViewAdapter.MyViewHolder) viewHolder);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof RecyclerViewAdapter.MyViewHolder) {
            mAdapter.onRowClear((RecyclerViewAdapter.MyViewHolder) viewHolder);
        }
    }

    public interface ItemTouchHelperContract {

        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(RecyclerViewAdapter.MyViewHolder myViewHolder);

        void onRowClear(RecyclerViewAdapter.MyViewHolder myViewHolder);
    }
}
