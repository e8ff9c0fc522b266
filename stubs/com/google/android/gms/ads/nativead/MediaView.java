package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for AdMob's MediaView: holds the media content it is given. */
public class MediaView extends FrameLayout {
    public k5.y2_2 mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(k5.y2_2 content) {
        mediaContent = content;
    }
}
