/*
 * Shows the splash layout for about two seconds, then closes itself and starts Home_Activity. The
 * wait runs on its own thread, so onCreate returns at once and the screen can draw.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.mahatmamob.howtodrawinuyasha.R;

public class Splash_Activity extends Activity
{
	   @Override
	   protected void onCreate(Bundle savedInstanceState) {
		// Remove title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.splash);

      Thread splashThread = new Thread() {
          @Override
          public void run() {
              try {
                  int waited = 0;
                  // Splash screen pause time
                  while (waited < 2000) {
                      sleep(100);
                      waited += 100;
                  }
                  finish();
                  
                  Intent i = new Intent(getApplicationContext(),Home_Activity.class);
                  startActivity(i);
                  
              } catch (InterruptedException e) {
                  finish();
                  Intent i = new Intent(getApplicationContext(),Home_Activity.class);
                  startActivity(i);
                  
              } catch (Throwable e) {
                  finish(); 
                  
                  Intent i = new Intent(getApplicationContext(),Home_Activity.class);
                  startActivity(i);
                  throw e;
              }
          }
      };
      splashThread.start();
  }

  
}
