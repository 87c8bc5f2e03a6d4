package com.application.imagestorybook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.util.ExtendedViewPager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mahatmamob.howtodrawinuyasha.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Full-screen pager over the images in one asset folder, opened at the "position" extra. Prev and
 * next buttons wrap around, and the current page can be saved or shared.
 */
public class ViewPager_Activity  extends Activity {
	TouchImage_Activity img;
	
	ExtendedViewPager mViewPager;
	ImageView imgdown,imageshare,imageprev,imagenext;
	TextView tv;
	/**
	 * Static, so every instance of this activity shares it, and the latest onCreate overwrites it.
	 */
	private static String[] arrImagesStrings ;
	int pos;
	String Foldername;
	static Dialog d;
	private int currentPosition = 0;
	private static int LAST_IMAGE_INDEX ;
	private AdView mAdView;
	StringBuilder saveFolderPath ;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Remove title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);
		
		saveFolderPath = new StringBuilder();
		
		// Save folder is the external storage root plus the app name. SaveBackground writes its
		// PNGs here.
		saveFolderPath.append(Environment.getExternalStorageDirectory().toString()).append(File.separator).
        append(getString(R.string.app_name));
		
		mAdView = this.findViewById(R.id.adView);
	    mAdView.loadAd(new AdRequest.Builder().build());
		mViewPager = findViewById(R.id.view_pager);
		imageprev=findViewById(R.id.prev_image);
		imageshare=findViewById(R.id.share_image);
		imagenext=findViewById(R.id.next_image);
		imgdown=findViewById(R.id.setwall_down);
		
		
		// Intent from ListActivity with position in it
		Intent i = getIntent();
		pos= i.getIntExtra("position", 0);
		Foldername = i.getStringExtra("Folder");
		
		arrImagesStrings=listAssetFiles(Foldername);
		
		
		// Instantiate the TouchImageAdapter class defined below
		mViewPager.setAdapter(new TouchImageAdapter());
		// make the grid item position as the current position of the ViewPager
		mViewPager.setCurrentItem(pos);
		
		// index of the last image in the assets folder
		LAST_IMAGE_INDEX = arrImagesStrings.length-1;
		
		Picasso.with(getApplicationContext()).load(Uri.parse("file:///android_asset/" +Foldername+ "/"+ mViewPager)); 
			
		
		
		
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{

			@Override
			public void onPageSelected(int position){
			
			
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2)
			{
				
			}

			@Override
			public void onPageScrollStateChanged(int arg0){
				
				
			}
		});
		
		
		
		imageprev.setOnClickListener(new View.OnClickListener()
		{
		    @Override
		    public void onClick(View v) 
		    {
		        // get the currently displayed image
		        currentPosition = mViewPager.getCurrentItem();
		        
		        // step back one position, wrapping to the last image
		        int posTomove = currentPosition - 1;
		        // Wrap from index 0 to the last index, e.g. with 10 images, 0 goes to 9.
		        if (posTomove < 0) {
		            posTomove = LAST_IMAGE_INDEX ;
		        }

		        // set the ViewPager to the previous image
		        mViewPager.setCurrentItem(posTomove);
		       
		    }
		});
		
		//-----------------------------------------------//
		
		imagenext.setOnClickListener(new View.OnClickListener()
		{
		    @Override
		    public void onClick(View v) 
		    {
		        // get the currently displayed image
		        currentPosition = mViewPager.getCurrentItem();
		        
		        //make a preview of the next image
		        int posTomove = currentPosition + 1;
		    
		        // Wrap from the last index back to 0, e.g. with 10 images, 9 goes to 0.
		        if (currentPosition == LAST_IMAGE_INDEX)
		        {
		        	
		           posTomove=0;
		        }
		        
		        
		        // switch to the next image
		        mViewPager.setCurrentItem(posTomove);
		       
		        
		    }
		});
		
		imageshare.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v){
				// Saves the current page first, then shares the saved file by its path.
				String pathtoimageshare=SaveBackground();
				if (pathtoimageshare == null) {
					return;
				}
				
				 final File imageFileToShare = new File(pathtoimageshare);
			        
			        final Intent intent = new Intent(Intent.ACTION_SEND);
			        intent.setType("image/png");
			        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFileToShare));
			        startActivity(Intent.createChooser(intent, "Share Image"));
			}
			
		});
		
		imgdown.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v){
				// Writes a PNG of what the pager currently shows into the save folder.
				if (SaveBackground() != null) {
					Toast.makeText(ViewPager_Activity.this, "Image Save Sucessfull", Toast.LENGTH_SHORT).show();
				}
			}
			
		});
	}
		
	
	// Adapter class that loads the viewpager
	public class TouchImageAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			// One page per asset file listed in onCreate.
			return arrImagesStrings.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as the key, so an identity check is
			// enough.
			return view == object;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			
			
			// Each page gets a new view. The img field only keeps the last one created.
			img = new TouchImage_Activity(container.getContext());

		
		
			// Get single image from assets folder
			InputStream ims = null;
			try {
				// Names are relative to the folder, so the full asset path joins the two.
				ims = getAssets().open(Foldername+"/"+ arrImagesStrings[position]);
			
			} catch (IOException e) {
				e.printStackTrace();
			}
			Drawable d = Drawable.createFromStream(ims, null);
			try {
				if (ims != null) ims.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			img.setImageDrawable(d);
			container.addView(img, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
			
			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Pairs with the addView in instantiateItem.
			container.removeView((View) object);
		}
	}

	// Returns all file list that are in the assets folder

	private String[] listAssetFiles(String path) {

		String[] list;
		try {
			list = getAssets().list(path);

			if (list.length > 0) {
				System.out.println(list.length);
				return list;
			}
		} catch (IOException e) {
		}

		// Reached when the folder is empty or listing fails, so callers get null.
		return null;
	}
	/**
	 * Captures the pager's current on-screen drawing and scales it to the full display size. It
	 * then saves it as a PNG and returns the absolute path, or null when the file cannot be made.
	 */
	public String SaveBackground()
	{
		
		mViewPager.invalidate();
		// get bitmap from view
		mViewPager.setDrawingCacheEnabled(true);
		mViewPager.buildDrawingCache();

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int mDisplayHeight = metrics.heightPixels;
		int mDisplayWidth = metrics.widthPixels;

		// The copy is made before the cache is disabled below, because disabling discards the
		// cache bitmap.
		Bitmap bm = Bitmap.createScaledBitmap(Bitmap.createBitmap(mViewPager.getDrawingCache()), mDisplayWidth, mDisplayHeight, true);

		mViewPager.setDrawingCacheEnabled(false);

		
		File folder = new File(saveFolderPath.toString());
		if (!folder.isDirectory()) {
			// mkdir creates only the last level. Its parent is the external storage root.
			folder.mkdir();
		}
		FileOutputStream outStream = null;
		// The millisecond timestamp gives each save a distinct name, e.g.
		// Story_Images_<millis>.png.
		String timestamp = String.valueOf(System.currentTimeMillis());
		String fileName ="Story_Images_" + timestamp + ".png";
		try {
			outStream = new FileOutputStream(new File(folder, fileName));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Toast.makeText(this, "Image Save Failed", Toast.LENGTH_SHORT).show();
			return null;
		}

		// compress method used with lossless compress
		bm.compress(Bitmap.CompressFormat.PNG, 100, outStream);
		StringBuilder appenderForPathName = new StringBuilder();
		appenderForPathName.append(saveFolderPath.toString()).append(File.separator).append(fileName);
		try {
			outStream.flush();
			outStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		String[] pathArray = { appenderForPathName.toString() };
        // Asks the media scanner to index the new file so gallery apps can see it. The completion
        // callback does nothing.
        MediaScannerConnection.scanFile(ViewPager_Activity.this,
                pathArray, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {}
                });

		// Same path as the written file: save folder, separator, file name.
		return   appenderForPathName.toString() ;
	}
	
	
}
