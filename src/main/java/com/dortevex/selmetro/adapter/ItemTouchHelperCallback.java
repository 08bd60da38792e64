/*
 * Lets the user drag RecyclerView rows in any direction, with swiping turned off, and passes each
 * decision to an OnItemPositionChangeListener. The listener can lock rows, accept or refuse a
 * move, and block drops on a target. With no listener, rows can still be dragged but onMove
 * returns false.
 */
package com.dortevex.selmetro.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private OnItemPositionChangeListener mListener;

    public ItemTouchHelperCallback(OnItemPositionChangeListener listener){
        mListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only a result of exactly 0 locks the row; the default of -1, or any other value, allows
        // dragging.
        if (mListener != null && mListener.getMovementFlags(viewHolder.getAdapterPosition()) == 0){
            return 0;
        }
        //拖拽各个方向上可以移动
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags of 0 mean a swipe never triggers, which is why onSwiped is empty.
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        if (mListener != null) {
           // Returning true tells ItemTouchHelper the item was moved, so the listener must move
           // its own data and notify the adapter.
           return mListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return false;
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        if (mListener != null) {
            return mListener.canDropOver(target.getAdapterPosition());
        }
        return super.canDropOver(recyclerView, current, target);
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // The base class runs first, then the listener sees the same holder, which is null once no
        // row is selected.
        super.onSelectedChanged(viewHolder, actionState);
        if (mListener != null) {
            mListener.onSelectedChanged(viewHolder, actionState);
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // do NoThing
    }

    public interface OnItemPositionChangeListener{
        boolean onItemMove(int fromPosition, int toPosition);

        default boolean canDropOver(int toPosition){
            return true;
        }

        default void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState){

        }

        default int getMovementFlags(int position){
            return -1;
        }
    }
}
