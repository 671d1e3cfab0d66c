/*
 * Binds the source rows of a String[][] to cards that each have a check chip, a delete icon and a
 * drag handle. After every user change it writes the whole array back to the "webURLs" preference.
 * Rows 0 and 1 are locked: their chip stays checked, they have no delete icon, and drags to or
 * from them are ignored. onRowMoved, onRowSelected and onRowClear serve ItemMoveCallback's
 * contract, and touching a handle asks the StartDragListener to start a drag. Deleting replaces
 * the array with a shorter one, so after a delete the adapter no longer holds the array it was
 * given.
 */
package com.garvatec.faru;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.gson.Gson;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder>
        implements ItemMoveCallback.ItemTouchHelperContract {

    Context context;
    private final StartDragListener mStartDragListener;
    /**
     * Index 4 holds the text after the keyword and index 5 an enabled flag, "1" or "0", which the
     * chip reads and writes; binding reads index 5, so each row needs at least six entries.
     */
    private String[][] data; // 0: name, 1: url, 2: language, 3: order

    public RecyclerViewAdapter(Context context, String[][] data, StartDragListener mStartDragListener) {
        this.mStartDragListener = mStartDragListener;
        this.data = data;
        this.context = context;
    }

    // Create new holders
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_row, parent, false);

        return new MyViewHolder(v);
    }

    // Bind the chip state, delete button and drag handle of a row
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A row with no name is left as it was before binding.
        if (data[position][0] == null) return;
        holder.osChip.setText(data[position][0].toUpperCase());
        holder.osChip.setChecked(data[position][5].equals("1"));

        // setChecked during binding also fires a listener still attached from an earlier bind on a
        // recycled holder; the isPressed test lets only touch changes reach data.
        holder.osChip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // if is pressed --> so if is changed with touch
                if (buttonView.isPressed()) {
                    // the first two rows are the default ones and stay checked
                    if ((holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 1)) {
                        // Undoes the user's uncheck, so a locked row stays enabled.
                        holder.osChip.setChecked(true);
                    } else {
                        // The position is read when the event happens, because drags and deletes
                        // may have moved this row since it was bound.
                        if (isChecked) {
                            data[holder.getAdapterPosition()][5] = "1";
                        } else data[holder.getAdapterPosition()][5] = "0";
                        saveData();
                    }
                }

            }
        });
        holder.deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteRowConfirmation(holder.getAdapterPosition());
            }
        });

        // Locked rows show a lock where the handle would be and lose the delete icon.
        if (holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 1) {
            holder.imageView.setBackgroundResource(R.drawable.baseline_lock_24);
            holder.deleteImageView.setVisibility(View.GONE);
        } else {
            // a recycled holder may come from a locked row
            holder.imageView.setBackgroundResource(0);
            holder.deleteImageView.setVisibility(View.VISIBLE);
        }

        holder.imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event unconsumed; on ACTION_DOWN for an unlocked row
                // the drag starts at once, without a long press.
                if((holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 1)) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mStartDragListener.requestDrag(holder);
                }
                return false;
            }
        });
    }

    // Delete row with user confirmation
    private void showDeleteRowConfirmation(int position) {
        // AlertDialog
        new AlertDialog.Builder(context)
                .setMessage(R.string.are_you_sure)
                .setIcon(android.R.drawable.alert_dark_frame)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    // position was taken when the delete icon was clicked; the posted work removes
                    // that row, saves, then tells the list about the removal.
                    public void onClick(DialogInterface dialog, int which) {
                        // Post the delete work to the main thread
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // deleteRow returns a new array, so data stops referring to the
                                // array passed to the constructor.
                                data = deleteRow(data,position);
                                saveData();
                                notifyItemRemoved(position);
                            }
                        });
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();
    }

    // Delete row from the settings
    public static String[][] deleteRow(String[][] arr, int rowIndex) {
        // A null array or out-of-range index returns the input unchanged, for example -1 from a
        // holder that is no longer in the adapter.
        if (arr == null || rowIndex < 0 || rowIndex >= arr.length) {
            return arr;
        }

        // Copies every row except rowIndex, keeping their order: with 4 rows, deleting index 1
        // leaves rows 0, 2 and 3.
        String[][] newArr = new String[arr.length - 1][];

        int k = 0;
        for (int i = 0; i < arr.length; i++) {
            if (i == rowIndex) {
                continue;
            }
            newArr[k] = arr[i];
            k++;
        }

        return newArr;
    }

    // Count data elements
    @Override
    public int getItemCount() {
        return data.length;
    }

    /**
     * Exchanges the two rows entry by entry, up to the length of row 0, then saves the whole
     * array.
     */
    private void swapData(int from, int to) {

        Log.e("fromPosition",from+"");
        Log.e("toPosition",to+"");

        // Loop through each element of the row
        for (int j = 0; j < data[0].length; j++) {

            // Swap the element of the two rows at the same position
            String temp = data[from][j];
            data[from][j] = data[to][j];
            data[to][j] = temp;
        }

        saveData();
    }

    private void saveData() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();

        Gson gson = new Gson();
        String myURLsString = gson.toJson(data);
        editor.putString("webURLs", myURLsString);
        editor.apply();
    }
    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // if one of the two - 0 or 1, do not do anything
        if(fromPosition == 0 || fromPosition == 1 || toPosition == 0 || toPosition == 1) {
            return;
        }

        // Adjacent swaps carry the dragged row to toPosition and shift the rows between by one:
        // moving from 2 to 5 swaps (2,3), (3,4), (4,5). Each swap saves, so an n-step move writes
        // n times.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                swapData(i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                swapData(i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Highlights the row while it is dragged; onRowClear puts back the normal colour.
     */
    @Override
    public void onRowSelected(MyViewHolder myViewHolder) {
        // Change color
        myViewHolder.rowView.setBackgroundColor(context.getResources().getColor(R.color.lightGray));
    }

    @Override
    public void onRowClear(MyViewHolder myViewHolder) {
        // Change color
        myViewHolder.rowView.setBackgroundColor(context.getResources().getColor(R.color.whiteGray));
    }

    // keep a reference to my views
    public class MyViewHolder extends RecyclerView.ViewHolder {

        // Views for our row
        private final TextView mTitle;
        /**
         * The drag handle, which also shows the lock icon on locked rows.
         */
        ImageView imageView;
        ImageView deleteImageView;
        Chip osChip;
        View rowView;

        public MyViewHolder(View view) {
            super(view);
            rowView = view;
            mTitle = view.findViewById(R.id.txtTitle);
            imageView = view.findViewById(R.id.imageView);
            deleteImageView = view.findViewById(R.id.deleteImageView);
            osChip = view.findViewById(R.id.osChip);

        }
    }
}
