package albums;

import android.animation.AnimatorListenerAdapter;

/** End listener of the album list's opening; the list is already visible, so the end needs nothing more. */
public final class AlbumAnimationListener extends AnimatorListenerAdapter {
}
