/*
 * Implements a Glide transformation that hands back the given resource as is, ignoring context,
 * width and height. One shared, stateless instance serves every caller.
 */
package app.transform;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransform<T> implements Transformation<T> {
    public final static IdentityTransform INSTANCE = new IdentityTransform<>();

    /**
     * Output always equals input, so nothing is added to the disk cache key.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
    }

    // Returns the resource unchanged.
    @Override
    public final Resource<T> transform(final Context context, final Resource<T> resource, int width, int height) {
        return resource;
    }
}
