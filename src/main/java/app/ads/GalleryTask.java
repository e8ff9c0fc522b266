/*
 * Runs one of three jobs on target, chosen by kind: 0 clears a native ad slot that is still empty,
 * 1 builds the image bucket list for a picker fragment and hands it to the UI thread, and any
 * other value shows a view on a subscription screen. A kind paired with the wrong target type
 * throws ClassCastException at the cast.
 */
package app.ads;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import billing.SubscriptionQueryListener;

import gallery.GalleryUpdateTask;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.admob.NativeAdmob;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;

import model.GalleryBucket;

import java.util.ArrayList;

public final class GalleryTask implements Runnable{
	public final int kind;
	public final Object target;

	public GalleryTask(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void run() {
		// kind selects which task runs on target.
		switch (kind) {
			case 0 -> {
				NativeAdmob admob = (NativeAdmob) target;
				// Acts only if no ad has arrived by the time this runs; a loaded ad is left in
				// place.
				if (admob.nativeAd == null){
					admob.isTimedOut = true;
					admob.container.removeAllViews();
					Log.i("nativeAdmob", "load: timeout");
				}
			}
			case 1 -> {
				PickerGalleryFragment fragment = (PickerGalleryFragment) target;
				ContentResolver resolver = fragment.requireContext().getContentResolver();
				ArrayList<String> allIds = new ArrayList<>();
				allIds.clear();
				ArrayList<GalleryBucket> imagesList = new ArrayList<>();
				String[] columns = {MediaStore.Images.Media.BUCKET_ID,
						MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

				// Rows come newest-modified first, so each bucket's position in the list follows
				// its most recently modified image.
				Cursor query = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						columns,
						null, null,
						MediaStore.Images.Media.DATE_MODIFIED + " DESC");
				if (query != null){
					if (query.moveToFirst()) {
						do {
							GalleryBucket bucket = new GalleryBucket();
							String idName = query.getString(query.getColumnIndex
									(MediaStore.Images.Media.BUCKET_ID));
							// Keeps only the first row for each bucket ID, so rows for buckets A,
							// B, A give the list [A, B].
							if (!allIds.contains(idName)) {
								allIds.add(idName);
								String bucketName = query.getString(query.getColumnIndex
										(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
								bucket.setId(idName);
								bucket.setName(bucketName);
								bucket.reset();
								imagesList.add(bucket);
							}
						} while (query.moveToNext());
					}
					query.close();
				}
				GalleryBucket recent = new GalleryBucket();
				recent.setId("");
				recent.setName(fragment.getString(R.string.recent));
				// Inserted at index 0 so it comes first whatever the query returned; if the query
				// is null, the list holds only this entry.
				imagesList.add(0, recent);
				fragment.getActivity().
						runOnUiThread(new GalleryUpdateTask(fragment, imagesList));
			}
			default -> {
				SubscriptionQueryListener holder = (SubscriptionQueryListener) target;
				holder.activity.imgLifeTime.setVisibility(View.VISIBLE);
			}
		}
	}
}
