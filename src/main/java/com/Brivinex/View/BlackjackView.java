package com.Brivinex.View;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import casino.jennajameson.blackjack.R;

import com.Brivinex.Controller.Controller;
import com.Brivinex.Model.Deck;
import com.Brivinex.Model.GameHand;
import com.Brivinex.Other.SoundManager;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The game table screen. Every button reports to onClick, which hands the action to the Controller
 * created at the end of onCreate.
 */
public class BlackjackView extends Activity implements View.OnClickListener {
public int i=0;
public SoundManager mSoundManager;
public Controller controlViewObject;
public Deck deck;
public GameHand dealerHand, playerHand;
public Timer timer, timer2;

//initialize all buttons
public ImageButton Hit1; //initiates a hit from the player when clicked
public ImageButton Stand1; //player stands
public ImageButton Double1;//allows player to double their current bet
public ImageButton Deal1; //initializes the deal
public ImageButton Ibet; //allows player to increment their bet
public ImageButton Dbet; //allows player to decrement their bet

//player message holder
public TextView message;
public TextView playerArea;
public TextView dealerArea;

//displays player and dealer's hand values
public TextView playerCard;
public TextView dealerCard;

public TextView bet;
//ante up
public TextView ini;

//used for dealing player/dealer cards
public ImageView[] dimages = new ImageView[6];
/**
 * Both arrays hold 6 slots, but onCreate fills only indices 1 to 5. Index 0 stays null, so each
 * hand shows at most five card images.
 */
public ImageView[] pimages = new ImageView[6];

//card images per suit, index 0 is the face-down card
public int[] clubs = {R.drawable.closed, R.drawable.club1, R.drawable.club2, R.drawable.club3, R.drawable.club4,
        R.drawable.club5, R.drawable.club6, R.drawable.club7, R.drawable.club8, R.drawable.club9, R.drawable.club10,
        R.drawable.club11, R.drawable.club12, R.drawable.club13};
/**
 * Index 0 of each suit is the face-down image, and indices 1 to 13 follow the drawable numbers.
 * For example, diamonds[12] is diamond12, so a rank from 1 to 13 indexes the array directly.
 */
public int[] diamonds = {R.drawable.closed, R.drawable.diamond1, R.drawable.diamond2, R.drawable.diamond3,
        R.drawable.diamond4, R.drawable.diamond5, R.drawable.diamond6, R.drawable.diamond7, R.drawable.diamond8,
        R.drawable.diamond9, R.drawable.diamond10, R.drawable.diamond11, R.drawable.diamond12, R.drawable.diamond13};
public int[] hearts = {R.drawable.closed, R.drawable.heart1, R.drawable.heart2, R.drawable.heart3,
        R.drawable.heart4, R.drawable.heart5, R.drawable.heart6, R.drawable.heart7, R.drawable.heart8,
        R.drawable.heart9, R.drawable.heart10, R.drawable.heart11, R.drawable.heart12, R.drawable.heart13};
public int[] spades = {R.drawable.closed, R.drawable.spade1, R.drawable.spade2, R.drawable.spade3,
        R.drawable.spade4, R.drawable.spade5, R.drawable.spade6, R.drawable.spade7, R.drawable.spade8,
        R.drawable.spade9, R.drawable.spade10, R.drawable.spade11, R.drawable.spade12, R.drawable.spade13};

/** Called when the activity is first created. */

@Override //overrides method within Android framework
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main3);
    ImageView image = (ImageView) findViewById(R.id.widget0); 
    // The timer tasks read this background back with getBackground() and cast it to
    // AnimationDrawable, so this resource must be a frame animation or those casts fail.
    image.setBackgroundResource(R.anim.simple_animation);
    // Each Timer runs its task once on its own non-daemon thread. The first starts the animation
    // after 1000 ms and the second stops it after 100000 ms (100 seconds). onDestroy cancels both.
    timer = new Timer(false);
    timer.schedule(new StartAnimationRoutine(),1000);
    timer2 = new Timer(false);
    timer2.schedule(new StopAnimationRoutine(), 100000);
    
    //Hit for player
    Hit1 = (ImageButton) findViewById(R.id.Hit1);
    Hit1.setImageResource(R.drawable.hit);
    Hit1.setOnClickListener(this);
    // Hit, Stand and Double start invisible while Deal is left visible, so at launch only Deal and
    // the bet buttons can be pressed.
    Hit1.setVisibility(View.INVISIBLE);
    
    //Stand for player
    Stand1 = (ImageButton) findViewById(R.id.Stand1);
    Stand1.setImageResource(R.drawable.stand);
    Stand1.setOnClickListener(this);
    Stand1.setVisibility(View.INVISIBLE);
    
    //Double down for player
    Double1 = (ImageButton) findViewById(R.id.Double1);
    Double1.setImageResource(R.drawable.doubled);
    Double1.setOnClickListener(this);
    Double1.setVisibility(View.INVISIBLE);
    
    //Both players are dealt
    Deal1 = (ImageButton) findViewById(R.id.Deal1);
    Deal1.setImageResource(R.drawable.deal);
    Deal1.setOnClickListener(this); 
    
        
    //Text messages
    message = (TextView) findViewById(R.id.message);
    playerArea = (TextView) findViewById(R.id.playerArea);
    dealerArea = (TextView) findViewById(R.id.dealerArea);
        
    //Player and Dealer Hand values
    playerCard = (TextView) findViewById(R.id.playerCards);
    dealerCard = (TextView) findViewById(R.id.dealerCards);

        
    //Player and Dealer cards
    dimages[1] = (ImageView) findViewById(R.id.dimage1);
    dimages[2] = (ImageView) findViewById(R.id.dimage2);
    dimages[3] = (ImageView) findViewById(R.id.dimage3);
    dimages[4] = (ImageView) findViewById(R.id.dimage4);
    dimages[5] = (ImageView) findViewById(R.id.dimage5);
    pimages[1] = (ImageView) findViewById(R.id.pimage1);
    pimages[2] = (ImageView) findViewById(R.id.pimage2);
    pimages[3] = (ImageView) findViewById(R.id.pimage3);
    pimages[4] = (ImageView) findViewById(R.id.pimage4);
    pimages[5] = (ImageView) findViewById(R.id.pimage5);
        
        
    //Bet related buttons
    bet = (TextView) findViewById(R.id.betini);
    ini = (TextView) findViewById(R.id.ini);
    
        
    Ibet = (ImageButton) findViewById(R.id.Ibet);
    // Ibet and Dbet get no setImageResource call, so they show whatever image the layout gives
    // them.
    Ibet.setOnClickListener(this);
    
    Dbet = (ImageButton) findViewById(R.id.Dbet);
    Dbet.setOnClickListener(this);
    

    // put your ad unit id here
    String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    // Create an ad.
    AdView adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);

    // Add the AdView to the view hierarchy. The view will have no size
    // until the ad is loaded.
    LinearLayout layout = (LinearLayout)findViewById(R.id.adSpace);
    layout.addView(adView);
    
    // Initiate a generic request to load it with an ad.
    AdRequest request = new AdRequest();

    adView.loadAd(request);
    
    // The Controller is built last, so every view field above is already assigned before it
    // receives this activity.
    controlViewObject = new Controller(this);
    
}//end of onCreate()
/**
 * One listener serves all six buttons and dispatches on the view id. Ids not listed fall to
 * default and are ignored.
 */
