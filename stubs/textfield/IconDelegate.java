package textfield;

/** Stand-in for Material's EndIconDelegate, package-private there. */
public class IconDelegate {
    public void onIconClick() {
    }
}
