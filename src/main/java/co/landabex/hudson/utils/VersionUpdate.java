/*
 * Both public download paths share one private routine. It shows a progress dialog and copies the
 * URL's bytes on a new thread into a file in the app's external download folder. It posts every
 * progress step, the dismissal and the completion back to the main thread through one Handler. The
 * APK path ends by opening the package installer, and the lesson-file path by calling the listener
 * set with setOnLoad. The version name and code come from the package manager's entry for this
 * app.
 */
package co.landabex.hudson.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.base.databinding.DialogProgressbarBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The app's version, the update offer with the APK download, and downloads of lesson files, each
 * with a progress dialog.
 */
public class VersionUpdate {

    /** Told when a download has finished, on the main thread. */
    public interface OnLoadListener {
        void onLoad(File file);
    }

    private final Context context;
    /**
     * The download thread must not touch views, so every progress update and the final callback go
     * through this main-looper handler.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Read only when a lesson download finishes, so it may be set after loadTemplateFile is
     * called; if it is still null, the file is saved and nobody is told.
     */
    private OnLoadListener onLoad;

    public VersionUpdate(Context context) {
        this.context = context;
    }

    public void setOnLoad(OnLoadListener onLoad) {
        this.onLoad = onLoad;
    }

    public int getVersionCode() {
        return packageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Only the app's own package is queried, so this checked exception is turned into an
            // unchecked one rather than declared.
            throw new IllegalStateException(e);
        }
    }

    /** Offers the newer version; accepting downloads the APK and opens the installer. */
    public void showDialogUpdate(String apkUrl) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage("是否下载并安装新版本？")
                .setPositiveButton("立即更新", (d, w) -> download(apkUrl, "app-release.apk", file -> {
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    // Needed so the installer can be started from a context that is not an
                    // Activity.
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(install);
                }))
                .setNegativeButton("以后再说", null)
                .show();
    }

    /** Downloads a lesson file into the app's download folder; the listener gets the file. */
    public void loadTemplateFile(String url, String name) {
        download(url, name, file -> {
            if (onLoad != null) {
                onLoad.onLoad(file);
            }
        });
    }

    private void download(String url, String name, OnLoadListener done) {
        DialogProgressbarBinding progress = DialogProgressbarBinding.inflate(LayoutInflater.from(context));
        progress.tvTitleDialogPergressbar.setText("正在下载 " + name);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(progress.getRoot());
        // The user cannot dismiss the dialog; it closes only on success or failure below.
        dialog.setCancelable(false);
        dialog.show();
        // A file of the same name is overwritten, because FileOutputStream truncates it.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // This is -1 when the server sends no length, and then the percentage stays at 0
                // for the whole download.
                long total = conn.getContentLengthLong();
                long read = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        read += n;
                        // Computed in long so read * 100 cannot overflow: with total 2,000,000 and
                        // read 500,000 this gives 25.
                        int percent = total > 0 ? (int) (read * 100 / total) : 0;
                        main.post(() -> {
                            progress.progressDialogProgressbar.setProgress(percent);
                            progress.tvProDialogPergressbar.setText(percent + "%");
                        });
                    }
                } finally {
                    conn.disconnect();
                }
                main.post(() -> {
                    dialog.dismiss();
                    done.onLoad(file);
                });
            } catch (Exception e) {
                main.post(() -> {
                    dialog.dismiss();
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }
}
