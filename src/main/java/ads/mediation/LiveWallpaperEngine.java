/*
 * Runs a live wallpaper as a frame animation. Each frame decodes the next raw resource from the
 * portrait or landscape id list, picked by the current orientation, and stretches it over the
 * surface. update draws one frame and then posts the change-image runnable after a delay, but only
 * while isVisible is true, so the visibility and surface callbacks start and stop the loop. The
 * bitmap field carries the last frame into the next decode, so newer SDKs can reuse its memory.
 * The speed and angle settings are read from default shared preferences on every frame, so changes
 * apply at once.
 */
package ads.mediation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.ArrayList;

class LiveWallpaperEngine extends WallpaperService.Engine {
	/**
	 * Portrait frame ids as comma-separated hex strings with a 0x prefix, parsed once into
	 * resIdList_p in list order. Keep the prefix, since hexStringToInt drops the first two
	 * characters without checking them.
	 */
	private String resString_p = "0x7f02007d,0x7f02007e,0x7f02007f,0x7f020080,0x7f020081,0x7f020082,0x7f020083,0x7f020084,0x7f020085,0x7f020086,0x7f020087,0x7f020088,0x7f020089,0x7f02008a,0x7f02008b,0x7f02008c,0x7f02008d,0x7f02008e,0x7f02008f,0x7f020090,0x7f020091,0x7f020092,0x7f020093,0x7f020094,0x7f020095,0x7f020096,0x7f020097,0x7f020098,0x7f020099,0x7f02009a,0x7f02009b,0x7f02009c,0x7f02009d,0x7f02009e,0x7f02009f,0x7f0200a0,0x7f0200a1,0x7f0200a2,0x7f0200a3,0x7f0200a4,0x7f0200a5,0x7f0200a6,0x7f0200a7,0x7f0200a8,0x7f0200a9,0x7f0200aa,0x7f0200ab,0x7f0200ac,0x7f0200ad,0x7f0200ae,0x7f0200af,0x7f0200b0,0x7f0200b1,0x7f0200b2,0x7f0200b3,0x7f0200b4,0x7f0200b5,0x7f0200b6,0x7f0200b7,0x7f0200b8,0x7f0200b9,0x7f0200ba,0x7f0200bb,0x7f0200bc,0x7f0200bd,0x7f0200be,0x7f0200bf,0x7f0200c0,0x7f0200c1,0x7f0200c2,0x7f0200c3,0x7f0200c4,0x7f0200c5,0x7f0200c6,0x7f0200c7,0x7f0200c8,0x7f0200c9,0x7f0200ca,0x7f0200cb,0x7f0200cc,0x7f0200cd,0x7f0200ce,0x7f0200cf";
	/**
	 * Landscape frame ids in the same format, parsed into resIdList_l.
	 */
	private String resString_l = "0x7f02002a,0x7f02002b,0x7f02002c,0x7f02002d,0x7f02002e,0x7f02002f,0x7f020030,0x7f020031,0x7f020032,0x7f020033,0x7f020034,0x7f020035,0x7f020036,0x7f020037,0x7f020038,0x7f020039,0x7f02003a,0x7f02003b,0x7f02003c,0x7f02003d,0x7f02003e,0x7f02003f,0x7f020040,0x7f020041,0x7f020042,0x7f020043,0x7f020044,0x7f020045,0x7f020046,0x7f020047,0x7f020048,0x7f020049,0x7f02004a,0x7f02004b,0x7f02004c,0x7f02004d,0x7f02004e,0x7f02004f,0x7f020050,0x7f020051,0x7f020052,0x7f020053,0x7f020054,0x7f020055,0x7f020056,0x7f020057,0x7f020058,0x7f020059,0x7f02005a,0x7f02005b,0x7f02005c,0x7f02005d,0x7f02005e,0x7f02005f,0x7f020060,0x7f020061,0x7f020062,0x7f020063,0x7f020064,0x7f020065,0x7f020066,0x7f020067,0x7f020068,0x7f020069,0x7f02006a,0x7f02006b,0x7f02006c,0x7f02006d,0x7f02006e,0x7f02006f,0x7f020070,0x7f020071,0x7f020072,0x7f020073,0x7f020074,0x7f020075,0x7f020076,0x7f020077,0x7f020078,0x7f020079,0x7f02007a,0x7f02007b,0x7f02007c";
	private boolean isPortrait;
    private boolean isVisible;
    private Context context;
    private ArrayList<Integer> resIdList_p;
    private ArrayList<Integer> resIdList_l;
    private Bitmap bitmap;
    private Handler changeImageHandler;
    private Runnable changeImageRunnable;
    /**
     * Index of the next frame to draw. drawImage advances it after each decode and wraps it back
     * to 0.
     */
    private int currentImageIndex;
    private long startTime;
    private long endTime;
    private boolean isOldSdk;
    private SharedPreferences shp;
    final WallpaperService2 wallpaperService;

