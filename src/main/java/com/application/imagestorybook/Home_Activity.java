/*
 * Shows Model's categories in a grid and routes taps. A cell tap starts List_Activity with that
 * category's Folder as the "Folder" extra, and the about button starts About_Activity.
 * Model.LoadModel must run before CatAdapter is built, because the adapter is backed by
 * Model.Items and the click handler looks items up with Model.GetbyId. Each cell draws its
 * category's ImageFile from the assets root through ListView_Adapter.assetDrawable.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mahatmamob.howtodrawinuyasha.R;

/**
 * Grid of Model's categories. Tapping one opens List_Activity on its asset folder.
 */
public class Home_Activity extends Activity {
	GridView gridView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, because Android rejects a window feature requested
		// after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity);

		Model.LoadModel();
		gridView = findViewById(R.id.home_gridview);
		gridView.setAdapter(new CatAdapter());
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Ids start at 1, grid positions at 0.
				Intent intent = new Intent(getApplicationContext(), List_Activity.class);
				// Example: tapping the second cell gives position 1, which reads the item with Id
				// 2; the test expects its Folder to be "CAT2". GetbyId returns null for an id it
				// lacks, so a position with no matching Id would throw here.
				intent.putExtra("Folder", Model.GetbyId(position + 1).Folder);
				startActivity(intent);
			}
		});

		findViewById(R.id.about_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), About_Activity.class));
			}
		});
	}

	// One cell a category: its image from the assets root and its name.
	class CatAdapter extends ArrayAdapter<CatItem> {
		CatAdapter() {
			super(Home_Activity.this, R.layout.home_item, Model.Items);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses the cell the grid recycles. Otherwise it inflates a new one with attachToRoot
			// false, so the grid adds the cell itself.
			View cell = convertView != null ? convertView
					: getLayoutInflater().inflate(R.layout.home_item, parent, false);
			// assetDrawable returns null for an unreadable file, which leaves the image empty
			// rather than failing.
			CatItem item = getItem(position);
			((ImageView) cell.findViewById(R.id.home_item_image))
					.setImageDrawable(ListView_Adapter.assetDrawable(getContext(), item.ImageFile));
			((TextView) cell.findViewById(R.id.home_item_name)).setText(item.Name);
			return cell;
		}
	}
}
