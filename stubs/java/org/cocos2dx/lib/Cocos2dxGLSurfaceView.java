/*
 * Stand-in for the Cocos2d-x engine's GL view: a plain GLSurfaceView that layout/main.xml can
 * inflate and that takes the engine's renderer.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs){
		super(context, attrs);
	}

	public void setCocos2dxRenderer(Cocos2dxRenderer renderer){
		setRenderer(renderer);
	}
}
