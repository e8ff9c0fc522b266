/*
 * Immutable page data; OnboardAdapter uses image as a drawable resource id.
 */
package onboarding;

/** One onboarding page: a title, the line under it and an image. */
public final class OnboardItem {
    public final String title;
    public final String subtitle;
    public final int image;

    public OnboardItem(String title, String subtitle, int image) {
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
    }
}
