/*
 * Glide reads this annotated module at setup; applyOptions replaces the default disk cache with an
 * LRU cache in a folder on external storage.
 */
package com.briviro.zeyt.utils.glide;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyGlideModule extends AppGlideModule {
    /**
     * 缓存磁盘大小 2Gb
     */
    public static final int  DISK_CACHE_SIZE = Integer.MAX_VALUE;
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        String cacheDir = Environment.getExternalStorageDirectory().getAbsolutePath()+"/biuo/images";

       builder.setDiskCache(new DiskLruCacheFactory(cacheDir,DISK_CACHE_SIZE));
       
    }

}
