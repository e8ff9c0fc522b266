package com.pelnoren.ai.chat.bot.aichat.screen.gallery;

/**
 * Handler for album click events in PickerGalleryFragment.
 */
public final class AlbumClickHandler implements AlbumAdapter.AlbumListener {
    
    /**
     * Holds the creating fragment, set once in the constructor.
     */
    public final PickerGalleryFragment fragment;

    public AlbumClickHandler(PickerGalleryFragment fragment) {
        this.fragment = fragment;
    }
}
