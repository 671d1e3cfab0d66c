/*
 * Shows a flat list of section headers and product rows in a RecyclerView. Each row's view type
 * decides which layout is inflated and so which binding class its holder carries. Product rows get
 * title and price from the view model, and their enabled state and click handling through the
 * fragment. They are bound with the fragment's view lifecycle, so LiveData updates reach the row.
 */
package com.garvatec.faru.billing.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvatec.faru.R;
import com.garvatec.faru.billing.MakePurchaseViewModel;
import com.garvatec.faru.databinding.InventoryHeaderBinding;
import com.garvatec.faru.databinding.InventoryItemBinding;

import java.util.List;

/** The premium inventory: headers (view type 0) and products (view type 1, the item is the sku). */
public class MakePurchaseAdapter extends RecyclerView.Adapter<MakePurchaseAdapter.ViewHolder> {

    /**
     * Returned by getItemViewType and tested in onCreateViewHolder; each Item.viewType must be one
     * of these two values.
     */
    static final int VIEW_TYPE_HEADER = 0;
    static final int VIEW_TYPE_ITEM = 1;

    private final List<Item> inventoryList;
    private final MakePurchaseViewModel makePurchaseViewModel;
    private final MakePurchaseFragment makePurchaseFragment;

    public MakePurchaseAdapter(@NonNull List<Item> inventoryList,
                               @NonNull MakePurchaseViewModel makePurchaseViewModel,
                               @NonNull MakePurchaseFragment makePurchaseFragment) {
        this.inventoryList = inventoryList;
        this.makePurchaseViewModel = makePurchaseViewModel;
        this.makePurchaseFragment = makePurchaseFragment;
    }

    @Override
    public int getItemViewType(int position) {
        return inventoryList.get(position).viewType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than the header type inflates the product layout.
        int layout = viewType == VIEW_TYPE_HEADER ? R.layout.inventory_header : R.layout.inventory_item;
        return new ViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Item item = inventoryList.get(position);
        // The binding's class follows from the view type chosen in onCreateViewHolder, and a
        // holder is reused only for rows of the same type, which is why the casts hold.
        if (item.viewType == VIEW_TYPE_HEADER) {
            ((InventoryHeaderBinding) holder.binding).headerTitle.setText(item.titleOrSku);
        } else {
            InventoryItemBinding itemBinding = (InventoryItemBinding) holder.binding;
            // For product rows, titleOrSku holds the product id, not display text.
            String sku = item.titleOrSku.toString();
            itemBinding.setSku(sku);
            itemBinding.setSkuDetails(makePurchaseViewModel.getSkuDetails(sku));
            itemBinding.setMakePurchaseFragment(makePurchaseFragment);
            // LiveData in the layout update the row only while a lifecycle owner is set. The view
            // lifecycle is used so that observation stops when the fragment's view is destroyed.
            itemBinding.setLifecycleOwner(makePurchaseFragment.getViewLifecycleOwner());
        }
        // Applies the new values at once rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return inventoryList.size();
    }

    static class Item {
        /**
         * Header text or product id, depending on viewType.
         */
        final CharSequence titleOrSku;
        final int viewType;

        Item(CharSequence titleOrSku, int viewType) {
            this.titleOrSku = titleOrSku;
            this.viewType = viewType;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
