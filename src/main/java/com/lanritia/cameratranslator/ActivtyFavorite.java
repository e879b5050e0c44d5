/*
 * Shows only the translations marked as favorites, using the same layout and row design as the
 * history screen. refreshList calls loadFavorites with "1", which opens the database for reading,
 * queries the favorite rows, copies each one into a HistoryItem and closes the cursor and the
 * database. The resulting list is stored in the static ItemListCache.favoriteList and given to a
 * new FavoriteAdapter. The delete icon on a row removes that translation from the database and
 * reloads the list. If nothing matches, the empty-state text is replaced with a favorites-specific
 * message.
 */
package com.lanritia.cameratranslator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

/**
 * Activty class that shows all favorite items that user has chosen
 *	
 */
public class ActivtyFavorite extends AppCompatActivity {
	/**
	 * Shared by loading and by the adapter's delete dialog; each use opens it, and loadFavorites
	 * closes it.
	 */
	DatabaseHelper database;
	String placementId = "YOUR_PLACEMENT_ID";
	ListView listView;
	TextView emptyView;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reuses the history layout, so the list, the empty text and the banner container have the
		// same ids as on the history screen.
		setContentView(R.layout.activity_history);
		database = new DatabaseHelper(this);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(getResources().getString(R.string.favorite_list));
		setSupportActionBar(toolbar);

