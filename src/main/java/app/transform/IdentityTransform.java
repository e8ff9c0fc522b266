package app.transform;

import a3.y_2;

import com.bumptech.glide.g_2;

import java.security.MessageDigest;

import y2.l_2;

/**
 * Stateless, so one shared INSTANCE serves every caller; the digest method writes no bytes at all.
 */
public final class IdentityTransform<T> implements l_2<T> {
    public final static IdentityTransform INSTANCE = new IdentityTransform<>();

    @Override
    public final void a(MessageDigest digest) {
    }

    // Returns the resource unchanged.
    @Override
    public final y_2 b(final g_2 context, final y_2 resource, int width, int height) {
        return resource;
    }
}
