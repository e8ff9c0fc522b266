package com.pelnoren.ai.chat.bot.aichat.screen.gallery;

import app.listeners.DialogOrAlbumClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.GalleryBucket;

import com.TTT.ai.chatbot.chatgpt.chatai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying gallery albums in a RecyclerView.
 */
public final class AlbumAdapter extends RecyclerView.Adapter {
    
    /**
     * Listener interface for handling album selection events.
     */
    public interface AlbumListener {
    }

    /**
     * Internal ViewHolder class for album items.
     */
    public final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        /**
         * Constructor for AlbumViewHolder.
         * @param itemView The view for this album item.
         */
        public AlbumViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tvName);
        }
    }

    public AlbumListener listener;
    /**
     * Starts empty, so the list shows nothing until albums are added. Positions index directly
     * into this list.
     */
    public List<GalleryBucket> albums = new ArrayList<>();

    /**
     * Returns the total number of albums.
     * @return The size of the albums list.
     */
    @Override
    public final int getItemCount() {
        return albums.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
        GalleryBucket album = albums.get(position);
        albumViewHolder.titleView.setText(album.getName());
        // A new listener is set on each bind, so a recycled row reports the album it now shows and
        // not the one it first showed.
        albumViewHolder.itemView.setOnClickListener(new DialogOrAlbumClickListener(this, 1, album));
    }

    /**
     * Creates a new AlbumViewHolder to display an album item.
     * @param parent The parent view.
     * @return A new AlbumViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params, while attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new AlbumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false));
    }
}
