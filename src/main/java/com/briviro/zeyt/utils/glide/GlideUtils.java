/*
 * Loads images into ImageViews through Glide, with every request bound to the application context
 * so it follows the app's lifecycle rather than a screen's. Most methods prepend
 * NetUtils.getImagePrefixUrl() to a relative path and take placeholder, error and caching settings
 * from gerOptions. They also start a second request for the same address with ?width=300 as a
 * thumbnail, shown until the full image arrives. displayChatURLImage resizes the view to the
 * decoded image before showing it, and getBitmap blocks for a Bitmap instead of filling a view.
 */
package com.briviro.zeyt.utils.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.briviro.commons.net.NetUtils;
import com.briviro.zeyt.MyApp;
import com.briviro.zeyt.R;
import com.briviro.zeyt.utils.BitmapUtils;
import com.briviro.zeyt.utils.ImageSize;

/**
 * Glide 加载工具类
 */
public class GlideUtils {

     /**
      * 加载头像
      */
    public static void displayImageHeader(String url,ImageView imageView){
        // An empty or null url returns at once, so the view keeps whatever it showed and gets no
        // placeholder.
        if(TextUtils.isEmpty(url))
            return;
        RequestOptions options = gerOptions(R.mipmap.user_header_default,R.mipmap.user_header_default);
        // Decodes at 200 by 200 pixels; the options object is newly built by gerOptions, so this
        // change affects no other call.
        options.override(200,200);
        String prefixUrl = NetUtils.getImagePrefixUrl() + url;
        Glide.with(MyApp.context)
                .load(prefixUrl)
                .thumbnail(Glide.with(MyApp.context).load(prefixUrl+"?width=300"))
                .apply(options)
                .into(imageView);
    }
    /**
     * 用户头像
     */
    public static void displaySquareImageHeader(String url,ImageView imageView){
        // There is no empty check here, so a null url is concatenated as the text null and the
        // load is attempted with that address.
        RequestOptions options = gerOptions(R.mipmap.user_header_sq_default,R.mipmap.user_header_sq_default);
        String prefixUrl = NetUtils.getImagePrefixUrl() + url;
        Glide.with(MyApp.context)
                .load(prefixUrl)
                .thumbnail(Glide.with(MyApp.context).load(prefixUrl+"?width=300"))
                .apply(options)
                .into(imageView);
    }

    /**方形图片显示
     * @param url
     * @param imageView
     * @param placeholderRes
     */
    public static void displaySquareImage(String url,ImageView imageView,int placeholderRes){
        RequestOptions options = gerOptions(placeholderRes,placeholderRes);
        String prefixUrl = NetUtils.getImagePrefixUrl() + url;
        Glide.with(MyApp.context)
                .load(prefixUrl)
                .thumbnail(Glide.with(MyApp.context).load(prefixUrl+"?width=300"))
                .apply(options)
                .into(imageView);
    }
    public static void displayCircleImage(String url,ImageView imageView,int placeholderRes,int errorRes){
       if(TextUtils.isEmpty(url))
           return;
        RequestOptions options = gerOptions(placeholderRes,errorRes);
        String prefixUrl = NetUtils.getImagePrefixUrl() + url;
        Glide.with(MyApp.context)
                .load(prefixUrl)
                .thumbnail(Glide.with(MyApp.context).load(prefixUrl+"?width=300"))
                .apply(options)
                .into(imageView);
    }
    /**加载原图
     * @param url
     * @param imageView
     */
    public static void displayOriginalGraphImage(String url,ImageView imageView){
       if(TextUtils.isEmpty(url))
            return;
        // No thumbnail request is made, so the placeholder stays until the full-size image is
        // ready.
        RequestOptions options = gerOptions(R.mipmap.biu_default,R.mipmap.biu_default);
        String prefixUrl = NetUtils.getImagePrefixUrl() + url;
        Glide.with(MyApp.context)
                .load(prefixUrl)
                .apply(options)
                .into(imageView);
    }
    /**
     * 异步加载
     *
     * @param url
     * @param imageView
     */
    public static void displayImage(String url,ImageView imageView){
        displayImage(url, imageView,false);
    }
    public static void displayImage(String url,ImageView imageView,boolean isFullAddress){
        RequestOptions options = gerOptions(R.mipmap.biu_default,R.mipmap.biu_default);
        // With isFullAddress true the url is used exactly as given; false prepends the server
        // prefix as the other methods do.
        String prefixUrl = isFullAddress?url:NetUtils.getImagePrefixUrl() + url;
        Glide.with(MyApp.context)
                .load(prefixUrl)
                .thumbnail(Glide.with(MyApp.context).load(prefixUrl+"?width=300"))
                .apply(options)
                .into(imageView);
    }
    /**
     * @param resId
     * @param imageView
     */
    public static void displayImageDefault(int resId,ImageView imageView,boolean isFullAddress){
        RequestOptions options = gerOptions(R.mipmap.biu_default,R.mipmap.biu_default);
        // The model is a drawable resource id, and the thumbnail requests that same resource.
        Glide.with(MyApp.context)
                .load(resId)
                .thumbnail(Glide.with(MyApp.context).load(resId))
                .apply(options)
                .into(imageView);
    }

