/*
 * Stand-in for the device's EGL (GLES 2.0) support under Robolectric, which has no EGL device:
 * libGDX's AndroidGraphics.checkGL20() asks EGL for a GLES 2.0 config and throws without one.
 * This shadow answers true, so MainActivity.onCreate completes. Registered in robolectric.properties.
 */
package com.mo.mwgame.shadow;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.backends.android.AndroidGraphics;

@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
