/*
 * Carries requests from the game's native code to the Android UI thread. Each private static
 * javaNative method forwards to a public static sender. The sender packs the request into a
 * Message whose what is a Define handler code, puts the arguments in arg1, arg2 or obj, and posts
 * it to the shared static handler. The two native methods go the other way: they set the game's
 * points and fetch the id strings the activity stores in Define. setHandler must run before any
 * sender does, because every sender calls sendMessage on that handler.
 */
package com.dalvevan.funny.zookeeper;

import android.os.Handler;
import android.os.Message;

public class NativeManger {
	public native boolean nativeSetPoint(int type,int point);
	public native String nativeGetHash(int judge);
	
	/**
	 * Static, so setHandler on any instance replaces the handler for every caller; it stays null
	 * until the first setHandler call.
	 */
	static private Handler handler = null;
	
	public void setHandler(Handler handler){
		NativeManger.handler = handler;
	}
	
	private static void javaNativeGetOffers(){
		showOffer();
	}
	
	private static void javaNativeGetPoint(){
		getCoin();
	}
	
	private static void javaNativeSpendPoint(int type, int point){
		spendCoin(type, point);
	}
	
	private static void javaNativeControlAdmob(int isVisable){
		controlAdmob(isVisable);
	}
	
	private static void javaNativeShareApp(){
		shareApp();
	}
	
	private static void javaNativeCloseOption(){
		closeOption();
	}
	
	private static void javaNativeStatEvent(String oneEvent,String eventValue){
		statEvent(oneEvent, eventValue);
	}
	
	private static void javaNativeToast(String key){
		toast(key);
	}
	
	private static long javaNativeGetDeviceID(){
		return Zookeeper.getDeviceID();
	}
	
	private static void javaNativeGetVideo(){
		getVideo();
	}
	
	private static void javaNativeLeaderboard(int hs){
		leaderboard(hs);
	}
	
	private static void javaNativeHS(int hs){
		highScore(hs);
	}
	
	private static void javaNativeSmartWall(){
		smartWall();
	}
	
	/**
	 * status goes in arg1; the handler shows the banner only for VISABLE (0) and hides it for any
	 * other value.
	 */
	public static void controlAdmob(int status){
		Message message = new Message();
		message.what = Define.admobHandler;
		message.arg1 = status;
		handler.sendMessage(message);
	}
	
	/**
	 * point travels in arg2, and type is boxed into obj as an Integer; the handler passes it to
	 * Tapjoy.spendTapPoints, which casts it back.
	 */
	public static void spendCoin(int type,int point){
		Message message = new Message();
		message.what = Define.tapjoyHandler;
		message.arg1 = Define.SPENDCOIN;
		message.arg2 = point;
		message.obj = type;
		handler.sendMessage(message);
	}
	
	public static void getCoin(){
		Message message = new Message();
		message.what = Define.tapjoyHandler;
		message.arg1 = Define.GETCOIN;
		handler.sendMessage(message);
	}
	
	public static void showOffer(){
		Message message = new Message();
		message.what = Define.tapjoyHandler;
		message.arg1 = Define.SHOWOFFER;
		handler.sendMessage(message);
	}
	
	public static void shareApp(){
		Message message = new Message();
		message.what = Define.shareHandler;
		handler.sendMessage(message);
	}
	
	public static void closeOption(){
		Message message = new Message();
		message.what = Define.closeHandler;
		handler.sendMessage(message);
	}
	
	/**
	 * Joins both strings with a colon, which the handler splits again: "level" and "3" become
	 * "level:3" and are read back as event "level" with value "3".
	 */
	public static void statEvent(String oneEvent,String eventValue){
		Message message = new Message();
		message.what = Define.statHandler;
		message.obj = oneEvent +":"+eventValue;
		handler.sendMessage(message);
	}
	
	/**
	 * key is the name of a string resource, which the handler resolves to text when it shows the
	 * toast.
	 */
	public static void toast(String key){
		Message message = new Message();
		message.what = Define.toastHandler;
		message.obj = key;
		handler.sendMessage(message);
	}
	
	public static void getVideo(){
		Message message = new Message();
		message.what = Define.videoHandler;
		handler.sendMessage(message);
	}
	
	public static void leaderboard(int hs){
		Message message = new Message();
		message.what = Define.leaderboardHandler;
		message.arg1 = hs;
		handler.sendMessage(message);
	}
	
	public static void highScore(int hs){
		Message message = new Message();
		message.what = Define.highScoreHandler;
		message.arg1 = hs;
		handler.sendMessage(message);
	}
	
	public static void smartWall(){
		Message message = new Message();
		message.what = Define.smartWallHandler;
		handler.sendMessage(message);
	}
}