		// Configure the home button of the action bar
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
		}
		// The gradient background is applied only on API 16 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			int[] colors = { Color.parseColor("#358cee"),
					Color.parseColor("#55cbf2") };

			GradientDrawable gd = new GradientDrawable();
			gd.setColors(colors);
			gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
			gd.setShape(GradientDrawable.RECTANGLE);

			toolbar.setBackgroundDrawable(gd);

		}
		emptyView = (TextView) findViewById(R.id.tvHistory);
		// Any exception during the first load is caught and ignored, so the banner ad is still set
		// up.
		try {
			refreshList();
		} catch (Exception e) {
		}
		adView = new AdView(this, placementId, AdSize.BANNER_HEIGHT_50);
		adView.setAdListener(new AdListener() {

			@Override
			public void onError(Ad arg0, AdError arg1) {

			}

			@Override
			public void onAdLoaded(Ad arg0) {

			}

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onLoggingImpression(Ad ad) {

			}

		});

		// Add the ad view to your activity layout
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
		adContainer.addView(adView);

		// Request an ad
		adView.loadAd();

	}

	private void refreshList() {
		listView = (ListView) findViewById(R.id.list);

		ItemListCache.favoriteList = new ArrayList<HistoryItem>();
		ItemListCache.favoriteList.clear();

		// "1" is the fav value that queryFavorites matches; the placeholder list created just
		// above is discarded by this assignment.
		ItemListCache.favoriteList = loadFavorites("1");
		// A new adapter is built on every refresh, so a deletion shows up by replacing the whole
		// adapter.
		listView.setAdapter(new FavoriteAdapter(this, ItemListCache.favoriteList));

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case android.R.id.home:
			// action bar home button clicked; close this screen
			finish();
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	private ArrayList<HistoryItem> loadFavorites(String favorite) {
		ArrayList<HistoryItem> tempList = new ArrayList<HistoryItem>();

		HistoryItem item = null;
		String strdata;

		// The database is opened before the query, and the cursor is closed before the database at
		// the end.
		database.openReadable();

		Cursor cursor = database.queryFavorites(favorite);

		// The loop runs getCount times, moving the cursor forward once per pass; with 2 favorites
		// it reads rows 0 and 1.
		cursor.moveToFirst();
		if (cursor.getCount() > 0) {
			emptyView.setVisibility(View.GONE);
			// Logs how many favorite rows were found, under the tag "getfavcount".
			Log.d("getfavcount", "....." + cursor.getCount());

			for (int i = 0; i < cursor.getCount(); i++) {
				item = new HistoryItem();

				// Each column is read by name and trimmed, so a null value in any of them would
				// make trim() fail.
				String autoid = cursor.getString(
						cursor.getColumnIndex("_id"))
						.trim();
				String lang1 = cursor.getString(
						cursor.getColumnIndex("strlang1"))
						.trim();
				String lang2 = cursor.getString(
						cursor.getColumnIndex("strlang2"))
						.trim();
				String tag1 = cursor.getString(
						cursor.getColumnIndex("taglang1"))
						.trim();
				String tag2 = cursor.getString(
						cursor.getColumnIndex("taglang2"))
						.trim();
				strdata = cursor.getString(
						cursor.getColumnIndex("fav")).trim();

				item.setId(autoid);
				item.setSourceText(lang1);
				item.setTranslatedText(lang2);
				item.setSourceTag(tag1);
				item.setTargetTag(tag2);
				item.setFavorite(strdata);

				tempList.add(item);
				cursor.moveToNext();
			}
		} else {
			// The layout's empty text is swapped for the favorites message before being shown.
			emptyView.setText(getResources().getString(R.string.no_data_favorite));
			emptyView.setVisibility(View.VISIBLE);
		}
		cursor.close();
		database.close();

		return tempList;

	}

	/**
	 * Builds one row per favorite with its source text, translation and a delete icon.
	 */
	public class FavoriteAdapter extends BaseAdapter {
		private Context context;
		private ArrayList<HistoryItem> items;

		public FavoriteAdapter(Context context, ArrayList<HistoryItem> items) {
			this.context = context;
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();

		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@SuppressLint({ "InflateParams", "ViewHolder" })
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// A fresh row is inflated on every call without reusing convertView.
			View line = inflater.inflate(R.layout.history_item, null);
			TextView tvHistoryName = (TextView) line
					.findViewById(R.id.tvHistoryName);
			ImageView ivDelete = (ImageView) line.findViewById(R.id.delete);

			// The source text is followed by a blank line and then the translation, which gets a
			// colour span over its own full length; for "hola" and "hello", the span covers
			// positions 6 to 10 of the combined text.
			SpannableStringBuilder spannable = new SpannableStringBuilder();

			SpannableString source = new SpannableString(items.get(position)
					.getSourceText()
					+ "\n\n");
			spannable.append(source);

			SpannableString destiny = new SpannableString(items.get(position)
					.getTranslatedText());
			destiny.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0,
					destiny.length(), 0);
			spannable.append(destiny);
			tvHistoryName.setText(spannable, TextView.BufferType.SPANNABLE);

			ivDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					AlertDialog.Builder alertDelete = new AlertDialog.Builder(
							context);
					alertDelete
							.setTitle(context.getResources().getString(
									R.string.delete_dialog_title));
					alertDelete.setIcon(R.drawable.ic_delete_forever);
					alertDelete.setPositiveButton("YES",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {

									// The database is opened for writing first; the final position
									// selects which item's id gets deleted.
									database.openWritable();

									int del_id;
									try {

										// A non-numeric id is only printed, and neither the delete
										// nor the refresh runs.
										del_id = Integer.parseInt(items.get(
												position).getId());
										// deleteTranslation removes the translation itself, not
										// just its favorite flag, so it also disappears from the
										// history screen.
										database.deleteTranslation(del_id);

										// The reload reopens the database for reading through
										// loadFavorites and closes it again.
										refreshList();

									} catch (NumberFormatException e) {
										System.out
												.println("Could not parse " + e);
									}

								}
							});
					// NO cancels the dialog without changing any data.
					alertDelete.setNegativeButton("NO", new DeleteCancelListener());
					alertDelete.show();
				}

				class DeleteCancelListener implements
						DialogInterface.OnClickListener {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				}

			});

			return line;

		}
	}

	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {
		return super.onCreateView(name, context, attrs);
	}

	@Override
	public View onCreateView(View parent, String name, Context context,
							 AttributeSet attrs) {
		return super.onCreateView(parent, name, context, attrs);
	}

	@Override
	protected void onResume() {
		// onResume follows onCreate and onRestart, so the favorites are reloaded after both of
		// them too.
		super.onResume();
		try {
			refreshList();
		} catch (Exception e) {
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		try {
			refreshList();
		} catch (Exception e) {
		}
	}
}
