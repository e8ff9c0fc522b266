package text;

import kit.KitContext;

/** Stand-in for the ML Vision component that supplies the kit context. */
public final class RecognizerComponent {
    public static int flags = 0;
    public final KitContext context = new KitContext();
}