@Override
public void onClick(View v) { //method called when any event occurs


    //will handle button click events
    switch (v.getId()){
    case R.id.Hit1:
    controlViewObject.doHit();
    break;
    case R.id.Stand1:
    controlViewObject.doStand();
    
    break;
    case R.id.Double1:
    controlViewObject.doDoubleDown();
    
    break;
    case R.id.Deal1:
    controlViewObject.deal();
    
    break;
    case R.id.Ibet:
    controlViewObject.doBetIncrease();
    
    break;
    case R.id.Dbet:
    controlViewObject.doBetDecrease();
    
    break;
    //How did we get here?
    default: ;
    
    }
}//end of onClick(View v)

@Override
protected void onDestroy() {
    super.onDestroy();
    timer.cancel();
    timer2.cancel();
}

/**
 * Runs once on the first Timer's thread. On the UI thread it looks up widget0 again and starts the
 * frame animation set as its background in onCreate.
 */
class StartAnimationRoutine extends TimerTask {
     

     public void run() {

       runOnUiThread(new Runnable() { public void run() {
       ImageView img = (ImageView) findViewById(R.id.widget0);
       AnimationDrawable frameAnimation = (AnimationDrawable) img.getBackground();
       frameAnimation.start();
       }});

        }
    }

/**
 * Runs once on the second Timer's thread and stops the same animation on the UI thread.
 */
class StopAnimationRoutine extends TimerTask {

     public void run() {

       runOnUiThread(new Runnable() { public void run() {
       ImageView img = (ImageView) findViewById(R.id.widget0);
       AnimationDrawable frameAnimation = (AnimationDrawable) img.getBackground();
       frameAnimation.stop();
       }});

        }
  
  }

}//end of BlackjackView class
