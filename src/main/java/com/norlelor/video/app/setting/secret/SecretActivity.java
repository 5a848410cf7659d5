/*
 * Hosts a switch page that lists every SecretModel from SecretManager, with special-update and
 * network-test headers and a test-build footer. On create it takes a snapshot of each model's
 * value as a string. On back it compares that snapshot with the current values. A change to a
 * model marked as needing a restart opens a dialog whose button wipes the app data directory on a
 * background job and then finishes all activities and kills the processes. Without such a change,
 * back hands a result map to the Flutter API and closes the page. Row clicks are forwarded to the
 * row view itself.
 */
package com.norlelor.video.app.setting.secret;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.norlelor.video.app.setting.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlelor.video.app.epg.api.EpgInterfaceProvider;
import com.norlelor.video.job.Job;
import com.norlelor.video.job.JobManager;
import com.norlelor.video.job.JobRequest;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.framework.core.secret.SecretManager;
import com.norlelor.video.lib.framework.core.secret.SecretModel;
import com.norlelor.video.lib.framework.core.utils.ListUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.framework.core.utils.ProcessHelper;
import com.norlelor.video.lib.framework.core.utils.StringUtils;
import com.norlelor.video.lib.share.common.activity.QBaseActivity;
import com.norlelor.video.lib.share.common.widget.GlobalDialog;
import com.norlelor.video.lib.share.modulemanager.ModuleManagerApiFactory;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 开关页面
 */
@Route(path = "/setting/secret")
public class SecretActivity extends QBaseActivity implements AdapterView.OnItemClickListener {

    private static final String TAG = "QSecret/SecretActivity";
    private Context mContext;
    private ListView mListView;

