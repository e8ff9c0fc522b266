package com.pelnoren.ai.chat.bot.aichat.screen.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import model.GalleryPhoto;

import app.handlers.PhotoClickListener;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying photos in a RecyclerView.
 */
public final class PhotoAdapter extends RecyclerView.Adapter {
    
    /**
     * Internal ViewHolder class for photo items.
     */
    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        /**
         * Constructor for PhotoViewHolder.
         * @param itemView The view for this photo item.
         */
        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imv);
        }
    }

    /**
     * Listener interface for handling photo selection events.
     */
    public interface PhotoListener {
    }

    /**
     * Set in onCreateViewHolder, so it stays null until the first holder is created. onBindViewHolder depends on
     * it for loading images.
     */
    public Context context;
    public PhotoListener listener;
    public List<GalleryPhoto> photos = new ArrayList<>();

    /**
     * Returns the total number of photos.
     * @return The size of the photos list.
     */
    @Override
    public final int getItemCount() {
        return photos.size();
    }

    /**
     * Binds photo data to the ViewHolder and sets the click listener for the photo.
     * @param holder The ViewHolder for the current photo item.
     * @param position The position of the item in the list.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        GalleryPhoto photo = photos.get(position);
        
        // Load the photo into the thumbnail view
        // The thumbnail is loaded from photo.path on every bind, so a recycled holder shows the
        // photo at its current position.
        Glide.with(context).load(photo.path).into(photoViewHolder.imageView);
        
        // The position is captured at bind time and is fixed for this listener.
        photoViewHolder.itemView.setOnClickListener(new PhotoClickListener(this, photo, position));
    }

    /**
     * Creates a new PhotoViewHolder to display a photo item.
     * @param parent The parent view.
     * @return A new PhotoViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved here because binding needs a context for loading images.
        context = parent.getContext();
        return new PhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false));
    }
}
