/*
 * Hosts the cocos2d-x game and routes its requests to ad, offer-wall, analytics, sharing and
 * leaderboard services. When the device supports OpenGL ES 2.0, onCreate stores the activity in
 * the static context, creates the native bridge and copies four ids from nativeGetHash(0) to
 * nativeGetHash(3) into Define. Only after that does it build the AdMob banner, Tapjoy and
 * Leadbolt objects that read those ids. Requests from native code and Tapjoy results arrive as
 * Messages on the static handler, which branches on msg.what and reaches the activity through
 * context, so that field must be set before any message is handled.
 */
package com.dalvevan.funny.zookeeper;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.Leadbolt.AdController;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.umeng.analytics.MobclickAgent;

import net.gree.asdk.api.Leaderboard;
import net.gree.asdk.api.auth.Authorizer;
import net.gree.asdk.api.ui.AsyncErrorDialog;
import net.gree.asdk.api.ui.Dashboard;

import org.apache.http.HeaderIterator;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxRenderer;

public class Zookeeper extends Cocos2dxActivity {
	static {
        System.loadLibrary("game");
    }

	
	/**
	 * Also read by getDeviceID and showResult; it holds whichever instance last ran onCreate on a
	 * device that passed the check.
	 */
	static protected Zookeeper context = null;
	
	private Cocos2dxGLSurfaceView mGLView;
	
	/**
	 * Counts balance-request failures since the last failure toast; it is static, so the count
	 * carries over between messages.
	 */
	static int failCount = 0;
	
	AdView adView = null;
	Tapjoy tapjoy = null;
	private AdController myController = null;
	protected NativeManger nativeManger = null;

	/**
	 * Returns the telephony device id as a number, or -1 when no activity is set or the id does
	 * not parse as a long, for example when it is null or contains letters.
	 */
	public static long getDeviceID(){
		if (context == null) {
			return -1;
		}else{
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String deviceID = tm.getDeviceId();
			try {
				return Long.parseLong(deviceID);
			} catch (Exception e) {
				return -1;
			}
		}
	}
	
	private void initAD(){
		LinearLayout adLayout = (LinearLayout)findViewById(R.id.adlayout);
		adView = new AdView(this, AdSize.BANNER, Define.ADMOB_APPID);
		adLayout.addView(adView);
		adView.loadAd(new AdRequest());
		// The banner starts hidden; the game shows it later through controlAdmob with VISABLE.
		adView.setVisibility(View.INVISIBLE);
	}
	
	private void initTapjoy(){
		tapjoy = new Tapjoy();
		tapjoy.setContext(this);
		tapjoy.setHandler(handler);
		tapjoy.init();
	}
	
	private void initBolt(){
		// Reads the static context, so it relies on onCreate assigning it before this call.
		myController = new AdController(context, Define.LEADBOLT_NOTIFY_ID);
		myController.setAsynchTask(true);
		myController.loadNotification();
	}
	
	private void initNativeManger(){
		nativeManger = new NativeManger();
		nativeManger.setHandler(handler);
	}
	
