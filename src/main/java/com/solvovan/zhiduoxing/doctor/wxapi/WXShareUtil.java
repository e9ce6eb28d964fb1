/*
 * Builds WeChat share messages for web pages, mini programs and images, and sends each through a
 * WeChat API created for that request. Callers reach the single instance through getInstance,
 * which also swaps in the context used to load images and resources. Web and mini-program shares
 * load the image path with Glide. They fall back to the launcher icon when the path is empty,
 * loading fails or Glide throws. Either way sendReq shrinks the bitmap to a 99 by 99 thumbnail and
 * sends it, while WXsharePic sends a given bitmap directly.
 */
package com.solvovan.zhiduoxing.doctor.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solvovan.zhiduoxing.doctor.R;

import java.io.ByteArrayOutputStream;

public class WXShareUtil {
    private static WXShareUtil instance;
    /**
     * Static and replaced on every getInstance call, so all later shares use whichever context was
     * passed last.
     */
    private static Context context;

    public static WXShareUtil getInstance(Context context) {
        WXShareUtil.context = context;

		if (instance == null) {
			// The lock on key guards only the first construction; later calls return the existing
			// instance.
			synchronized (key) {
				if (instance == null) {
					instance = new WXShareUtil();
				}
			}
		}
		return instance;
	}

	private WXShareUtil() {
	}

	/**
	 * Shares to a chat session; weixinCircleShare differs only in targeting the timeline scene.
	 */
	public void weixinShare(final String shareUrl, final String title, final String desc, String imagePath) {
		shareWeb(shareUrl, title, desc, imagePath, SendMessageToWX.Req.WXSceneSession);
	}

	public void weixinCircleShare(final String shareUrl, final String title, final String desc, String imagePath) {
		shareWeb(shareUrl, title, desc, imagePath, SendMessageToWX.Req.WXSceneTimeline);
	}

	/**
	 * Always sent to a chat session, never the timeline; path supplies only the scene value of the
	 * index page.
	 */
	public void weixinMiniProgramShare(final String webUrl,String path, final String title, final String desc, String imagePath){
		WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
		wxMiniProgramObject.webpageUrl = webUrl; // 兼容低版本的网页链接
		wxMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
		wxMiniProgramObject.path = "pages/index/index?scene="+path;            //小程序页面路径
		wxMiniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
		final WXMediaMessage msg = new WXMediaMessage(wxMiniProgramObject);
		msg.title = title;                    // 小程序消息title
		msg.description = desc;               // 小程序消息desc
		if (!TextUtils.isEmpty(imagePath)) {
			try {
				Glide.with(context)
						.load(imagePath)
						.asBitmap()
						.into(new SimpleTarget<Bitmap>(100, 100) {

							@Override
							public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
								sendReq(msg, resource, SendMessageToWX.Req.WXSceneSession);
							}

							@Override
							public void onLoadFailed(Exception e, Drawable errorDrawable) {
								// On load failure the share still goes out, with the launcher icon
								// as its image.
								super.onLoadFailed(e, errorDrawable);
								sendReq(msg, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher), SendMessageToWX.Req.WXSceneSession);
							}
						});
			}catch (Exception e){
				// An exception while setting up the load also falls back to the launcher icon, so
				// the share is still sent.
				sendReq(msg, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher), SendMessageToWX.Req.WXSceneSession);
			}
		} else {
			//如果后端无图片url，则使用默认
			Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
			sendReq(msg, bmp, SendMessageToWX.Req.WXSceneSession);
		}
	}

    /**
     * Wraps shareUrl in a web page message; scene picks session or timeline and passes unchanged
     * to sendReq.
     */
    private void shareWeb(final String shareUrl, final String title, final String desc, String imagePath, final int scene) {

        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;

        if (!TextUtils.isEmpty(imagePath)) {

			try {
				Glide.with(context)
						.load(imagePath)
						.asBitmap()
						.into(new SimpleTarget<Bitmap>(200, 200) {

							@Override
							public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
								sendReq(msg, resource, scene);
							}

							@Override
							public void onLoadFailed(Exception e, Drawable errorDrawable) {
								super.onLoadFailed(e, errorDrawable);
								sendReq(msg, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher), scene);
							}
						});
			}catch (Exception e){
				sendReq(msg, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher), scene);
			}
        } else {
            //如果后端无图片url，则使用默认
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            sendReq(msg, bmp, scene);
        }

    }

    /**
     * Session true sends to a chat, false to the timeline. The full bitmap becomes the image,
     * while a 200 by 200 copy is scaled again to 99 by 99 and PNG-encoded as thumbData.
     */
    public void WXsharePic(final String transaction, final boolean Session, final Bitmap bmp) {

        Bitmap newBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
        WXImageObject imageObject = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.thumbData = getBitmapByte(createBitmapThumbnail(newBmp));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp suffix keeps transaction ids distinct across repeated shares with the same
        // prefix.
        req.transaction = transaction + System.currentTimeMillis();
        req.message = msg;
        req.scene = Session == true ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect on the output.
     */
    private byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    // 设置略缩图
    public Bitmap createBitmapThumbnail(Bitmap bitMap) {
        // Each axis is scaled separately to 99 pixels, so aspect ratio is lost: a 400 by 200
        // bitmap gets factors 0.2475 and 0.495 and comes out 99 by 99.
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        int newWidth = 99;
        int newHeight = 99;

        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bitMap, 0, 0, width, height,
                matrix, true);
    }

    /**
     * Its static initializer runs at class load, so the lock exists before getInstance first uses
     * it.
     */
    private static Object key = new Object();

    /**
     * The thumbnail is set on the caller's msg right before sending, with the current millisecond
     * time as the transaction id.
     */
    private void sendReq(final WXMediaMessage msg, Bitmap bitmap, int scene) {
        Bitmap thumbnail = createBitmapThumbnail(bitmap);

        msg.setThumbImage(thumbnail);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

        api.sendReq(req);
        api.isWXAppInstalled();
    }
}
