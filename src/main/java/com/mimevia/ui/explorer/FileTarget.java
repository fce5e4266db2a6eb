/*
 * Queues copy and cut paths and pastes them into a directory, or deletes a list of paths, on the
 * ThreadUtils IO pool, reporting a summary string through a Callback. Callers fill the queues with
 * the add and remove methods, then call runPasteAction or deleteFiles directly, or call
 * runActions. runActions shows a loading popup, adds a cancel button to it and starts the chosen
 * job once the popup is shown. The running paste and delete tasks are kept in fields so that the
 * cancel button and cancelPasteTask can stop them.
 */
package com.mimevia.ui.explorer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.mimevia.Actions;
import com.mimevia.androidjs.R;
import com.mimevia.utils.Callback;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileTarget
{
    /**
     * Created lazily by the add methods; null means nothing is queued, and remove or clear on a
     * null list does nothing.
     */
    private List<String> copyfiles;

    private List<String> cutfiles;
    private String tag;

    /**
     * Last paste task started; runPasteAction checks it to refuse a second paste while one runs,
     * and the cancel methods use it.
     */
    ThreadUtils.Task pastetask;
    /**
     * Replaced on every deleteFiles call, so only the newest delete task can be cancelled from the
     * popup.
     */
    ThreadUtils.Task deletetask;
    /**
     * Popup from the latest runActions call; the result callbacks dismiss it only if it is still
     * showing.
     */
    BasePopupView loadingview;
    /**
     * Always returns a new instance, so two calls with the same tag do not share queued paths.
     */
    public static FileTarget getFileTarget(String targetTag){
        return new FileTarget(targetTag);
    }

    public FileTarget(String tag){
        this.tag = tag;
    }

    public void addCutFile(String file){
        if(cutfiles == null){
            cutfiles = new ArrayList<>();

        }
       cutfiles.add(file);
    }

    /**
     * Copies every queued copy path and moves every queued cut path into dir on an IO thread, then
     * calls callback once with a summary, a cancel message or an error message. While an earlier
     * paste is still running the call does nothing, and callback is never called.
     */
    public void runPasteAction(String dir, Callback callback){

        // only start a new paste when no other paste is still running
        if(pastetask == null || pastetask.isDone()) {

            ThreadUtils.executeByIo(pastetask = new ThreadUtils.Task<Object>() {

                @Override
                public Object doInBackground() throws Throwable {

                    String parentpath = null;

                    // dir is first tried as a directory, created if absent. If that fails it is
                    // treated as a file path, created if needed, and its parent becomes the
                    // target. Example: an existing directory "/sdcard/a" targets itself, while an
                    // existing file "/sdcard/a.txt" targets "/sdcard".
                    if (FileUtils.createOrExistsDir(dir)) {
                        parentpath = dir ;
                    }else if(FileUtils.createOrExistsFile(dir)){
                        parentpath = new File(dir).getParent();
                    }
                    // Both attempts failed, so a failure message is returned as the normal result
                    // instead of throwing, and onSuccess delivers it like a summary.
                    if(parentpath == null){
                        return Utils.getApp().getString(R.string.makepastedirfailed);
                    }

                    // Every copy runs before any move, and each file keeps its own name under the
                    // target. A list that was never filled counts as empty.
                    if (copyfiles == null) copyfiles = new ArrayList<>();
                    if (cutfiles == null) cutfiles = new ArrayList<>();
                    int doinbackcount = 0 ;
                    // Missing sources are skipped without an attempt but still show up as
                    // failures, because the failure count is the list size minus the successes.
                    for (int i =0 ; i<copyfiles.size();i++){
                        String file = copyfiles.get(i);
                        File infile = new File(file);

                        if(infile.exists()){

                            if(FileUtils.copy(infile,new File(parentpath,infile.getName()))){
                                doinbackcount ++;
                            }
                        }
                    }

                    // Example: 5 queued copies with 3 successes report a total of 5, 3 succeeded
                    // and 2 failed.
                    String msg = "\n执行复制文件："+
                            copyfiles.size()+
                            "  成功："+
                            doinbackcount+
                            "   失败："+
                            (copyfiles.size() - doinbackcount);

                    int movefiles = 0 ;

                    // A path queued for both copy and cut is copied first and then moved, because
                    // the move loop runs after the copy loop.
                    for (int i =0 ; i<cutfiles.size();i++){
                        String file = cutfiles.get(i);
                        File infile = new File(file);
                        if(infile.exists()){
                            File nextfile = new File(parentpath,infile.getName());
                            if(FileUtils.move(infile,nextfile)){
                                movefiles ++;
                            }
                        }
                    }
                    msg = msg + "\n执行移动文件："+
                    cutfiles.size()+
                    "  成功："+
                    movefiles+
                    "  失败："+
                    (cutfiles.size() - movefiles);

                    // The queues are not cleared, so a second paste repeats the same copies and
                    // moves unless the caller clears them first.
                    return msg;
                }

                @Override
                public void onSuccess(Object result) {

                    if (callback != null){
                        callback.call(result);
                    }
                }

                @Override
                public void onCancel() {
                    if(callback != null){
                        callback.call(Utils.getApp().getString(R.string.canceltask));
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    if(callback != null){
                        callback.call("执行发生异常错误：" + t.getLocalizedMessage());
                    }
                }
            });

        }
    }

    /**
     * Deletes each path on an IO thread and sends the counts to callback; the returned task can be
     * cancelled, and the loop checks for cancellation before each path. The caller's list is
     * changed in place: deleted and missing paths are removed, so afterwards it holds only failed
     * paths and paths not yet reached.
     */
    public ThreadUtils.Task deleteFiles(List<String> deletefileset, Callback<String> callback){
        ThreadUtils.executeByIo(deletetask = new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {

                // The total is taken before the loop because the list shrinks as entries are
                // removed.
                int deletefile = deletefileset.size();
                int failedfile = 0 ;
                int successfile = 0 ;
                int nofind = 0 ;

                for (int i =0 ; i<deletefileset.size(); i++){
                    if (isCanceled()) break;
                    String path = deletefileset.get(i);
                    if(FileUtils.isFileExists(path)){

                        if(FileUtils.delete(path)){
                            successfile ++;
                            // Removing the current entry shifts the rest left, so i is stepped
                            // back to check the same index again. Example: in [a, b], deleting a
                            // leaves [b], and i returns to 0 so b is checked next.
                            deletefileset.remove(path);
                            i--;
                        }else{
                            failedfile ++;
                        }
                    }else{
                        // A path that no longer exists is counted apart from failures and is also
                        // dropped from the list.
                        nofind++ ;
                        deletefileset.remove(path);
                        i--;
                    }
                }

                // Example: 4 paths with 2 deleted, 1 failing and 1 missing report a total of 4, 2
                // succeeded, 1 failed and 1 not found. After a cancel, paths that were never
                // reached are in none of the counts.
                String msg = "\n 删除文件总数："+
                        deletefile+"   成功："
                        +successfile +
                        "   失败："
                        + failedfile+"文件不存在："
                        +nofind;

                return msg;

            }

            @Override
            public void onSuccess(String result) {
                if(callback != null) {
                    callback.call(result);
                }
            }

            @Override
            public void onCancel() {
                if(callback != null){
                    callback.call(Utils.getApp().getString(R.string.canceldeletetask));
                }
            }

            @Override
            public void onFail(Throwable t) {
                if(callback != null){
                    callback.call("删除任务发生意外：" +t.getLocalizedMessage());
                }
            }
        });

        return deletetask;
    }

    public void addCopyFile(String file) {
        if(copyfiles == null){
            copyfiles = new ArrayList<>();
        }
        copyfiles.add(file);

    }

    /**
     * List.remove drops only the first equal entry, so a path added twice stays queued once.
     */
    public void removeCutFile(String file){

        if(cutfiles != null){
            cutfiles.remove(file);
        }

    }

    public void removeCopyFile(String file) {

        if(copyfiles != null){
            copyfiles.remove(file);
        }
    }

    public void clearCutFile() {
        if(cutfiles != null){
            cutfiles.clear();
        }
    }

    public void clearCopyFile() {
        if(copyfiles != null) {
            copyfiles.clear();
        }
    }

    /**
     * Hands pastetask to ThreadUtils without the null and done checks that cancelPasteTask makes.
     */
    public void cancelRunningCopy(){
        ThreadUtils.cancel(pastetask);
    }

    /**
     * Appends the whole list, keeping any duplicates already queued.
     */
    public void addCutFiles(List<String> seletFileset) {

        if(cutfiles == null){
            cutfiles = new ArrayList<>();
        }
        cutfiles.addAll(seletFileset);
    }

    public void addCopyFiles(List<String> seletFileset) {

        if(copyfiles == null){
            copyfiles = new ArrayList<>();
        }
       copyfiles.addAll(seletFileset);
    }

    /**
     * Cancels with interruption, and only while a paste is still running.
     */
    public void cancelPasteTask() {
        if(pastetask !=null && !pastetask.isDone()){
            pastetask.cancel(true);
        }
    }

    /**
     * Shows a loading popup titled title, then starts the job named by action once the popup is
     * shown. "pasete" pastes into the directory passed as a String in content, and "delete"
     * deletes the paths passed as a List<String> in content. Any other action shows the popup and
     * starts nothing.
     */
    public void runActions(Context context, String action, Object content, String title, Callback<String> callback) {
        loadingview = new XPopup.Builder(context).setPopupCallback(new XPopupCallback() {
            @Override
            public void onShow(BasePopupView popupView) {
                // The popup's content view is cast to ViewGroup so the cancel button can be
                // appended to it.
                ViewGroup cancellayout = (ViewGroup) popupView.getPopupContentView();

                Button cancelbtn = new Button(cancellayout.getContext());
                cancelbtn.setText(R.string.xpopup_cancel);
                cancelbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button stops whichever paste or delete is still running and then
                        // closes the popup.
                        cancelPasteTask();
                        if(deletetask != null && !deletetask.isDone()){
                            deletetask.cancel(true);
                        }
                        popupView.dismiss();
                    }
                });
                cancellayout.addView(cancelbtn);
                // The action names must match these literals exactly, including the spelling of
                // "pasete".
                switch (action) {
                    case "pasete":
                        // content is cast to match each action, so a wrong type for the given
                        // action fails with a ClassCastException.
                        runPasteAction((String) content, new Callback<String>() {
                            @Override
                            public void call(String arg) {
                                // The paste result is posted to the UI thread before the popup is
                                // dismissed and the result dialog is shown.
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // loadingview is a field, so if runActions is called again
                                        // this check acts on the newer popup.
                                        if (loadingview != null && loadingview.isShow()){
                                            loadingview.dismiss();
                                        }
                                        Actions.showActionResultMessage(context, "粘贴结果", arg);
                                        if(callback != null) {
                                            callback.call(arg);
                                        }
                                    }
                                });

                            }
                        });
                        break;
                    case "delete":
                        deleteFiles((List<String>) content, new Callback<String>() {
                            @Override
                            public void call(String arg) {
                                // Dismisses the popup if it is still showing, shows the result in
                                // a long toast and then forwards it to the caller.
                                if (loadingview != null && loadingview.isShow()){
                                    loadingview.dismiss();
                                }
                                ToastUtils.showLong("删除结果："+arg);
                                if(callback != null) {
                                    callback.call(arg);
                                }
                            }
                        });

                }

            }

            @Override
            public void beforeShow(BasePopupView popupView) {

            }

            @Override

            public void onDismiss(BasePopupView popupView) {
            }

            @Override
            public void beforeDismiss(BasePopupView popupView) {

            }

            @Override
            public boolean onBackPressed(BasePopupView popupView) {
                // Returning false leaves the back press unconsumed, so the library's default
                // handling applies.
                return false;
            }

            @Override
            public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

            }

            @Override
            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

            }

            @Override
            public void onClickOutside(BasePopupView popupView) {

            }

            @Override
            public void onCreated(BasePopupView popupView) {

            }

        }).asLoading(title).show();


    }
}