	// Handler to redirect some result to ui thread
	private static Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == Define.admobHandler) {
				int judge = msg.arg1;
				if (judge == Define.VISABLE) {
					context.adView.setVisibility(View.VISIBLE);
				}else{
					context.adView.setVisibility(View.INVISIBLE);
				}
			}
			if (msg.what == Define.tapjoyHandler) {
				int judge = msg.arg1;
				if (judge == Define.SPENDCOIN) {
					context.tapjoy.spendTapPoints(msg.arg2,msg.obj);
				}else if (judge == Define.GETCOIN) {
					context.tapjoy.getTapPoints();
				}else if (judge == Define.SHOWOFFER) {
					context.tapjoy.showOffers();
				}else if (judge == Define.SPENDCOINFAIL) {
					Toast.makeText(context,(String)msg.obj,Toast.LENGTH_SHORT).show();
				}else if (judge == Define.GETCOINFAIL) {
					// Retries quietly up to five times: failures one to five raise failCount from
					// 0 to 5 and request the balance again, and the sixth shows the toast and
					// resets the count.
					if (failCount == 5) {
						Toast.makeText(context,(String)msg.obj,Toast.LENGTH_SHORT).show();
						failCount = 0;
					}else{
						failCount ++;
						context.tapjoy.getTapPoints();
					}
				}else if (judge == Define.SPENDSUCC) {
					Toast.makeText(context,(String)msg.obj,Toast.LENGTH_SHORT).show();
					if (msg.arg2 == Define.ROMOVEAD) {
						MobclickAgent.onEvent(context, "removead");
					}
					if (msg.arg2 == Define.BLOCKHOLE) {
						MobclickAgent.onEvent(context, "buyblackhole");
					}
				}else if (judge == Define.EARNCOIN) {
					Toast.makeText(context,(String)msg.obj,Toast.LENGTH_SHORT).show();
				}else if (judge == Define.SETCOIN) {
					// The balance is scaled by 100 before it reaches the game, so 12 Tapjoy points
					// become 1200; obj holds the spend type, or INITVALUE after a plain balance
					// update.
					context.nativeManger.nativeSetPoint((Integer)msg.obj, msg.arg2*100);
				}
			}
			if (msg.what == Define.shareHandler) {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.shareText)+Define.APPURL);
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.shareSubject));
				context.startActivity(Intent.createChooser(sharingIntent,"Share using"));
			}
			if (msg.what == Define.closeHandler) {
				context.closeOptionLocal();
			}
			if (msg.what == Define.statHandler) {
				String events = (String)msg.obj;
				// Limit -1 keeps trailing empty pieces, so "level:" still yields an empty value
				// instead of failing on index 1.
				String event = events.split(":", -1)[0];
				String value = events.split(":", -1)[1];
				MobclickAgent.onEvent(context, event, value);
			}
			if (msg.what == Define.toastHandler) {
				String value = (String)msg.obj;
				// msg.obj must name a string resource, because getIdentifier gives 0 for an
				// unknown name and getString then throws.
				int resID = context.getResources().getIdentifier(value, "string", context.getPackageName());
				Toast.makeText(context,context.getString(resID),Toast.LENGTH_SHORT).show();
			}
			if (msg.what == Define.leaderboardHandler) {
				if (Authorizer.isAuthorized()) {
					context.setHighScore(msg.arg1);
					if (AsyncErrorDialog.shouldShowErrorDialog(context)) {
						new AsyncErrorDialog(context).show();
					}else{
						Dashboard.launch(context);						
					}
				}else{
					// The score is kept in hs because the authorize callback runs later and
					// submits it after login.
					context.hs = msg.arg1;
					Authorizer.authorize(context, new Authorizer.AuthorizeListener() {
						@Override
						public void onAuthorized() {
							success("login");
							context.setHighScore(context.hs);
							if (AsyncErrorDialog.shouldShowErrorDialog(context)) {
								new AsyncErrorDialog(context).show();
							}else{
								Dashboard.launch(context);
							}
						}
						
						@Override
						public void onError() {
							error("login");
						}
						
						@Override
						public void onCancel() {
							cancel("login");
						}
					}, new Authorizer.UpdatedLocalUserListener() {
						
						@Override
						public void onUpdateLocalUser() {
							userupdate("login");
						}
					});
				}
			}
			if (msg.what == Define.highScoreHandler) {
				context.setHighScore(msg.arg1);
			}
		};
	};
		
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		// check weather support gles2.0
		if (detectOpenGLES20()) {
			
			super.setPackageName(getApplication().getPackageName());
			setContentView(R.layout.main);		
			context = this;
			
			initNativeManger();
			// The bridge must exist before these calls, and the ids must be in Define before
			// initAD, initTapjoy and initBolt read them.
			Define.ADMOB_APPID = nativeManger.nativeGetHash(0);
			Define.TAPJOY_APPID = nativeManger.nativeGetHash(1);
			Define.TAPJOY_KEY = nativeManger.nativeGetHash(2);
			Define.LEADBOLT_NOTIFY_ID = nativeManger.nativeGetHash(3);
			
			initAD();
			initTapjoy();
			initBolt();

			// Builds the exit dialog that closeOptionLocal later shows.
			initEndDiag();
			
	        mGLView = (Cocos2dxGLSurfaceView) findViewById(R.id.surfaceView);
	        // Requests an ES 2.0 context, matching the check above.
	        mGLView.setEGLContextClientVersion(2);
			mGLView.setCocos2dxRenderer(new Cocos2dxRenderer());
			
			// A user who is already authorized gets the login success toast at startup.
			if (Authorizer.isAuthorized()) {
				success("login");
			}
		}else {
			Log.d("activity", "don't support gles2.0");
			finish();
		}	       
	}

	@Override
	protected void onPause() {
		super.onPause();
        mGLView.onPause();
        MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
        mGLView.onResume();
        MobclickAgent.onResume(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Submits only positive scores and only while authorized; the outcome is only printed.
	 */
	final void setHighScore(int score) {
			if (score > 0 && Authorizer.isAuthorized()) {
				Leaderboard.createScore("10001207",score, new Leaderboard.SuccessListener() {
					
					@Override
					public void onSuccess() {
						System.out.println("set hs success");
					}
					
					@Override
					public void onFailure(int statusCode, HeaderIterator headerIterator, String response) {
						System.out.println("set hs fail "+response);
					}
				});
			}
	}
	
	// Show success result of features
	static void success(String feature) {
		showResult(feature, "success");
	}

	// Show error result of features
	static void error(String feature) {
		showResult(feature, "error");
	}
	
	// Show cancel result of features
		static void cancel(String feature) {
			showResult(feature, "cancel");
		}
	
	// Show user update result of features
		static void userupdate(String feature) {
			showResult(feature, " userupdate");
		}

	private static void showResult(String feature, String result) {
		Toast.makeText(context,feature+" "+result, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Holds the score while login is pending; see the leaderboard branch of the handler.
	 */
	public int hs = 0;
	
	private boolean detectOpenGLES20() {
		ActivityManager am = (ActivityManager)getSystemService(ACTIVITY_SERVICE);
        ConfigurationInfo info = am.getDeviceConfigurationInfo();
        // reqGlEsVersion keeps the major version in its upper 16 bits, so 0x20000 means 2.0;
        // builds whose fingerprint starts with generic pass whatever the version.
        return (info.reqGlEsVersion >= 0x20000 || Build.FINGERPRINT.startsWith("generic"));
	}
	
	AlertDialog.Builder exitBuilder = null;
	
	/**
	 * initEndDiag must have run first, otherwise exitBuilder is still null.
	 */
	final void closeOptionLocal() {
		exitBuilder.show();
	}
	
	private void initEndDiag(){
		// Choice 0 opens the store page, 1 closes the dialog and 2 ends the process with
		// System.exit; the list opens with choice 0 checked.
		final CharSequence[] items = {getResources().getString(R.string.exitRank),getResources().getString(R.string.exitCancel),getResources().getString(R.string.exitExit)};
		
		exitBuilder = new AlertDialog.Builder(this);
		exitBuilder.setTitle(R.string.exitTitle);
		exitBuilder.setIcon(R.drawable.icon);
		exitBuilder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int item) {
		    	if (item == 0) {
		    		Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(Define.MARKETURL));
		    		startActivity(intent); 
				}
		    	if (item == 1) {
		    		dialog.cancel();				
				}
		    	if (item == 2) {
		    		// exit
		    		System.exit(0);
				}
		        }
		});
	}
}
