/*
 * Starts one file download through the Android DownloadManager and reports its progress to an
 * AppDownloadManagerListener. A single shared instance is reached through getInstance, set up
 * through the chained setters and started with startDown. startDown queues the request and keeps
 * its id in downloadId. It then starts an RxJava timer that queries progress every 10 ms, and
 * registers a completion receiver. When the system broadcasts completion, the receiver reads the
 * final status, reports success or failure, unregisters itself and stops the timer. The receiver,
 * the poller and startDown all share the fields downloadId, downloadManager, disposable and
 * filePath.
 */
package com.sysafen.line.views;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.sysafen.line.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * 封装一次 DownLoad工具类
 */

public class AppDownLoadManager {

    private String TAG = getClass().getSimpleName();
    /**
     * The shared instance is created by the first getInstance call, and every later call returns
     * this same object.
     */
    private static AppDownLoadManager appDownLoadManager;
    private String filePath;

    private Context context;
    private String downUrl;
    private String downDir;
    private String downName;
    /**
     * This is fetched once in startDown and reused afterwards, so the receiver and the progress
     * queries rely on startDown having run first.
     */
    private DownloadManager downloadManager;
    /**
     * Holds the id returned by enqueue, and every status or progress query filters on it. Each
     * startDown overwrites it, so only the latest download is tracked.
     */
    private long downloadId;

    private AppDownloadManagerListener listener;

    public interface AppDownloadManagerListener {

        //下载准备
        public void onPrepare();

        //下载失败
        public void onFailed(String error);

        //下载成功
        public void onSuccess(String filePath);

        //下载进度返回
        public void onProgress(long bytesDownload, long totalSize);
    }

    /**
     * Handle of the 10 ms polling subscription. It is disposed and set to null before a new poller
     * starts and when the download succeeds or fails.
     */
    private Disposable disposable;


