package com.application.imagestorybook;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Cells of List_Activity's grid: each shows the image of one List_Item from the given asset folder.
 */
public class ListView_Adapter extends ArrayAdapter<List_Item> {
	private final int layout;
	private final String folder;

	public ListView_Adapter(Context context, int layout, ArrayList<List_Item> items, String folder) {
		super(context, layout, items);
		this.layout = layout;
		this.folder = folder;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The layout is a single ImageView.
		ImageView image = (ImageView) (convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(layout, parent, false));
		// The path is relative to the assets root. An unreadable file gives a null drawable, which
		// clears a reused cell's image.
		image.setImageDrawable(assetDrawable(getContext(), folder + "/" + getItem(position).getimg()));
		return image;
	}

	/**
	 * Opens an asset image the way ViewPager_Activity does; null when it cannot be read.
	 */
	static Drawable assetDrawable(Context context, String path) {
		// When open fails, ims stays null and Drawable.createFromStream returns null. The error is
		// only logged.
		InputStream ims = null;
		try {
			ims = context.getAssets().open(path);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Drawable d = Drawable.createFromStream(ims, null);
		try {
			// The stream is closed whether or not decoding worked. A failed close is only logged.
			if (ims != null) ims.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return d;
	}
}
