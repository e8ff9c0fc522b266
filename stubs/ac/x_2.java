package ac;

/**
 * Stand-in for AdMob's FullScreenContentCallback: B shown, w dismissed, y failed to show, v clicked,
 * z impression. Every method does nothing unless overridden.
 */
public class x_2 {
    public void B() {
    }

    public void w() {
    }

    public void y() {
    }

    public void v() {
    }

    public void z() {
    }
}
