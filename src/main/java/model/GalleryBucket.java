/*
 * Mutable album record with getters and setters over two public fields. Both fields start as empty
 * strings, never null.
 */
package model;

/** One album of the photo picker: a MediaStore bucket id and its name; the id "" is every photo. */
public final class GalleryBucket {
    public String id = "";
    public String name = "";

    public String getBucketId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** A bucket keeps nothing besides its id and name, so there is nothing else to clear. */
    public void reset() {
    }
}
