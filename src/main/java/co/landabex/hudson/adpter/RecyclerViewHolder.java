package co.landabex.hudson.adpter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for SimpleDelegateAdapter. Callers reach the row's views through itemView.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
