/*
 * Runs a prayer-bead counter screen: each touch on the main layout advances the count of the
 * selected tasbeeh, plays a tick sound, animates a strip of eight beads and writes the new counts
 * to the database row. When the count passes the row's total, the count wraps to zero, the round
 * counter goes up and the phone vibrates. Shared preferences hold the selected row index, the bead
 * colour, the sound choice and the purchase flags. onResume reloads the selected row into the
 * fields and views and rebuilds the sound players, which onPause releases. Locked bead colours
 * open the purchase screen instead of recolouring.
 */
package com.pelmelia.tasbeeh;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmelia.tasbeeh.DataBase.DBHandler;
import com.pelmelia.tasbeeh.DataBase.Tasbeeh;
import com.pelmelia.tasbeeh.utils.TasbeehConstants;
import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.List;

public class TasbeehActivity extends ActionBarActivity {
	private TextView tvTitle, tvArabic, tvEnglish, tvCount, tvTotal,
			tvTasbeehCount;
	private Vibrator alarmVibrator;
	private CheckBox checkBoxSound;
	private int tasbiCounts = 0;
	private int currentTasbiCounts = 99;
	private boolean isSoundEnable = true;
	/**
	 * Taps on the current round; runs 0..total and wraps to 0 on the tap after it reaches total.
	 */
	private int count = 0;
	/**
	 * Taps needed per round; overwritten from the database row in onResume and RefreshAction.
	 */
	private int total = 33;
	/**
	 * Number of completed rounds; increased each time count wraps.
	 */
	private int tasbeehCount = 0;
	private SharedPreferences ibadaPrefs;
	DBHandler db;
	/**
	 * Three players of the same sound, so quick taps can overlap ticks instead of waiting for one
	 * clip to finish.
	 */
	private MediaPlayer mPlayerTasbi, mPlayerTasbiTwo, mPlayerTasbiThree;
	private AdView adView;
	private ImageView imgViewReset;
	int screenWidth, screenHeight;
	RelativeLayout mainRL;
	/**
	 * Nine slot positions for the eight beads; slot i+1 is where bead i slides to on a tap.
	 */
	List<Integer> xArray, yArray;
	IInAppBillingService mService;
	/**
	 * Raw sound used by the players; onResume picks it from the preferences.
	 */
	private int soundRID = R.raw.tasbi_tick_tick;
	/*
	 * ServiceConnection: Java interface which provides a connection between
	 * in-app billing service and app through a set of call-back methods.
	 */
	ServiceConnection mServiceConn = new ServiceConnection() {
		/*
		 * disconnected. Clean up after the connection is dropped.
		 */
		@Override
		public void onServiceDisconnected(ComponentName name) {
			// Dropping the reference makes onDestroy skip unbinding.
			mService = null;
		}

		/*
		 * connection. Keep the billing interface for the app to use.
		 */
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// Turns the raw binder into the billing interface.
			mService = IInAppBillingService.Stub.asInterface(service);
		}
	};

	protected float screenOrientation = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tasbeeh);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		mainRL = (RelativeLayout) findViewById(R.id.activity_tasbeeh);
		
		// Must be set before updateTasbeehBeads, which reads the saved bead colour from it.
		ibadaPrefs = getSharedPreferences(TasbeehConstants.TASBEEH_PREFERENCE_NAME, MODE_PRIVATE);
		WindowManager wm = (WindowManager) getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
		// Needs screenWidth, screenHeight and mainRL set above, because every bead size and
		// position is a share of the screen size.
		updateTasbeehBeads();
		// Look up the AdView as a resource and load a request.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvArabic = (TextView) findViewById(R.id.tvArabic);
		tvEnglish = (TextView) findViewById(R.id.tvEnglish);
		tvCount = (TextView) findViewById(R.id.tvCount);
		tvTotal = (TextView) findViewById(R.id.tvTotal);
		tvTasbeehCount = (TextView) findViewById(R.id.tvTasbeehCount);

		db = new DBHandler(this);
		Log.d("Insert: ", "Inserting ..");
		// True only on the first launch: the rows are seeded, then the flag is saved. Seeding runs
		// before the flag is written, so a failure during seeding leaves the flag unset.
		if (!ibadaPrefs.getBoolean(TasbeehConstants.TFirstTimeRun, false)) {

			databaseSetup();// For database setup
			ibadaPrefs.edit().putBoolean(TasbeehConstants.TFirstTimeRun, true).commit();
			// For calling choose tasbeeh Screen
			Intent i = new Intent(this, TasbeehCounterActivity.class);
			startActivity(i);
		}
		// Bind to the billing service
		Intent serviceIntent = new Intent(
				"com.android.vending.billing.InAppBillingService.BIND");
		serviceIntent.setPackage("com.android.vending");
		// The connection callbacks fill mService once the service binds.
		bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);

	}

	/**
	 * Builds a strip 40% of the screen high starting 40% down, places eight beads on it, applies
	 * the saved colour, refreshes the colour buttons and installs the tap handler that drives all
	 * counting.
	 */
	public void updateTasbeehBeads() {
		RelativeLayout rl = new RelativeLayout(this);
		rl.setLayoutParams(new ViewGroup.LayoutParams(screenWidth,
				(screenHeight * 40) / 100));
		rl.setBackground(getResources().getDrawable(R.drawable.string));
		rl.setY((screenHeight * 40) / 100);
		mainRL.addView(rl);
		// Percentages of the screen width, truncated by integer division. Example for a 1000-pixel
		// width: -130, -40, 60, 160, 270, 650, 770, 890, 1040; the first and last slots sit
		// off-screen.
		xArray = Arrays.asList(-(screenWidth * 13) / 100, -(screenWidth * 4)
				/ 100, (screenWidth * 6) / 100, (screenWidth * 16) / 100,
				(screenWidth * 27) / 100, (screenWidth * 65) / 100,
				(screenWidth * 77) / 100, (screenWidth * 89) / 100,
				(screenWidth * 104) / 100);
		int rlHeight = (screenHeight * 29) / 100;

		// Percentages of 29% of the screen height. Example for a 2000-pixel height: rlHeight 580
		// gives 591, 498, 388, 290, 208, 69, 69, 81, 92.
		yArray = Arrays.asList((rlHeight * 102) / 100, (rlHeight * 86) / 100,
				(rlHeight * 67) / 100, (rlHeight * 50) / 100,
				(rlHeight * 36) / 100, (rlHeight * 12) / 100,
				(rlHeight * 12) / 100, (rlHeight * 14) / 100,
				(rlHeight * 16) / 100);
		// Only eight beads take the nine slots; the ninth slot is just the target of the last
		// bead's slide.
		for (int i = 0; i < 8; i++) {
			ImageView iv = new ImageView(this);
			iv.setImageResource(R.drawable.blue_ball);
			// Square beads 15% of the screen width, so 150 pixels on a 1000-pixel-wide screen.
			iv.setLayoutParams(new ViewGroup.LayoutParams((screenWidth * 15)
					/ 100, (screenWidth * 15) / 100));
			iv.setX(xArray.get(i));
			iv.setY(yArray.get(i));
			// Ids 1 to 8 let changeTasbeehBeadsColor and the tap animation find the beads with
			// findViewById.
			iv.setId(i + 1);
			rl.addView(iv);
		}
		// Needs the beads added above, since it recolours ids 1 to 8; with no saved colour the
		// beads stay blue.
		changeTasbeehBeadsColor(ibadaPrefs.getInt(TasbeehConstants.TKCurrentBall,
				R.drawable.blue_ball));
		updateTasbeehButtons();
		mainRL.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getActionMasked()) {
				// Only the press counts, so holding a finger down or lifting it adds nothing.
				case MotionEvent.ACTION_DOWN:
					Log.d("my touch", "onTouch DOWN");
					++count;
					// The first idle player is started. If the first two are busy, the third is
					// started even while playing.
					if (isSoundEnable) {
						if (mPlayerTasbi != null && !mPlayerTasbi.isPlaying()) {
							mPlayerTasbi.start();
						} else if (mPlayerTasbiTwo != null
								&& !mPlayerTasbiTwo.isPlaying()) {
							mPlayerTasbiTwo.start();
						} else if (mPlayerTasbiThree != null) {
							mPlayerTasbiThree.start();
						}
					}
					// With total 33, taps 1 to 33 show counts 1 to 33; the 34th tap sets count to
					// 0 and tasbeehCount to 1.
					if (count > total) {
						++tasbeehCount;
						count = 0;
						vibrateWarning();
					}
					// The stored selection is offset by one to get the id passed to getTasbeeh.
					// The row is re-read and written back on every tap, keeping its other fields.
					int selectedTasbeehID = ibadaPrefs.getInt(
							TasbeehConstants.TSelectedTasbeeh, 0);
					Tasbeeh selectedTasbeeh = db
							.getTasbeeh(selectedTasbeehID + 1);
					selectedTasbeeh.setCount(count);
					selectedTasbeeh.setTotal(total);
					selectedTasbeeh.setTasbeehCount(tasbeehCount);
					db.updateTasbeeh(selectedTasbeeh);

					tvCount.setText(String.valueOf(count));
					tvTotal.setText(String.valueOf(total));
					tvTasbeehCount.setText(String.valueOf(tasbeehCount));
					
					// Slide each bead towards the position of the next one
					for (int index = 1; index < 9; index++) {
						// Ids 1 to 8 were assigned in the loop above.
						ImageView view = (ImageView) findViewById(index);

						// Moves each bead by the distance to the next slot. A view animation does
						// not change the view's real position, so after 500 ms every bead snaps
						// back, which gives the look of the string moving one bead.
						TranslateAnimation anim = new TranslateAnimation(0, xArray
								.get(index) - xArray.get(index - 1), 0,
								yArray.get(index) - yArray.get(index - 1));
						anim.setDuration(500);
						anim.setRepeatCount(0);
						view.startAnimation(anim);
					}
					break;
				}
				// Consuming every event keeps this listener receiving the rest of the gesture.
				return true;
			}
		});
	}

	/**
	 * Gets the vibrator once and buzzes for one second on a separate thread; any exception from
	 * the vibration is caught and ignored.
	 */
	private void vibrateWarning() {

		// if the alarmVibator is not instantiated then do this for once
		if (alarmVibrator == null) {
			alarmVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		}

		// if the vibrator is definitely there in your device
		if (alarmVibrator != null) {
			Thread threadAlarm = new Thread(new Runnable() {

				@Override
				public void run() {
					try {
						if (alarmVibrator != null) {
							alarmVibrator.vibrate(1000);
						}
					} catch (Exception exception) {
					}
				}
			});
			threadAlarm.start();
		}

	}

	/**
	 * Opens the screen for choosing a tasbeeh; onResume loads the new choice on return.
	 */
	public void TasbeehChangeAction(View view) {
		Intent i = new Intent(this, TasbeehCounterActivity.class);
		startActivity(i);

	}

	/**
	 * Toggles the sound flag and the button icon. The flag is kept only in the field, so each new
	 * instance of the screen starts with sound on.
	 */
	public void VolumeAction(View view) {
		Button btn = (Button) findViewById(R.id.speakerButton);
		if (isSoundEnable) {
			isSoundEnable = false;
			btn.setBackground(getResources().getDrawable(R.drawable.mute));
		} else {
			isSoundEnable = true;
			btn.setBackground(getResources()
					.getDrawable(R.drawable.volume_tasbeeh));
		}

	}

	/**
	 * Zeros the count and rounds of the selected row but keeps its total, then re-reads the row so
	 * the views and fields show what was stored.
	 */
	public void RefreshAction(View view) {
		int selectedTasbeehID = ibadaPrefs.getInt(TasbeehConstants.TSelectedTasbeeh, 0);
		Tasbeeh selectedTasbeeh = db.getTasbeeh(selectedTasbeehID + 1);
		selectedTasbeeh.setCount(0);
		selectedTasbeeh.setTasbeehCount(0);
		db.updateTasbeeh(selectedTasbeeh);
		selectedTasbeeh = db.getTasbeeh(selectedTasbeehID + 1);

		tvTitle.setText(selectedTasbeeh.getTitle());
		tvArabic.setText(selectedTasbeeh.getArabicName());
		tvEnglish.setText(selectedTasbeeh.getEnglishName());
		tvCount.setText(String.valueOf(selectedTasbeeh.getCount()));
		tvTotal.setText(String.valueOf(selectedTasbeeh.getTotal()));
		tvTasbeehCount.setText(String.valueOf(selectedTasbeeh.getTasbeehCount()));

		count = selectedTasbeeh.getCount();
		total = selectedTasbeeh.getTotal();
		tasbeehCount = selectedTasbeeh.getTasbeehCount();

	}

	public void SettingsAction(View view) {
		Intent i = new Intent(this, SettingsActivity.class);
		startActivity(i);

	}

	/**
	 * Shows each bought colour on its button. A flag that is false leaves that button's background
	 * as the layout sets it.
	 */
	public void updateTasbeehButtons() {

		if (ibadaPrefs.getBoolean("com.aimsstudio.bead_1", false)) {
			Button btnWhite = (Button) findViewById(R.id.whiteBall);
			btnWhite.setBackground(getResources().getDrawable(R.drawable.white_ball));
		}

		if (ibadaPrefs.getBoolean("com.aimsstudio.bead_2", false)) {
			Button btnPurple = (Button) findViewById(R.id.purpleBall);
			btnPurple.setBackground(getResources().getDrawable(R.drawable.purple_ball));
		}

		if (ibadaPrefs.getBoolean("com.aimsstudio.bead_3", false)) {
			Button btnBlack = (Button) findViewById(R.id.blackBall);
			btnBlack.setBackground(getResources().getDrawable(R.drawable.black_ball));
		}

		if (ibadaPrefs.getBoolean("com.aimsstudio.bead_4", false)) {
			Button btnRed = (Button) findViewById(R.id.redBall);
			btnRed.setBackground(getResources().getDrawable(R.drawable.red_ball));
		}

		if (ibadaPrefs.getBoolean("com.aimsstudio.bead_5", false)) {
			Button btnOrange = (Button) findViewById(R.id.orangeBall);
			btnOrange.setBackground(getResources().getDrawable(R.drawable.orange_ball));
		}

		if (ibadaPrefs.getBoolean("com.aimsstudio.bead_6", false)) {
			Button btnGreen = (Button) findViewById(R.id.greenBall);
			btnGreen.setBackground(getResources().getDrawable(R.drawable.green_ball));
		}
	}

	/**
	 * Takes a drawable resource id, saves it as the current bead colour and applies it to beads 1
	 * to 8, which must already exist.
	 */
	public void changeTasbeehBeadsColor(int drawableId) {
		ibadaPrefs.edit().putInt(TasbeehConstants.TKCurrentBall, drawableId).commit();
		for (int i = 1; i < 9; i++) {
			ImageView iv = (ImageView) findViewById(i);
			iv.setImageResource(drawableId);
		}
	}

	/**
	 * The extra holds the colour number 1..6 used in buyAllAction and in the switch in onResume.
	 */
	public void moveToPurchaseScreen(int requestBall) {
		Intent i = new Intent(this, BeadPurchaseActivity.class);
		i.putExtra("requestBead", requestBall);
		startActivity(i);
	}

	/**
	 * Blue is always available. Each other colour is applied only if its purchase flag is set;
	 * otherwise the purchase screen opens with that colour's number.
	 */
	public void buyAllAction(View view) {

		switch (view.getId()) {
		case R.id.blueBall:
			this.changeTasbeehBeadsColor(R.drawable.blue_ball);
			break;
		case R.id.whiteBall:
			Boolean whitePurchase = ibadaPrefs.getBoolean(
					"com.aimsstudio.bead_1", false);
			if (whitePurchase) {
				this.changeTasbeehBeadsColor(R.drawable.white_ball);
			} else {
				// Purchase
				moveToPurchaseScreen(1);
			}
			break;
		case R.id.purpleBall:
			Boolean purplePurchase = ibadaPrefs.getBoolean(
					"com.aimsstudio.bead_2", false);
			if (purplePurchase) {
				this.changeTasbeehBeadsColor(R.drawable.purple_ball);
			} else {
				// Purchase
				moveToPurchaseScreen(2);
			}
			break;
		case R.id.blackBall:
			Boolean blackPurchase = ibadaPrefs.getBoolean(
					"com.aimsstudio.bead_3", false);
			if (blackPurchase) {
				this.changeTasbeehBeadsColor(R.drawable.black_ball);
			} else {
				// Purchase
				moveToPurchaseScreen(3);
			}
			break;
		case R.id.redBall:
			Boolean redPurchase = ibadaPrefs.getBoolean("com.aimsstudio.bead_4",
					false);
			if (redPurchase) {
				this.changeTasbeehBeadsColor(R.drawable.red_ball);
			} else {
				// Purchase
				moveToPurchaseScreen(4);
			}
			break;
		case R.id.orangeBall:
			Boolean orangePurchase = ibadaPrefs.getBoolean(
					"com.aimsstudio.bead_5", false);
			if (orangePurchase) {
				this.changeTasbeehBeadsColor(R.drawable.orange_ball);
			} else {
				// Purchase
				moveToPurchaseScreen(5);
			}
			break;
		case R.id.greenBall:
			Boolean greenPurchase = ibadaPrefs.getBoolean(
					"com.aimsstudio.bead_6", false);
			if (greenPurchase) {
				this.changeTasbeehBeadsColor(R.drawable.green_ball);
			} else {
				// Purchase
				moveToPurchaseScreen(6);
			}
			break;

		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_tasbeeh, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed here without any further action.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Pick the counter sound from the preferences, the first one by default.
		int selectedSound = ibadaPrefs.getInt(TasbeehConstants.TASBI_SOUND, 1);
		// Values 1 to 4 choose a sound. Any other value keeps the previous soundRID, which starts
		// as the first sound.
		switch (selectedSound) {
		case 1:
			soundRID=R.raw.tasbi_tick_tick;
			break;
		case 2:
			soundRID=R.raw.tasbi_tip_1;
			break;
		case 3:
			soundRID=R.raw.tasbeeh_sound_3;
			break;
		case 4:
			soundRID=R.raw.tasbeeh_sound_4;
			break;
		}

		// Rebuilt on every resume because onPause releases them, and so a sound changed in
		// settings takes effect.
		mPlayerTasbi = MediaPlayer.create(this, soundRID);

		mPlayerTasbiTwo = MediaPlayer.create(this, soundRID);

		mPlayerTasbiThree = MediaPlayer.create(this, soundRID);

		// Reloads the selected row so the fields carry on from the stored counts after any other
		// screen changed the selection or the values.
		int selectedTasbeehID = ibadaPrefs.getInt(TasbeehConstants.TSelectedTasbeeh, 0);
		Tasbeeh selectedTasbeeh = db.getTasbeeh(selectedTasbeehID + 1);

		tvTitle.setText(selectedTasbeeh.getTitle());
		tvArabic.setText(selectedTasbeeh.getArabicName());
		tvEnglish.setText(selectedTasbeeh.getEnglishName());
		tvCount.setText(String.valueOf(selectedTasbeeh.getCount()));
		tvTotal.setText(String.valueOf(selectedTasbeeh.getTotal()));
		tvTasbeehCount.setText(String.valueOf(selectedTasbeeh.getTasbeehCount()));

		count = selectedTasbeeh.getCount();
		total = selectedTasbeeh.getTotal();
		tasbeehCount = selectedTasbeeh.getTasbeehCount();
		// Buttons unlocked on the purchase screen show their colour when this screen returns.
		updateTasbeehButtons();
		
		if(ibadaPrefs.getBoolean("BallPurchaseSuccessfully", false)){
			// The flag is cleared first, so the recolour happens only once per purchase.
			ibadaPrefs.edit().putBoolean("BallPurchaseSuccessfully", false).commit();
			// Reads the literal key as a colour number: 1 to 6 match the purchase numbers, and 7
			// (also the default when nothing is saved) means blue.
			switch (ibadaPrefs.getInt("TKCurrentBall",7)) {
			case 1:
				changeTasbeehBeadsColor(R.drawable.white_ball);
				break;
			case 2:
				changeTasbeehBeadsColor(R.drawable.purple_ball);
				break;
			case 3:
				changeTasbeehBeadsColor(R.drawable.black_ball);
				break;
			case 4:
				changeTasbeehBeadsColor(R.drawable.red_ball);
				break;
			case 5:
				changeTasbeehBeadsColor(R.drawable.orange_ball);
				break;
			case 6:
				changeTasbeehBeadsColor(R.drawable.green_ball);
				break;
			case 7:
				changeTasbeehBeadsColor(R.drawable.blue_ball);
				break;
			// Any other number leaves the bead colour unchanged.
			default:
				break;
			}
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		// The players are made again in onResume.
		for (MediaPlayer player : new MediaPlayer[] { mPlayerTasbi, mPlayerTasbiTwo, mPlayerTasbiThree }) {
			// Every player created in onResume is released here.
			if (player != null) {
				player.release();
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unbinds only when the connection callback has set mService.
		if (mService != null) {
			unbindService(mServiceConn);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Seeds the rows on the first run. The order of the calls is the order of the rows, and the
	 * screen looks rows up by the selected index plus one. Each row gets an empty third string and
	 * the same numeric values (33, 0, 0, 0.00F).
	 */
	public void databaseSetup() {
		db.addTasbeeh(new Tasbeeh("la\u00a0ila-ha\u00a0il-lallah",
				"\u0644\u0627 \u0625\u0644\u0647 \u0625\u0644\u0627 \u0627\u0644\u0644\u0647", "", 33, 0, 0, 0.00F));

		db.addTasbeeh(new Tasbeeh("la\u00a0ila-ha\u00a0il-lallah  Muhammadur Rasulullah",
				"\u0644\u0627 \u0625\u0644\u0647 \u0625\u0644\u0627 \u0627\u0644\u0644\u0647 \u0645\u062d\u0645\u062f \u0631\u0633\u0648\u0644 \u0627\u0644\u0644\u0647", "", 33, 0, 0,
				0.00F));

		db.addTasbeeh(new Tasbeeh("Allahuakbar",
				"\u0627\u064e\ufedf\ufee0\ufeea\u064f \u0623\u064e\ufedb\u0652\ufe92\u0640\u064e\ufeae\u064f",
				"", 33, 0, 0, 0.00F));

		db.addTasbeeh(new Tasbeeh("YA-WAHHABU", "\u064a\u0627 \u0648\u064e\u0647\u0627\u0628",
				"", 33, 0, 0, 0.00F));

		db.addTasbeeh(new Tasbeeh("Ya-Razzaqu", "\u0627\u0644\u0631\u0632\u0627\u0642",
				"", 33, 0, 0, 0.00F));

		db.addTasbeeh(new Tasbeeh("Ya-Lateefo", "\u06cc\u064e\u0627\u0644\u064e\u0637\u0650\u06cc\u0652\u0641\u064f",
				"", 33, 0, 0, 0.00F));

		db.addTasbeeh(new Tasbeeh(
				"La Holl Wala Qoowateh Ilaha BillAllahe",
				"\u0644\u0627 \u062d\u064e\u0648\u0652\u0644\u064e \u0648\u064e \u0644\u0627 \u0642\u064f\u0648\u064e\u0651\u0629\u064e \u0627\u0650\u0644\u064e\u0651\u0627 \u0628\u0650\u0627\u0644\u0644\u0651\u0647\u0650",
				"", 33, 0, 0, 0.00F));

		db.addTasbeeh(new Tasbeeh("Ya-Allaho", "\u064a\u0627 \u0627\u0644\u0644\u0647",
				"", 33, 0, 0, 0.00F));

		db.addTasbeeh(new Tasbeeh("Ali-ul-Azim", "\u0627\u0644\u0639\u0644\u064a \u0627\u0644\u0639\u0638\u064a\u0645", "", 33, 0,
				0, 0.00F));

		db.addTasbeeh(new Tasbeeh("Bismillah AhirRahman NirRahim",
				"\u0628\u0633\u0645 \u0627\u0644\u0644\u0647 \u0627\u0644\u0631\u062d\u0645\u0646 \u0627\u0644\u0631\u062d\u064a\u0645", "", 33, 0, 0, 0.00F));

		db.addTasbeeh(new Tasbeeh("Al-Khabiro", "\u0627\u0644\u062e\u0628\u064a\u0631", "", 33, 0, 0,
				0.00F));

		db.addTasbeeh(new Tasbeeh("Ya-Zool-Jalale Val Ikram",
				"\u06cc\u0627 \u0630\u0648\u0627\u0644\u062c\u0644\u0627\u0644 \u0648\u0627\u0644\u0627\u06a9\u0631\u0627\u0645", "", 33, 0, 0, 0.00F));

		db.addTasbeeh(new Tasbeeh("Ya-Awwalo", "\u06cc\u0627 \u0627\u0648\u0644", "", 33, 0,
				0, 0.00F));

		db.addTasbeeh(new Tasbeeh(
				"La Ilaha IllAllah Anta Subhanka Inni Kuntoo Min-al-Zalamin",
				"\u0644\u0627 \u0625\u0644\u0647\u064e \u0625\u0644\u0627 \u0623\u0646\u062a\u064e \u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e\u0643\u064e \u0625\u0650\u0646\u0650\u0651\u064a \u0643\u064f\u0646\u0652\u062a\u064f \u0645\u0650\u0646\u064e \u0627\u0644\u0638\u0651\u0627\u0644\u0650\u0645\u0650\u064a\u0652\u0646\u064e",
				"", 33, 0, 0, 0.00F));

		db.addTasbeeh(new Tasbeeh("Astaghfur-Allah", "\u0623\u0633\u062a\u063a\u0641\u0631 \u0627\u0644\u0644\u0647",
				"", 33, 0, 0, 0.00F));

		db.addTasbeeh(new Tasbeeh("Al-Mojeebo", "\u06cc\u0627 \u0645\u062c\u06cc\u0628",
				"", 33, 0, 0, 0.00F));

		db.addTasbeeh(new Tasbeeh(
				"Inna Nahnoo Nazlna-alzikra wa Inna Lahoo La hafizoon",
				"\u0625\u0650\u0646\u064e\u0651\u0627 \u0646\u064e\u062d\u0652\u0646\u064f \u0646\u064e\u0632\u064e\u0651\u0644\u0652\u0646\u064e\u0627 \u0627\u0644\u0630\u0650\u0651\u0643\u0652\u0631\u064e \u0648\u064e\u0625\u0650\u0646\u064e\u0651\u0627 \u0644\u064e\u0647\u064f \u0644\u064e\u062d\u064e\u0627\u0641\u0650\u0638\u064f\u0648\u0646\u064e",
				"", 33, 0, 0, 0.00F));

		db.addTasbeeh(new Tasbeeh("Ya-Ra'oofo", "\u06cc\u0627 \u0631\u0624\u0648\u0641",
				"", 33, 0, 0, 0.00F));

		db.addTasbeeh(new Tasbeeh("Subhan'Allah", "\u0633\u0628\u062d\u0627\u0646 \u0627\u0644\u0644\u0647",
				"", 33, 0, 0, 0.00F));

		db.addTasbeeh(new Tasbeeh("ya wadoodo ya lateefu",
				"\u06cc\u064e\u0627\u0644\u064e\u0637\u0650\u06cc\u0652\u0641\u064f \u00a0\u06cc\u064e\u0627\u0648\u064e\u062f\u064f\u0648\u0652\u062f\u064f", "", 33, 0, 0,
				0.00F));

	}

}
