package com.Brivinex.View;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import casino.jennajameson.blackjack.R;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Entry screen with a banner and two buttons. Play opens BlackjackView and Exit closes this
 * screen.
 */
public class start extends Activity implements View.OnClickListener {
     ImageButton Start;
     ImageButton Exit;
     
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
     // put your ad unit id here
        String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";

        // Create an ad.
        AdView adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);

        // Add the AdView to the view hierarchy. The view will have no size
        // until the ad is loaded.
        LinearLayout layout = (LinearLayout)findViewById(R.id.adSpace);
        // adSpace must be a LinearLayout or this cast fails.
        layout.addView(adView);
        
        // Initiate a generic request to load it with an ad.
        AdRequest request = new AdRequest();
        adView.loadAd(request);
        
        Start = (ImageButton) findViewById(R.id.begin1);
        Start.setImageResource(R.drawable.play);
        // Start has its own listener instead of this, so the shared onClick only needs the exit
        // case.
        Start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               Intent i = new Intent(v.getContext(), BlackjackView.class);
                startActivity(i);

            } });
        
        Exit = (ImageButton) findViewById(R.id.exit);
        Exit.setImageResource(R.drawable.exit1);
        Exit.setOnClickListener(this);
        
        
        
        
    }
    
    /**
     * finish() closes only this activity.
     */
    void exit(){
	   this.finish();
	   
   }
    
   void doThis(){
	   
   }

   @Override
   public void onClick(View v) { //method called when any event occurs


       //will handle button click events
       switch (v.getId()){
       case R.id.exit:
      exit();
       break;
      
       //How did we get here?
       default: ;
       
       }
	
}
}
