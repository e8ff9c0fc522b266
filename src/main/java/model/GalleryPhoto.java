/*
 * Immutable path of one image, taken by PhotoLoadTask from MediaStore's DATA column.
 */
package model;

/** One photo of the picker: the path of its file. */
public final class GalleryPhoto {
    public final String path;

    public GalleryPhoto(String path) {
        this.path = path;
    }
}
