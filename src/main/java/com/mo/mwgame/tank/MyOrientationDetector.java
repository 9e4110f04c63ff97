/*
 * Follows device tilt and switches the activity between landscape and reverse landscape. A reading
 * of -1 forces landscape. Readings strictly within 10 degrees of 90 request reverse landscape, and
 * those within 10 degrees of 270 request landscape. Readings near 0 or 180, and those outside
 * every window, leave the orientation unchanged.
 */
package com.mo.mwgame.tank;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.OrientationEventListener;

public class MyOrientationDetector extends OrientationEventListener {
     
    public MyOrientationDetector(Context context) {
        super(context);
    }

    public MyOrientationDetector(Context context,int rate) {
        super(context, rate);
    }

    @Override
    public void onOrientationChanged(int orientation) {
    	
    	Log.i("MyOrientationDetector","onOrientationChanged:"+orientation);
    	MainActivity.activity.getWindowManager().getDefaultDisplay().getOrientation();
    	if(orientation==-1){
    		MainActivity.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    	}else {
    		int degree=0;
    		// Example: 85 falls in the 90 window and selects reverse landscape, while 45 falls in
    		// no window and returns early.
    		if (orientation>350||orientation<10) {
    			//          0˚
    			degree=0;
    		}else if(orientation>80&&orientation<100){
    			//          90˚
    			degree=90;
    			
    		}else if(orientation>170&&orientation<190){
    			//          180˚
    			degree=180;
    			
    		}else if(orientation>260&&orientation<280){
    			//          270˚
    			degree=270;
    		}else {
    			return;
    		}
    		
    		if(degree!=0){
    			
    			if(degree==90){
    				//翻转90度
    				MainActivity.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    				
    			}else if(degree==180){
    				//翻转180度
    				
    			}else if(degree==270){
    				//翻转270度
    				MainActivity.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    				
    			}
    		}else{
    			//翻转0度
    		}
    	}
        
    }

}
