/*
 * Shows every stored translation in a list that is read again from the local database whenever the
 * screen is created, restarted or resumed. refreshList calls loadHistory, which opens the database
 * for reading, copies each cursor row into a HistoryItem, shows or hides the empty-state text, and
 * then closes the cursor and the database. The resulting list is stored in the static
 * ItemListCache.historyList and handed to a new HistoryAdapter. Each row's delete icon asks for
 * confirmation, deletes that row by its numeric id, and rebuilds the list through the same path.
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
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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

/**HistoryActivity Activity class shows all previously translated text
 * that is stored in the local database
 *
 */
public class ActivityHistoryData extends AppCompatActivity {
	/**
	 * Used both for loading the list and for deleting rows from the adapter's dialog; each use
	 * opens it and loadHistory closes it.
	 */
	DatabaseHelper database;
	String placementId = "YOUR_PLACEMENT_ID";
	ListView listView;
	TextView emptyView;
	private AdView adView;

	/**Creating the list view to show the history list data*/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history);
		database = new DatabaseHelper(this);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(getResources().getString(R.string.history_list));
		setSupportActionBar(toolbar);

		// Configure the home button of the action bar
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
		}
		// The gradient toolbar background is applied only on API 16 and above; older devices keep
		// whatever background the layout gives the toolbar.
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
		// Any exception thrown while loading is caught and dropped, so onCreate still goes on to
		// set up the banner ad.
		try {
			refreshList();
		} catch (Exception e) {
		}
		adView = new AdView(this, placementId, AdSize.BANNER_HEIGHT_50);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded(Ad arg0) {
			}

			@Override
			public void onError(Ad arg0, AdError arg1) {
			}

			@Override
			public void onAdClicked(Ad arg0) {
			}

			@Override
			public void onLoggingImpression(Ad arg0) {
			}

		});

		// Add the ad view to your activity layout
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
		adContainer.addView(adView);

		// Request an ad
		adView.loadAd();
		// listView is assigned only inside refreshList, so this line relies on refreshList having
		// run above.
		listView.setOnItemClickListener(new NoOpItemClickListener());
	}

	/**
	 * Reload the history from the Sqlite database and update the list values
	 * and data
	 */
	private void refreshList() {
		listView = (ListView) findViewById(R.id.list);
		ItemListCache.historyList = new ArrayList<HistoryItem>();
		ItemListCache.historyList.clear();

		// The shared cache is replaced by the freshly built list, and the adapter below receives
		// the same list object.
		ItemListCache.historyList = loadHistory();

		// A new adapter is set on every refresh instead of updating the old one, so a deletion
		// shows up by rebuilding the whole list.
		listView.setAdapter(new HistoryAdapter(this, ItemListCache.historyList));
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

	private ArrayList<HistoryItem> loadHistory() {
		ArrayList<HistoryItem> tempList = new ArrayList<HistoryItem>();
		HistoryItem item = null;

		// The database must be open before queryAll; it is closed again after the cursor at the
		// end of this method.
		database.openReadable();

		Cursor cursor = database.queryAll();

		// The loop reads exactly getCount rows and advances with moveToNext at the end of each
		// pass; with 3 rows it reads positions 0, 1 and 2.
		cursor.moveToFirst();
		if (cursor.getCount() > 0) {
			// Besides returning data, this method toggles emptyView, so it must run after
			// emptyView has been assigned in onCreate.
			emptyView.setVisibility(View.GONE);
			for (int i = 0; i < cursor.getCount(); i++) {
				item = new HistoryItem();

				// Columns are looked up by name and trimmed, so each of these columns must hold a
				// non-null value for trim() to succeed.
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
				String favorite = cursor.getString(
						cursor.getColumnIndex("fav")).trim();

				item.setId(autoid);
				item.setSourceText(lang1);
				item.setTranslatedText(lang2);
				item.setSourceTag(tag1);
				item.setTargetTag(tag2);
				// The favorite flag is kept as a string; the favorites screen selects rows by
				// querying with "1".
				item.setFavorite(favorite);
				tempList.add(item);
				cursor.moveToNext();
			}
		} else {
			emptyView.setVisibility(View.VISIBLE);
		}
		cursor.close();
		database.close();
		return tempList;

	}

	/**
	 * Builds one row view per HistoryItem, showing the source and translated text plus a delete
	 * icon.
	 */
	public class HistoryAdapter extends BaseAdapter {
		private Context context;
		private ArrayList<HistoryItem> items;

		public HistoryAdapter(Context context, ArrayList<HistoryItem> items) {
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

		@SuppressLint({ "ViewHolder", "InflateParams" })
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// A new row is inflated on every call and convertView is not reused, which is why the
			// ViewHolder lint warning is suppressed.
			View line = inflater.inflate(R.layout.history_item, null);
			TextView tvHistoryName = (TextView) line
					.findViewById(R.id.tvHistoryName);
			ImageView ivDelete = (ImageView) line.findViewById(R.id.delete);

			// The row text is the source, a blank line, and then the translation in a fixed
			// colour; for source "hola" and translation "hello", "hola\n\n" fills positions 0 to 5
			// and the span covers "hello" at positions 6 to 10.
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

									// The database is opened for writing before the delete;
									// position is final, so the handler deletes the row whose icon
									// was tapped.
									database.openWritable();

									int del_id;
									try {

										// Ids are stored as strings and parsed here; a non-numeric
										// id is only printed, and neither the delete nor the
										// refresh happens.
										del_id = Integer.parseInt(items.get(
												position).getId());
										database.deleteTranslation(del_id);

										// Reloading goes through loadHistory, which reopens the
										// database for reading and closes it afterwards.
										refreshList();

									} catch (NumberFormatException e) {
										System.out
												.println("Could not parse " + e);
									}

								}
							});
					// Choosing NO only dismisses the dialog and leaves the database untouched.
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

	/**
	 * Both onCreateView overrides only delegate to the superclass.
	 */
	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {

		return super.onCreateView(name, context, attrs);
	}

	@Override
	public View onCreateView(View parent, String name, Context context,
							 AttributeSet attrs) {

		return super.onCreateView(parent, name, context, attrs);
	}

	/** Refresh the adapter to set new list data adapter*/
	@Override
	protected void onResume() {
		// onResume runs after both onCreate and onRestart, so the list is rebuilt again after each
		// of those calls as well.
		super.onResume();
		try {
			refreshList();
		} catch (Exception e) {
		}
	}

	/** Refresh the adapter to set new list data adapter*/
	@Override
	protected void onRestart() {
		super.onRestart();
		try {
			refreshList();
		} catch (Exception e) {
		}
	}

	/**
	 * Tapping a row does nothing, so rows respond only through their delete icon.
	 */
	class NoOpItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
			// Do nothing
		}
	}

}
