package com.pelnoren.ai.chat.bot.aichat.screen.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.widget.CropView;

/**
 * Butter Knife ViewBinding for {@link PickerGalleryFragment}
 */
public class PickerGalleryFragment_ViewBinding implements Unbinder {
    
    /**
     * Constructor for binding views in PickerGalleryFragment
     * 
     * @param target The fragment instance that views will be bound to
     * @param source The root view containing the views to bind
     */
    public PickerGalleryFragment_ViewBinding(PickerGalleryFragment target, View source) {
        // Photo gallery grid view
        target.rePhoto = Utils.castView(Utils.findRequiredView(source, R.id.rePhoto, "field 'rePhoto'"), R.id.rePhoto, "field 'rePhoto'", RecyclerView.class);
        
        // Photo container view
        target.rlPhoto = Utils.findRequiredView(source, R.id.rlPhoto, "field 'rlPhoto'");
        
        // Root container view
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        
        // Header view
        target.head = Utils.findRequiredView(source, R.id.head, "field 'head'");
        
        // Photo crop image view
        target.imvPhotoCrop = Utils.castView(Utils.findRequiredView(source, R.id.imvPhotoCrop, "field 'imvPhotoCrop'"), R.id.imvPhotoCrop, "field 'imvPhotoCrop'", ImageView.class);
        
        // Album name text view
        target.tvAblumName = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvAblumName'"), R.id.tvTitle, "field 'tvAblumName'", TextView.class);
        
        // Crop overlay view
        target.maskCropView = Utils.castView(Utils.findRequiredView(source, R.id.maskCropView, "field 'maskCropView'"), R.id.maskCropView, "field 'maskCropView'", CropView.class);
        
        // Next crop button
        target.imvNextCrop = Utils.findRequiredView(source, R.id.imvNextCrop, "field 'imvNextCrop'");
        
        // Album picker container
        target.llPickAlbum = Utils.findRequiredView(source, R.id.llPickAlbum, "field 'llPickAlbum'");
        
        // Album list view
        target.reAlbum = Utils.castView(Utils.findRequiredView(source, R.id.reAlbum, "field 'reAlbum'"), R.id.reAlbum, "field 'reAlbum'", RecyclerView.class);
        
        // Album container
        target.rlAlbum = Utils.findRequiredView(source, R.id.rlAlbum, "field 'rlAlbum'");
        
        // Cropping indicator
        target.tvCropping = Utils.findRequiredView(source, R.id.tvCropping, "field 'tvCropping'");
        
        // Tutorial view
        target.tutorial = Utils.findRequiredView(source, R.id.tutorial, "field 'tutorial'");
    }

    @Override
    public void unbind() {
    }
}
