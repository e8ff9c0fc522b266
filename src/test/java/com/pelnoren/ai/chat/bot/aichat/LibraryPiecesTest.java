/*
 * Tests library pieces the app bundles, each on its own: the transport runtime's DefaultScheduler
 * wired to recording fakes, the write-and-read round trip of two parcel classes, and Glide's
 * identity transform and image-header reading on real PNG and JPEG bytes. The calls list records,
 * in order, every interaction the fakes see, so an assertion can check both which collaborators
 * ran and in what sequence. The outcomes list holds the value each schedule callback reports.
 * NATIVE graphics mode makes Bitmap.compress write real encoded image data for the header checks.
 */
package com.pelnoren.ai.chat.bot.aichat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Parcel;

import androidx.exifinterface.media.ExifInterface;

import app.parcel.AppEventParcel;
import app.parcel.BooleanBinderParcel;
import app.scheduling.DefaultScheduler;
import app.transform.IdentityTransform;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryPiecesTest extends AppTestBase {
    /**
     * JUnit creates a new instance for each test, so both lists start empty every time.
     */
    final List<String> calls = new ArrayList<>();
    final List<Exception> outcomes = new ArrayList<>();

    DefaultScheduler scheduler(TransportBackend backend) {
        // The store is a dynamic proxy: any method call is recorded as "store.<name>" and returns
        // null.
        EventStore store = (EventStore) Proxy.newProxyInstance(EventStore.class.getClassLoader(),
                new Class<?>[]{EventStore.class}, (proxy, method, args) -> {
                    calls.add("store." + method.getName());
                    return null;
                });
        // Only the two-argument schedule is recorded, with its attempt number; the overload that
        // takes force records nothing.
        WorkScheduler uploads = new WorkScheduler() {
            @Override public void schedule(TransportContext context, int attempt) { calls.add("schedule " + attempt); }
            @Override public void schedule(TransportContext context, int attempt, boolean force) {}
        };
        // The guard runs the section inline and records "guard" before it, so entries made inside
        // the section come after it in calls.
        SynchronizationGuard guard = new SynchronizationGuard() {
            @Override
            public <T> T runCriticalSection(CriticalSection<T> section) {
                calls.add("guard");
                return section.execute();
            }
        };
        // Runnable::run makes the scheduling work run on the calling thread, so calls and outcomes
        // are filled in by the time schedule returns. The registry lookup gives the backend only
        // for the name "cct" and null for any other name.
        return new DefaultScheduler(Runnable::run, name -> "cct".equals(name) ? backend : null, uploads, store, guard);
    }

    static EventInternal event() {
        return EventInternal.builder().setTransportName("log").setEventMillis(1).setUptimeMillis(1)
                .setEncodedPayload(new EncodedPayload(Encoding.of("proto"), new byte[]{1})).build();
    }

    @Test
    public void schedulerPersistsUnderTheGuardOnlyForARegisteredBackend() {
        TransportBackend backend = (TransportBackend) Proxy.newProxyInstance(TransportBackend.class.getClassLoader(),
                new Class<?>[]{TransportBackend.class}, (proxy, method, args) -> args[0]);
        TransportContext unknown = TransportContext.builder().setBackendName("other").build();
        scheduler(backend).schedule(outcomes::add, event(), unknown);
        // With no backend registered under "other", the callback gets an IllegalArgumentException
        // and none of the fakes are touched.
        assertTrue(outcomes.get(0) instanceof IllegalArgumentException);
        assertTrue(calls.isEmpty());

        TransportContext cct = TransportContext.builder().setBackendName("cct").build();
        scheduler(backend).schedule(outcomes::add, event(), cct);
        assertNull(outcomes.get(1));
        // For "cct", the order is fixed: enter the guard, persist inside it, then schedule the
        // upload with attempt 1.
        assertEquals(List.of("guard", "store.persist", "schedule 1"), calls);
    }

    @Test
    public void parcelCreatorsReadBackWhatWasWritten() {
        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        new BooleanBinderParcel(true, binder).writeToParcel(parcel, 0);
        // The position is rewound to 0 so the creator reads from the start of what was just
        // written.
        parcel.setDataPosition(0);
        BooleanBinderParcel flag = BooleanBinderParcel.CREATOR.createFromParcel(parcel);
        assertTrue(flag.flag);
        // Within one process, a binder read back from a parcel is the same object that was
        // written.
        assertSame(binder, flag.binder);

        parcel = Parcel.obtain();
        new AppEventParcel(false, null, binder).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AppEventParcel event = AppEventParcel.CREATOR.createFromParcel(parcel);
        assertFalse(event.enabled);
        // A null listener is written and read back as null.
        assertNull(event.listener);
        assertSame(binder, event.token);
    }

    static byte[] image(Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 8 by 8 ARGB_8888 bitmap, compressed at quality 90, is enough to produce a valid
        // header for each format.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(format, 90, out);
        return out.toByteArray();
    }

    @Test
    public void glidePiecesKeepTheResourceAndReadImageHeaders() throws Exception {
        Resource<String> resource = new SimpleResource<>("photo");
        // The identity transform must hand back the very same resource, whatever size is asked
        // for.
        assertSame(resource, IdentityTransform.INSTANCE.transform(app(), resource, 10, 10));

        List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());
        LruArrayPool pool = new LruArrayPool();
        byte[] png = image(Bitmap.CompressFormat.PNG);
        // The same PNG bytes are checked through a pooled stream and through a ByteBuffer; both
        // paths must report PNG_A for an ARGB bitmap.
        assertEquals(ImageHeaderParser.ImageType.PNG_A, com.bumptech.glide.load.a_2.getType(pool, new ByteArrayInputStream(png), parsers));
        assertEquals(ImageHeaderParser.ImageType.PNG_A, com.bumptech.glide.load.a_2.getType(parsers, ByteBuffer.wrap(png)));

        File jpeg = new File(app().getCacheDir(), "rotated.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            out.write(image(Bitmap.CompressFormat.JPEG));
        }
        ExifInterface exif = new ExifInterface(jpeg.getAbsolutePath());
        // The rotation tag is written into the file itself, so the orientation read from a fresh
        // stream below must be 90 degrees.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        try (FileInputStream in = new FileInputStream(jpeg)) {
            assertEquals(ExifInterface.ORIENTATION_ROTATE_90, com.bumptech.glide.load.a_2.getOrientation(pool, in, parsers));
        }
        // A new stream is opened here because the one above was already read and closed.
        assertEquals(ImageHeaderParser.ImageType.JPEG, com.bumptech.glide.load.a_2.getType(pool, new FileInputStream(jpeg), parsers));
    }
}
