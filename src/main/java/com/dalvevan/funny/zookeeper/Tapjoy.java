/*
 * Wraps the Tapjoy SDK for the activity. The activity calls setContext, setHandler and then init,
 * which connects with the ids from Define and registers this object for video and earned-point
 * callbacks. Spend, balance and offer requests arrive from the activity handler. The SDK answers
 * through the notifier methods here, which post tapjoyHandler Messages with a Define result code
 * in arg1 back to that handler. spendType remembers which purchase the last spend was for, so the
 * response callbacks can choose the toast text.
 */
package com.dalvevan.funny.zookeeper;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoySpendPointsNotifier;
import com.tapjoy.TapjoyVideoNotifier;

public class Tapjoy implements TapjoyVideoNotifier,TapjoyEarnedPointsNotifier,
TapjoyNotifier,TapjoySpendPointsNotifier{
	private Context context = null;
	private Handler handler = null;

	private String displayText = "";
	/**
	 * Set when coins are earned, so that the next balance update is labelled as an earn; that
	 * update clears it.
	 */
	private boolean earnedPoints = false;
	private int spendType = Define.INITVALUE;
	
	public void init(){
		TapjoyConnect.requestTapjoyConnect(context, Define.TAPJOY_APPID, Define.TAPJOY_KEY);
		TapjoyConnect.getTapjoyConnectInstance().initVideoAd(this);
		TapjoyConnect.getTapjoyConnectInstance().setEarnedPointsNotifier(this);
	}
	
	public void setContext(Context context){
		this.context = context;
	}
	
	public void setHandler(Handler handler){
		this.handler = handler;
	}
	
	public void spendTapPoints(int point,Object type){
		// type must be an Integer, as NativeManger.spendCoin boxes it; the spend response
		// callbacks later read spendType.
		spendType = (Integer) type;
		TapjoyConnect.getTapjoyConnectInstance().spendTapPoints(point, this);
	}
	
	public void getTapPoints(){
		TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);
	}
	
	public void showOffers(){
		TapjoyConnect.getTapjoyConnectInstance().showOffers();
	}
	
	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		if (earnedPoints) {
			displayText = "earn:" + currencyName + ": " + pointTotal;
			earnedPoints = false;
		} else{
			displayText = currencyName + ": " + pointTotal;
		}
		// give points
		spendType = Define.INITVALUE;
		// SETCOIN carries the point total in arg2 and spendType, now INITVALUE, in obj.
		Message message = new Message();
		message.what = Define.tapjoyHandler;
		message.arg1 = Define.SETCOIN;
		message.arg2 = pointTotal;
		message.obj = spendType;
		handler.sendMessage(message);
	}

	@Override
	public void getUpdatePointsFailed(String error) {
		// The SDK's error text is dropped; on this code the activity handler retries the balance
		// request.
		displayText = context.getString(R.string.GETCOINFAIL);
		Message message = new Message();
		message.what = Define.tapjoyHandler;
		message.arg1 = Define.GETCOINFAIL;
		message.obj = displayText;
		handler.sendMessage(message);
	}

	@Override
	public void earnedTapPoints(int amount) {
		earnedPoints = true;
		displayText = "You've just earned " + amount + " Coins!";
		Message message = new Message();
		message.what = Define.tapjoyHandler;
		message.arg1 = Define.EARNCOIN;
		message.obj = displayText;
		handler.sendMessage(message);
	}

	@Override
	public void getSpendPointsResponse(String currencyName, int pointTotal) {
		// For any other spendType, displayText keeps whatever the last callback left in it.
		if (spendType == Define.BLOCKHOLE) {
			displayText = context.getString(R.string.BUYHOLESUCC);
		}else if (spendType == Define.ROMOVEAD) {
			displayText = context.getString(R.string.RMOVEADSUCC);
		}
		Message message = new Message();
		message.what = Define.tapjoyHandler;
		message.arg1 = Define.SPENDSUCC;
		message.arg2 = spendType;
		message.obj = displayText;
		handler.sendMessage(message);
		// A second message updates the game's coin count with the balance left after the spend.
		message = new Message();
		message.what = Define.tapjoyHandler;
		message.arg1 = Define.SETCOIN;
		message.arg2 = pointTotal;
		message.obj = spendType;
		handler.sendMessage(message);
	}

	@Override
	public void getSpendPointsResponseFailed(String error) {
		// The SDK's error text is shown unless spendType names a known purchase.
		displayText = error;
		if (spendType == Define.BLOCKHOLE) {
			displayText = context.getString(R.string.BUYHOLEFAIL);
		}else if (spendType == Define.ROMOVEAD) {
			displayText = context.getString(R.string.RMOVEADFAIL);
		}
		Message message = new Message();
		message.what = Define.tapjoyHandler;
		message.arg1 = Define.SPENDCOINFAIL;
		message.obj = displayText;
		handler.sendMessage(message);
	}

	@Override
	public void videoReady() {
		// The video callbacks only store text in displayText and post no message.
		displayText = "VIDEO READY!";
	}

	@Override
	public void videoError(int statusCode) {
		switch (statusCode) {
		case 1:
			displayText = "VIDEO ERROR: No SD card or external media storage mounted on device";
			break;
		case 2:
			displayText = "VIDEO ERROR: Network error on init videos";
			break;
		case 3:
			displayText = "VIDEO ERROR: Error playing video";
		default:
			break;
		}
	}

	@Override
	public void videoComplete() {
		displayText = "VIDEO COMPLETE!";
	}
}
