/*
 * Describes a screen capturer that returns Image frames, can be reconfigured with a consent intent
 * and Options, and is released with a listener. Frames arrive through an ImageReader. The two
 * listener classes here pass each reader that has a new image back to the capturer's matching
 * setter, and the capturer decides how to use it.
 */
package com.mimevia.core.screencapture;

import android.content.Intent;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;

import com.mimevia.config.bean.script.ScriptEngine;

public interface ScreenCapturer {
    /**
     * Orientation codes for setOrientation and Options.orientation.
     */
    public static final int ORIENTATION_AUTO = 0;
    public static final int ORIENTATION_PORTRAIT = 1;
    public static final int ORIENTATION_LANDSCAPE = 2;
    Image capture();
    void release(ScriptEngine scriptEngine, ScreenCapturer.OnScreenCaptureAvailableListener onScreenCaptureAvailableListener);

    ScreenCapturer.Options getScreenCaptureOptions();
    void upDateConfig(ScriptEngine scriptEngine, Intent data, final ScreenCapturer.Options options, Handler handler);
    void setOrientation(int o);
    void setSyncImageReader(ImageReader imageReader);
    void setAsynImageReader(ImageReader imageReader);
    void setImageCaptureCallback(OnScreenCaptureAvailableListener callback);

    interface OnScreenCaptureAvailableListener {
        void onCaptureAvailable(Image image);
         void onStop();
    }
	/**
	 * Capture settings fixed in the constructor; all fields are final.
	 */
	class Options {
		public final int width;
		public final int height;
		public final int orientation;
		public final int density;
		public final boolean async;
		
		public Options(int width, int height, int orientation, int density, boolean async) {
			this.width = width;
			this.height = height;
			this.orientation = orientation;
			this.density = density;
			this.async = async;
		}
	}
	 /**
	  * When registered on an ImageReader, it passes the reader to setSyncImageReader each time an
	  * image is available. The async listener below does the same through setAsynImageReader.
	  */
	 class SyncImageAvailableListener implements ImageReader.OnImageAvailableListener{

         private ScreenCapturer mScreenCapturer;

         public SyncImageAvailableListener(ScreenCapturer screenCapturer) {
             mScreenCapturer=screenCapturer;
         }

         @Override
        public void onImageAvailable(ImageReader reader) {
            mScreenCapturer.setSyncImageReader(reader);

        }
    }
	class AsyncImageAvailableListener implements ImageReader.OnImageAvailableListener{
        private ScreenCapturer mScreenCapturer;

        public AsyncImageAvailableListener(ScreenCapturer screenCapturer) {
            mScreenCapturer=screenCapturer;
        }
        @Override
        public void onImageAvailable(ImageReader reader) {
            mScreenCapturer.setAsynImageReader(reader);
        }
    }
	}