    private List<SecretModel> mSecretModels;
    /**
     * Holds each model's value from before editing, keyed by model key; if a key repeats, the last
     * value is kept.
     */
    private Map<String, String> mBeforeMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qsecret_activity);
        initialize();
        // The asset listing only writes log lines, and it runs only on test builds.
        if (AppRuntimeEnv.get().isApkTest()) {
            listAllAssets();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, not only when the page is left.
        EpgInterfaceProvider.getSpecialUpdateManager().cancel();
    }

    @Override
    public void onBackPressed() {
        // Back with a restart-required change never finishes the page here; the dialog's button
        // starts the wipe instead.
        if (isSecretChanged()){
            new GlobalDialog(mContext).setParams("开关发生了变化，需要重新启动应用", "确定", new View.OnClickListener() {@Override public void onClick(View v) {
                clearAppCache();
            }}).show();
        }else{
            setResultForFlutterPage();
            finish();
        }

    }

    private void setResultForFlutterPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("msg","msg from secretActivity");
        ModuleManagerApiFactory.getGalaFlutterApi().setResultForFlutterPage(this, 16, map);
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions count the header views, so with both headers the first switch row is at
        // position 2; rows are told apart by view type, not by position.
        LogUtils.d(TAG,"onItemClick: position -> ", position);
        // A SecretView gets its own onClick(). A header or footer that implements OnClickListener
        // gets onClick(view). Any other view does nothing.
        if (view instanceof SecretView){
            ((SecretView) view).onClick();
        }else if (view instanceof View.OnClickListener){
            ((View.OnClickListener)view).onClick(view);
        }
    }

    private void initialize() {
        mContext = this;
        // Views are set up before data, so the headers and footer are already added when
        // initializeData calls setAdapter.
        initializeViews();
        initializeData();
    }

    private void initializeViews() {
        mListView = findViewById(R.id.listview);
        mListView.setSelector(R.drawable.setting_img_selector);
        addFooterIfNeed();
        // Headers appear in the order they are added: special update first, then network test.
        mListView.addHeaderView(new SpecialUpdateView(this));
        mListView.addHeaderView(new NetTestView(this));
    }

    private void addFooterIfNeed(){
        if (FootView.isShow()){
            mListView.addFooterView(new FootView(this));
        }
    }
    private void initializeData() {
        mSecretModels = SecretManager.getInstance().getProperties();
        final SecretAdapter adapter = new SecretAdapter();
        for (SecretModel model : mSecretModels){
            // Has to run before any edit so that isSecretChanged has a baseline to compare
            // against.
            mBeforeMap.put(model.getKey(),SecretManager.getInstance().getPropString(model));
        }
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);

    }

    private boolean isSecretChanged(){
        for (SecretModel model : mSecretModels){
            String before = mBeforeMap.get(model.getKey());
            // Example: a value that went from "false" to "true" returns true only if isRestart()
            // is set; otherwise the loop goes on, and the method can still return false.
            String after = SecretManager.getInstance().getPropString(model);
            if (!StringUtils.equals(after,before)){
                if (model.isRestart()){
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 清除应用缓存
     */
    private void clearAppCache() {
        // Captured on the calling thread and read later inside the job that JobManager runs.
        final ApplicationInfo applicationInfo = getApplicationInfo();
        JobManager.getInstance().enqueue(JobRequest.from(new Job() {
            @Override
            public void doWork() {
                if (applicationInfo != null && !StringUtils.isEmpty(applicationInfo.dataDir)) {
                    final File cacheDirFile = new File(applicationInfo.dataDir);
                    LogUtils.i(TAG,"clearAppCache: ",cacheDirFile.getAbsolutePath());
                    File[] files = cacheDirFile.listFiles();
                    // Each top-level entry under the data directory goes through delFolder. A
                    // plain file at this level is removed by its final delete() whatever its name;
                    // the "secret" name check applies only inside subdirectories.
                    for (File file : files) {
                        delFolder(file.getAbsolutePath());
                    }
                    // Reached only after every top-level entry has been processed.
                    finishAllActivity();
                }
            }
        }));
    }

    public void finishAllActivity() {
        Iterator<Activity> iterator = AppRuntimeEnv.get().getActivityList()
                .iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Removing through the iterator before finish() keeps the shared list consistent while
            // it is being walked.
            iterator.remove();
            activity.finish();
        }
        // The push daemon process is killed by name first; this process's own pid comes last
        // because nothing after it would run.
        ProcessHelper.getInstance().killProcess(".pushdaemonservice");
        ProcessHelper.getInstance().killProcess(android.os.Process.myPid());
    }


    /**
     * 删除文件夹及其内容
     */
    public void delFolder(String folderPath) {
        try {
            File myFilePath = new File(folderPath);
            // A missing path is a no-op, and any exception is printed and swallowed so that one
            // failure does not stop the caller's loop.
            if (!myFilePath.exists()) {
                return;
            }
            delAllFile(folderPath);//删除完里面所有内容
            // File.delete removes a directory only when it is empty, so a folder that still holds
            // a kept secret file stays in place.
            myFilePath.delete();//删除空文件夹
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 删除指定文件夹下除secret文件外的所有文件，返回是否遇到了子文件夹
     */
    private boolean delAllFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        if (!file.isDirectory()) {
            return false;
        }
        String[] tempList = file.list();
        boolean hasSubFolder = false;
        File temp;
        for (int i = 0; i < tempList.length; i++) {
            // Child paths get exactly one separator either way: "/data/x/" and "/data/x" with
            // child "a" both give "/data/x/a".
            if (path.endsWith(File.separator)) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            // A file whose name contains "secret" anywhere is kept, e.g. "secret.xml" or
            // "my_secret_prefs".
            if (temp.isFile() && !temp.getName().contains("secret")) {
                LogUtils.d(TAG, "delAllFile: name -> ", temp.getName());
                temp.delete();
            }
            if (temp.isDirectory()) {
                // The recursion clears the subfolder's contents, then delFolder clears it again,
                // finding only the kept files, and tries to remove it.
                delAllFile(path + File.separator + tempList[i]);
                delFolder(path + File.separator + tempList[i]);
                hasSubFolder = true;
            }
        }
        // True if any direct child was a directory; the callers here ignore the result.
        return hasSubFolder;
    }

    /**
     * 列出asset目录下的所有文件
     */
    private void listAllAssets() {
        LogUtils.d(TAG, "try to listAllAssets");
        try {
            // Lists only the names at the asset root, not recursively.
            String[] assets = getAssets().list("");
            if (assets == null) {
                LogUtils.d(TAG, "listAllAsset, asset is empty");
            } else {
                StringBuilder sf = new StringBuilder();
                boolean flutterAssetsExists = false;
                for (String s : assets) {
                    sf.append(s).append("; ");
                    // When flutter_assets is present, its contents are logged as well, also only
                    // one level deep.
                    if (s.equals("flutter_assets")) {
                        flutterAssetsExists = true;
                    }
                }
                LogUtils.d(TAG, "listAllAsset: \n", sf);
                if (flutterAssetsExists) {
                    LogUtils.d(TAG, "listAllAsset, flutter_assets is exist");
                    assets = getAssets().list("flutter_assets");
                    if (assets == null) {
                        LogUtils.d(TAG, "listFlutterAssets, flutterAsset is empty");
                    } else {
                        sf = new StringBuilder();
                        for (String s : assets) {
                            sf.append(s).append("; ");
                        }
                        LogUtils.d(TAG, "listFlutterAssets: \n", sf);
                    }
                }
            }
        } catch (IOException e) {
            LogUtils.d(TAG, "listAllAsset error: ", e);
        }
    }

    /**
     * Supplies only the switch rows; ListView places the header and footer rows around this
     * adapter's rows.
     */
    private class SecretAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return ListUtils.getCount(mSecretModels);
        }

        @Override
        public SecretModel getItem(int position) {
            return mSecretModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SecretView view = null;
            // This adapter builds only SecretView rows, so a recycled convertView can be cast
            // back; in both branches setData rebinds the row to the model at this position.
            if (convertView == null) {
                view = new SecretView(mContext);
                view.setData(getItem(position));
                convertView = view;
            } else {
                view = (SecretView) convertView;
                view.setData(getItem(position));
            }
            return convertView;
        }
    }

}
