package com.pelnoren.ai.chat.bot.aichat.screen.gallery;

/**
 * Handler for photo click events in PickerGalleryFragment.
 */
public final class PhotoClickHandler implements PhotoAdapter.PhotoListener {

    /**
     * Holds the creating fragment, set once in the constructor.
     */
    public final PickerGalleryFragment fragment;

    public PhotoClickHandler(PickerGalleryFragment fragment) {
        this.fragment = fragment;
    }
}