    public static RequestOptions gerOptions(int placeholderRes,int errorRes){
        // fitCenter scales the image to fit inside the view, skipMemoryCache(false) keeps memory
        // caching on, and DiskCacheStrategy.ALL caches both the downloaded data and the decoded,
        // transformed result.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderRes)
                .error(errorRes)
                .fitCenter()
                .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL);
        return options;
    }

    /**
     * 聊天图片加载,加载完成后按图片尺寸调整控件大小
     *
     * @param url
     * @param imageView
     */
    public static void displayChatURLImage(String url,final ImageView imageView){
        // The anonymous target captures these options and reuses them for the second load into the
        // view.
        RequestOptions options = gerOptions(R.mipmap.biu_default,R.mipmap.biu_default);
        String prefixUrl = NetUtils.getImagePrefixUrl() + url;
        Glide.with(MyApp.context)
                .load(prefixUrl)
                .apply(options)
                .thumbnail(Glide.with(MyApp.context).load(prefixUrl+"?width=300"))
                .into(new SimpleTarget<Drawable>() {
                    // SimpleTarget receives the drawable instead of the view, so this method must
                    // place it itself. Only a BitmapDrawable has a Bitmap to measure; other
                    // drawables, such as animated GIFs, are shown unchanged.
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        //加载图片成功,回调的方法
                        if (!(resource instanceof BitmapDrawable)) {
                            imageView.setImageDrawable(resource);
                            return;
                        }
                        // The cast below requires the ImageView's parent to be a RelativeLayout.
                        // Any other LayoutParams type throws ClassCastException inside the
                        // callback.
                        ImageSize imageSize = BitmapUtils.getImageSize(((BitmapDrawable) resource).getBitmap());
                        //因为是在Relativelayout中,所以转换为相对布局
                        RelativeLayout.LayoutParams parmas = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                        parmas.width = imageSize.getWidth();
                        parmas.height = imageSize.getHeight();
                        // Applying the new params requests a layout at the image's size before the
                        // drawable goes into the view.
                        imageView.setLayoutParams(parmas);
                        // The drawable that has already loaded passes through Glide again, so the
                        // same options apply at the view's new size.
                        Glide.with(MyApp.context)
                                .asDrawable()
                                .load(resource)
                                .apply(options)
                                .into(imageView);
                    }
                });
    }
    /**
     * 未下载完成时先加载缩略图
     *
     * @param url
     * @param imageView
     */
    public static void displayThumbChatURLImage(String url,ImageView imageView){
        // A builder with no model and a 0.1 size multiplier, which is passed below as the main
        // request's thumbnail.
        RequestBuilder<Drawable> success = Glide.with(MyApp.context).asDrawable()
                .thumbnail(0.1f);
        // ic_image_not_exist replaces the usual error image, so a missing file looks different
        // from the loading placeholder.
        RequestOptions options = gerOptions(R.mipmap.biu_default,R.mipmap.ic_image_not_exist);
        String prefixUrl = NetUtils.getImagePrefixUrl() + url;
        // A RequestBuilder holds a single thumbnail request, so the later thumbnail(success) call
        // replaces the ?width=300 one set first.
        Glide.with(MyApp.context)
                .load(prefixUrl)
                .thumbnail(Glide.with(MyApp.context).load(prefixUrl+"?width=300"))
                .apply(options)
                .thumbnail(success)
                .into(imageView);
    }

    public static void displayChatURLImage(String urlOrPath,String width,String height,ImageView imageView){
        try {
            // Width and height arrive as decimal strings: "320" and "240" give override(320, 240).
            // A null or non-numeric value throws NumberFormatException, which is swallowed below,
            // and nothing is loaded, not even the placeholder.
            int width2 = Integer.valueOf(width);
            int height2 = Integer.valueOf(height);
                // centerCrop is set after fitCenter and replaces it, so the image fills the
                // override size and the excess is cropped.
                RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.biu_default)
                .error(R.mipmap.biu_default)
                .fitCenter()
                .override(width2, height2)
                .centerCrop()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL); // 设置磁盘缓存
        String prefixUrl = NetUtils.getImagePrefixUrl() + urlOrPath;
        Glide.with(MyApp.context)
                .load(prefixUrl)
                .apply(options)
                .into(imageView);
        }catch (Exception e){
        }
    }

    private static RequestOptions gerOptions(){
        RequestOptions options = new RequestOptions()
                .downsample(new DownsampleStrategy() { //按照设置好的缩放比例进行加载
                    @Override
                    public SampleSizeRounding getSampleSizeRounding(int i, int i1, int i2, int i3) {
                        return null;
                    }

                    @Override
                    public float getScaleFactor(int i, int i1, int i2, int i3) {
                        return 0;
                    }
                })
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        return options;
    }

    /**
     * Blocks the calling thread until Glide delivers the bitmap; the path is loaded as given,
     * without the server prefix.
     */
    public static Bitmap getBitmap(String path) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .error(R.mipmap.biu_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        FutureTarget<Bitmap> bitmapFutureTarget = Glide.with(MyApp.context)
                .asBitmap()
                .load(path)
                .apply(options)
                .submit();
        try {

            return bitmapFutureTarget.get();

        } catch (Exception e) {

            // Any failure, whether a failed load or an interruption, is answered with the bundled
            // default image decoded directly.
            return BitmapFactory.decodeResource(MyApp.context.getResources(), R.mipmap.biu_default);

        }
    }



    /**
     * 小图标加载
     */
    public static void displaySmallIcons(String url,ImageView imageView){
        // centerInside replaces fitCenter from gerOptions: the image shrinks to fit but is never
        // enlarged beyond its own size.
        RequestOptions options = gerOptions(R.mipmap.biu_default,R.mipmap.biu_default);
        options.centerInside();
        String prefixUrl = NetUtils.getImagePrefixUrl() + url;
        Glide.with(MyApp.context)
                .load(prefixUrl)
                .thumbnail(Glide.with(MyApp.context).load(prefixUrl+"?width=300"))
                .apply(options)
                .into(imageView);
    }

    public static void displayImageCenter(String url,ImageView imageView){
        // Same settings and flow as displaySmallIcons.
        RequestOptions options = gerOptions(R.mipmap.biu_default,R.mipmap.biu_default);
        options.centerInside();
        String prefixUrl = NetUtils.getImagePrefixUrl() + url;
        Glide.with(MyApp.context)
                .load(prefixUrl)
                .thumbnail(Glide.with(MyApp.context).load(prefixUrl+"?width=300"))
                .apply(options)
                .into(imageView);
    }



}
