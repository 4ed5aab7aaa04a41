/*
 * Stand-in for the Cocos2d-x engine's activity. The engine is not rebuilt here: this only lets
 * Zookeeper run as an Activity.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	private String packageName = null;

	protected void setPackageName(String packageName){
		this.packageName = packageName;
	}
}
