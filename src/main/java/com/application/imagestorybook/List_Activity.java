/*
 * Lists the image files of one asset folder as a grid and opens a tapped image in
 * ViewPager_Activity. onCreate takes the folder name from the "Folder" extra, lists that asset
 * folder, wraps each file name in a List_Item and gives the list to ListView_Adapter for the grid.
 * A banner ad is also loaded into the layout's ad view.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mahatmamob.howtodrawinuyasha.R;

import java.io.IOException;
import java.util.ArrayList;

public class List_Activity  extends Activity {
	ArrayList<List_Item> arritem;
	ListView_Adapter objAdapter;
	GridView gridView;
	String Foldername;
	private String[] arrImagesStrings;
	private AdView mAdView;
	private InterstitialAd mInterstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		
		// The title-bar request has to come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.list_activity);
		// Look up the AdView as a resource and load a request.
	    mAdView = this.findViewById(R.id.adView);
	    mAdView.loadAd(new AdRequest.Builder().build());
		
		
		gridView = findViewById(R.id.home_gridview);
		
		arritem= new ArrayList<List_Item>();
		
		
		// Folder names the asset subfolder to show, and it is passed on unchanged to the pager.
		Foldername = getIntent().getStringExtra("Folder");
		arrImagesStrings = listAssetFiles(Foldername);
		// One item per asset name, in listing order, so arritem index i holds arrImagesStrings[i].
		for(int i=0;i<arrImagesStrings.length;i++)
		{
	
			
			List_Item item = new List_Item();
			item.setimg(arrImagesStrings[i]);
			arritem.add(item);
		}
		objAdapter = new ListView_Adapter(this, R.layout.list_item, arritem,Foldername);
		gridView.setAdapter(objAdapter);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            @Override
	            public void onItemClick(AdapterView<?> parent, View v,
	                    int position, long id) {
	               
	                Intent intentdraw = new Intent(getApplicationContext(), ViewPager_Activity.class);
	                // ViewPager_Activity lists the same folder again and uses this grid position
	                // as its starting page, so both sides must see the same asset order.
	                intentdraw.putExtra("position", position);
	                intentdraw.putExtra("Folder", Foldername);
	                Log.e("id",""+Foldername);
	                startActivity(intentdraw);
	            }
	        });

		
	}

	private void reqInters()
	{
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitial.loadAd(adRequest);

	}
	
	private void initInters() {
		mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
		mInterstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				mInterstitial.show();
			}
		});
	}

	/**
	 * Returns the asset names under path, or null when the folder is empty or listing throws an
	 * IOException, which is swallowed.
	 */
	private String[] listAssetFiles(String path) {

        String [] list;
        try {
            list = getAssets().list(path);

            if (list.length > 0) {
                System.out.println(list.length);
                return list;
            }
        } catch (IOException e) {
        }

        return null;
    }
	
	
}