    public LiveWallpaperEngine(WallpaperService2 wallpaperService, WallpaperService2 context) {
        // Engine is an inner class of WallpaperService, so this qualified super call binds the
        // engine to the given service instance.
        wallpaperService.super();
    	this.wallpaperService = wallpaperService;
        this.context = context;
        shp = PreferenceManager.getDefaultSharedPreferences(context);
        init();
    }

    private int hexStringToInt(String hexString) {
        // Drops the first two characters and parses the rest as base 16. For example, "0x1f"
        // becomes "1f" and then 31. A value above Integer.MAX_VALUE throws NumberFormatException.
        return Integer.valueOf(hexString.substring(2), 16);
    }

    private void init() {
        currentImageIndex = 0;
        isOldSdk = false;
        // HONEYCOMB is API 11, the level where BitmapFactory.Options gained inBitmap and
        // inMutable. Below it, frames are recycled instead of reused.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){
            isOldSdk = true;
        }
        // The no-arg Handler is tied to the looper of the thread that builds the engine, so posted
        // frames run on that thread.
        changeImageHandler= new Handler();
        changeImageRunnable = new ImageChangeTask(this);
        isPortrait = ScreenUtils.isPortrait(context);
        initResIdLists();
    }
    
    private void initResIdLists(){
        resIdList_p = new ArrayList<Integer>();
        String[] resources_p = resString_p.split(",");
        String[] resources_l = resString_l.split(",");
        for(int i = 0; i < resources_p.length; i++){
            resIdList_p.add(hexStringToInt(resources_p[i]));
        }
        resIdList_l = new ArrayList<Integer>();
        for(int i = 0; i < resources_l.length; i++){
            resIdList_l.add(hexStringToInt(resources_l[i]));
        }
    }

    final void update() {
        startTime = SystemClock.elapsedRealtime();
        SurfaceHolder surfaceHolder = this.getSurfaceHolder();
        Canvas canvas = surfaceHolder.lockCanvas();
        Rect rect = surfaceHolder.getSurfaceFrame();
        int width = rect.width();
        int height = rect.height();
        drawImage(canvas, width, height);
        surfaceHolder.unlockCanvasAndPost(canvas);
        // Clears any queued frame first, so at most one post is pending even when a callback calls
        // update while a frame is already scheduled.
        changeImageHandler.removeCallbacks(changeImageRunnable);
        endTime = SystemClock.elapsedRealtime();
        // Aim for about 70 ms per frame, scaled by the speed setting
        long spendTime = endTime - startTime;
        // For example, a 20 ms draw gives a 50 ms delay, and a draw of 70 ms or more is clamped to
        // 1 ms.
        long delay = 70 - spendTime;
        if(delay < 1){
            delay = 1;
        }
        // Stored as a string. For example, "2" halves the delay, so 50 ms becomes 25 ms. A
        // non-numeric value throws NumberFormatException.
        float speed = Float.parseFloat(shp.getString("speed", "1"));
        delay = (long)(delay/speed);
        // While hidden, no new post is made, which ends the loop until onVisibilityChanged(true)
        // calls update again.
        if(isVisible){
            changeImageHandler.postDelayed(changeImageRunnable, delay);
        }
    }

    private void drawImage(Canvas canvas,int width,int height){
        // Must run before the decode replaces this field. Only newer SDKs decode into it through
        // inBitmap.
        if(isOldSdk && bitmap != null){
            bitmap.recycle();
            bitmap = null;
        }
        // Rotation in degrees, stored as a string. A non-integer value throws
        // NumberFormatException.
        int angle = Integer.parseInt(shp.getString("angle", "0"));
        ArrayList<Integer> resList = resIdList_l;
		if(isPortrait){
		    resList = resIdList_p;
		}
		// Decodes the frame at the current index before advancing. For example, at the last index
		// it draws that frame and the index wraps to 0.
		bitmap = bitmapForResourceId(resList.get(currentImageIndex));
		currentImageIndex++;
		if(currentImageIndex >= resList.size()){
		    currentImageIndex = 0;
		}
        // A null decode draws nothing this frame, but the index has already moved on.
        if(bitmap!=null){
            // Rotates about the surface centre, for example (540, 960) on a 1080x1920 surface. The
            // whole bitmap is mapped onto the whole surface, stretching it to fit. save and
            // restore keep the rotation from affecting later drawing on this canvas.
            canvas.save();
            final Paint paint = new Paint();
            paint.setAlpha(255);
            final Rect src = new Rect(0,0,bitmap.getWidth(),bitmap.getHeight());
            final Rect dst = new Rect(0,0,width,height);
            canvas.rotate(angle, width/2, height/2);
            canvas.drawBitmap(bitmap, src, dst, paint);
            canvas.restore();
        }
    }

    @SuppressLint("NewApi")
	private Bitmap bitmapForResourceId(int resourceId){
        Bitmap bmp = null;
        BufferedInputStream bs = new BufferedInputStream(this.wallpaperService.getResources().openRawResource(resourceId));
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        // Decode into the previous frame's bitmap to reuse its memory. Old SDKs lack both options.
        if(!isOldSdk){
            opts.inMutable = true;
            opts.inBitmap = bitmap;
        }
        // A sample size of 1 decodes at full resolution.
        opts.inSampleSize = 1;
        try{
            bmp = BitmapFactory.decodeStream(bs, null, opts);
        } catch (Exception e) {
            // The previous bitmap may not fit this frame, and the failed decode read the stream, so
            // the retry reads the resource again into a new bitmap.
            if(!isOldSdk){
                opts.inMutable = true;
                opts.inBitmap = null;
            }
            opts.inSampleSize = 1;
            try {
                bs.close();
                bs = new BufferedInputStream(this.wallpaperService.getResources().openRawResource(resourceId));
                bmp = BitmapFactory.decodeStream(bs, null, opts);
            } catch (Exception e2) {
                // Last attempt, decoding with default options.
                bmp = BitmapFactory.decodeStream(bs);
            }
        } finally{
            // Closes whichever stream bs holds last, on success and failure alike.
            try {
                bs.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bmp;
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        super.onSurfaceChanged(holder, format, w, h);
        // Orientation is re-read here because a rotation changes the surface. The redraw then
        // switches to the matching id list at once.
        isPortrait = ScreenUtils.isPortrait(context);
        update();
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        // With isVisible cleared, any later update draws without scheduling more frames.
        isVisible = false;
        changeImageHandler.removeCallbacks(changeImageRunnable);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        isVisible = visible;
        // Becoming visible redraws at once and restarts the loop, while hiding drops the pending
        // frame.
        if(visible){
            update();
        }else{
            changeImageHandler.removeCallbacks(changeImageRunnable);
        }
    }
}