    /**
     * Registered in startDown for ACTION_DOWNLOAD_COMPLETE, and it checks the status row of the
     * current downloadId. Only the success and failure states act; the paused, pending and running
     * states do nothing.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);

            // If the query returns no row for the id, nothing is reported, and the receiver stays
            // registered.
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    case DownloadManager.STATUS_PAUSED:
                        break;
                    case DownloadManager.STATUS_PENDING:
                        break;
                    case DownloadManager.STATUS_RUNNING:
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        //下载成功
                        if (listener != null) {
                            listener.onSuccess(filePath);
                        }


                        // Unregistering here stops later completion broadcasts from reaching this
                        // receiver until the next startDown registers it again.
                        context.unregisterReceiver(receiver);

                        // Polling stops first, so no more onProgress calls arrive from the io
                        // thread after onSuccess.
                        if (disposable != null && !disposable.isDisposed())
                            disposable.dispose();
                        disposable = null;

                        // One last query after polling stops sends the final byte counts to
                        // onProgress.
                        downLoadProgress();

                        break;
                    case DownloadManager.STATUS_FAILED:
                        if (listener != null) {
                            listener.onFailed("下载失败");
                        }

                        context.unregisterReceiver(receiver);

                        if (disposable != null && !disposable.isDisposed())
                            disposable.dispose();
                        disposable = null;
                        break;
                }
            }
            // The cursor is closed on every path, including when no row matched.
            cursor.close();
        }
    };

    /**
     * Reads the bytes received so far and the total size from the download's row and passes both
     * to onProgress. When the poller calls it, it runs on an RxJava io thread. Any exception is
     * printed and swallowed, so a failed query only skips one update. The total size column is -1
     * until DownloadManager knows the size.
     */
    private void downLoadProgress() {

        try {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            if (cursor.moveToFirst()) {

                //已经下载的字节数
                long bytesDownload = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                //文件总大小
                long totalSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));


                if (listener != null) {
                    listener.onProgress(bytesDownload, totalSize);
                }


            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * 构造方法
     */
    private AppDownLoadManager(Context context, String downUrl, String downDir, String downName) {
        this.context = context;
        this.downUrl = downUrl;
        this.downDir = downDir;
        this.downName = downName;
    }

    private AppDownLoadManager(Context context) {
        this.context = context;
        this.downUrl = "";
        this.downDir = "";
        this.downName = "";
    }

    //获取默认实例

    public static AppDownLoadManager getInstance(Context context) {
        // The first call stores null for the URL, folder and name, so setDownUrl must be called
        // before startDown; otherwise startDown reports the empty address error through onFailed.
        if (appDownLoadManager == null) {
            appDownLoadManager = new AppDownLoadManager(context, null, null, null);
        }
        return appDownLoadManager;
    }

    //获取实例

    public static AppDownLoadManager getInstance(Context context, String downUrl, String downDir, String downName) {
        // Once the instance exists, these arguments and the context are ignored. The setters are
        // the only way to change the URL, folder or name afterwards.
        if (appDownLoadManager == null) {
            appDownLoadManager = new AppDownLoadManager(context, downUrl, downDir, downName);
        }
        return appDownLoadManager;
    }

    /**
     * Each setter returns this so calls can be chained, as in
     * getInstance(ctx).setDownUrl(url).startDown().
     */
    public AppDownLoadManager setDownDir(String downDir) {
        this.downDir = downDir;
        return this;
    }

    public AppDownLoadManager setDownName(String downName) {
        this.downName = downName;
        return this;
    }

    public AppDownLoadManager setDownUrl(String downUrl) {
        this.downUrl = downUrl;
        return this;
    }

    /**
     * The listener can be null; every callback site checks for null before calling it.
     */
    public void setListener(AppDownloadManagerListener listener) {
        this.listener = listener;
    }

    /**
     * 文件命名
     */
    private String getFileNameByUrl(String downUrl) {
        // Since mFileName is always null, the result is always DateUtils.getCurrentTime() followed
        // by ".apk", whatever URL is passed.
        String mFileName = null;
        if (!TextUtils.isEmpty(mFileName)) {
            return mFileName;
        } else {
            return DateUtils.getCurrentTime() + ".apk";
        }
    }


    /**
     * Any earlier poller is disposed first, so only one runs at a time. The ticks run on
     * Schedulers.io(), which means listener.onProgress is not called on the main thread, and UI
     * updates must be switched over by the listener.
     */
    private void interval() {
        try {
            if (disposable != null && !disposable.isDisposed())
                disposable.dispose();
            disposable = null;

            // 每10毫秒轮询一次下载进度
            disposable = Observable.interval(0l, 10l, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            downLoadProgress();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //开始下载

    public AppDownLoadManager startDown() {


        // The steps run in this order: check the URL, fill in the default folder and name, build
        // the request, get the service, call onPrepare, enqueue, start polling, then register the
        // completion receiver.
        try {
            // A null or empty URL reports onFailed and returns without queuing anything.
            if (TextUtils.isEmpty(downUrl)) {
                if (listener != null) {
                    listener.onFailed("下载地址不能为空");
                }
                return this;
            }

            if (TextUtils.isEmpty(downDir)) {
                // getExternalFilesDir can return null when external storage is unavailable. The
                // resulting exception is caught below and turned into onFailed.
                downDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            }

            if (TextUtils.isEmpty(downName)) {
                downName = getFileNameByUrl(downUrl);
            }

            //创建请求
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downUrl));

            request.setAllowedOverRoaming(false);// 漫游网络是否可以下载

            //设置通知栏显示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle("公务E行");
            request.setVisibleInDownloadsUi(true);

            // setRequiresDeviceIdle and setRequiresCharging exist only from API 24, hence the
            // version check.
            if (Build.VERSION.SDK_INT >= 24) {
                request.setRequiresDeviceIdle(false);
                request.setRequiresCharging(false);
            }
            request.setDescription("新版本");

            String downLoadinfo = "downUrl:" + downUrl
                    + "\ndownDir:" + downDir
                    + "\ndownName";

            // The file path recorded here is the value that onSuccess later reports.
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), downName);
            request.setDestinationUri(Uri.fromFile(file));
            filePath = file.getAbsolutePath();

            String downLoadinfo2 = "downUrl:" + downUrl
                    + "\ndownDir:" + downDir
                    + "\ndownName:" + downName
                    + "\nfilePath:" + filePath;


            if (downloadManager == null) {
                downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            }

            // onPrepare fires before enqueue. If enqueue then throws, the listener gets onPrepare
            // followed by onFailed.
            if (listener != null) {
                listener.onPrepare();
            }

            downloadId = downloadManager.enqueue(request);


            interval();

            // This registration is undone inside the receiver once the download reaches success or
            // failure.
            context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        } catch (Exception e) {
            // Exceptions are printed and reported to the listener through onFailed.
            e.printStackTrace();
            if (listener != null) {
                listener.onFailed("下载失败");
            }
        }
        // The same instance is returned on every path, including the failure paths, so chaining
        // still works.
        return this;

    }
}
