/*
 * Holds process-wide state. onCreate records the application instance and a shared Gson and
 * configures the OkHttpUtils singleton, and the class also keeps one chosen file. The static
 * getters return null before onCreate has run.
 */
package com.rendalia.app;

import android.app.Application;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class App extends Application {
    private static App mInstance;
    public static Gson mGson;

    @Override
    public void onCreate() {
        super.onCreate();

        mInstance = this;
        mGson = new Gson();
        // okhttp config
        OkHttpUtils.getInstance()
                .debug("OkHttpUtils")
                .setConnectTimeout(10000, TimeUnit.MILLISECONDS);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();

        OkHttpUtils.getInstance(okHttpClient);

    }

    public static App getInstance() {

        return mInstance;
    }

    public static Gson getGson() {
        return mGson;
    }


    //选择文件
    private File singleChooseFile;
    public File getSingleChooseFile() {
        return singleChooseFile;
    }

    /**
     * A null argument deletes the currently held file from disk if it exists but leaves the field
     * pointing at it, while any other file replaces the reference without deleting the old one.
     */
    public void setSingleChooseFile(File singleChooseFile) {
        if(singleChooseFile==null){
            if(this.singleChooseFile!=null && this.singleChooseFile.exists()){
                this.singleChooseFile.delete();
            }
        }else {
            this.singleChooseFile = singleChooseFile;
        }
    }
}
