/*
 * Shows a list of Custom_Items as a RecyclerView grid. onCreateViewHolder inflates one
 * custom_items cell and keeps its image view in a ViewHolder, and onBindViewHolder has Picasso
 * load the item's image string into that view. getItemCount reads the stored list's size on each
 * call.
 */
package com.lorbenor.ertugrulwallpapers;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

    private List<Custom_Items> list;
    private Context context;

    public CustomAdapter(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Picasso loads in the background, so the cell stays as it is until the image arrives.
        Picasso.with(context).load(list.get(position).getImage()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The image view is looked up once per cell, so later binds of a reused cell skip the
            // view-tree search.
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
