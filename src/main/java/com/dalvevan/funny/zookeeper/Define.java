/*
 * Shared constants and startup-filled ids that the native bridge, the Tapjoy wrapper and the
 * activity all read; the message codes here are the only link between the sender of a Message and
 * the branch of the activity handler that receives it.
 */
package com.dalvevan.funny.zookeeper;

public class Define {
	/**
	 * These four are assigned in Zookeeper.onCreate from nativeGetHash(0) to nativeGetHash(3),
	 * and stay null until then; BootReceiver also assigns LEADBOLT_NOTIFY_ID.
	 */
	protected static String ADMOB_APPID;
	protected static String TAPJOY_APPID;
	protected static String TAPJOY_KEY;
	protected static String LEADBOLT_NOTIFY_ID;
	
	protected final static String PACKAGE = "com.dalvevan.funny.zookeeper";
	protected final static String APPURL = "https://play.google.com/store/apps/details?id=" + PACKAGE;
	protected final static String MARKETURL = "market://details?id=" + PACKAGE;
	
	/**
	 * Values for arg1 of a tapjoyHandler message: 1 to 3 are requests sent from the game through
	 * NativeManger, and 4 to 8 are results posted by the Tapjoy wrapper.
	 */
	protected final static int SPENDCOIN = 1;
	protected final static int GETCOIN = 2;
	protected final static int SHOWOFFER = 3;
	protected final static int SPENDCOINFAIL = 4;
	protected final static int GETCOINFAIL = 5;
	protected final static int SPENDSUCC = 6;
	protected final static int EARNCOIN = 7;
	protected final static int SETCOIN = 8;
	
	/**
	 * ROMOVEAD and BLOCKHOLE are spend types sent with a spend and echoed back in its results;
	 * INVISABLE and VISABLE go in arg1 for admobHandler, where only 0 shows the banner.
	 */
	protected final static int ROMOVEAD = 2;
	protected final static int BLOCKHOLE = 1;
	protected final static int INITVALUE = 0;
	protected final static int INVISABLE = 1;
	protected final static int VISABLE = 0;
	
	protected final static int admobHandler = 0x0101;
	protected final static int tapjoyHandler = 0x0102;
	protected final static int shareHandler = 0x0103;
	protected final static int closeHandler = 0x0104;
	protected final static int statHandler = 0x0105;
	protected final static int toastHandler = 0x0106;
	protected final static int videoHandler = 0x0107;
	protected final static int leaderboardHandler = 0x0108;
	protected final static int highScoreHandler = 0x0109;
	protected final static int smartWallHandler = 0x0110;	
}
