/*
 * Builds a popup menu of actions for one file and sends each chosen item to the matching script,
 * sharing, task or file operation. The constructor inflates the full menu and then removes the
 * items the caller disallows, so show() displays the trimmed menu. The instance registers itself
 * as the menu's click listener, so every click reaches onMenuItemClick with the context, view and
 * file captured at construction. Each recognized item returns true, and any other id returns
 * false.
 */
package com.mimevia.ui.explorer;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.mimevia.Actions;
import com.mimevia.androidjs.R;
import com.mimevia.core.dialog.ScriptLoopDialog;
import com.mimevia.core.dialog.ScriptOperations;
import com.mimevia.core.floatmenu.FloatyWindowManger;
import com.mimevia.core.provide.RewardAppDataProvide;
import com.mimevia.core.script.ScriptFile;
import com.mimevia.core.script.Scripts;
import com.mimevia.event.AppActionRunner;
import com.mimevia.ui.shortcut.ShortcutCreateActivity;
import com.blankj.utilcode.util.FileUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import java.io.File;

public class FileMoreAction implements PopupMenu.OnMenuItemClickListener {

    Context mContext;
    File mFile;
    View mView;

    PopupMenu popupMenu;

    /**
     * The flags only remove items. A non-executable file loses both the repeat-run and the more
     * entries, while delete and rename each depend on their own flag.
     */
    public FileMoreAction(Context context, View view, File file, boolean executable, boolean canDelete, boolean canRename){

        mContext = context;

        mFile = file;

        mView = view;

        popupMenu = new PopupMenu(mContext, view);

        popupMenu.inflate(R.menu.menu_file_actions);

        Menu menu = popupMenu.getMenu();

        if (!executable){

            menu.removeItem(R.id.run_repeatedly);
            menu.removeItem(R.id.more);
        }

        if (!canDelete){
            menu.removeItem(R.id.delete);
        }

        if (!canRename){
            menu.removeItem(R.id.rename);
        }

        popupMenu.setOnMenuItemClickListener(this);

    }

    public void show(){
        popupMenu.show();
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each branch acts on mFile as given; no branch checks whether the file still exists
        // before acting.
        switch (item.getItemId()) {

            case R.id.edit_text:
                Scripts.edit(mContext, mFile,true);
                return true;
            case R.id.open_by_other_apps:
                Scripts.openByOtherApps(mFile);
                return true;
            case R.id.rename:

                // Rename asks for the new name in an input dialog and only acts on confirm,
                // passing the text unchanged; cancelling leaves the file untouched.
                new XPopup.Builder(mContext).asInputConfirm(mContext.getString(R.string.rename), mContext.getString(R.string.inputnewname), new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        FileUtils.rename(mFile,text);
                    }
                }).show();

                return true;

            case R.id.delete:
                // Delete acts at once on the calling thread, without a confirmation step.
                FileUtils.delete(mFile);
                return true;

            case R.id.addtask:
                // The file is added to the provider keyed "groupcontrol" and then the floating
                // task queue is refreshed for the same key, so both calls must use the same
                // string.
                RewardAppDataProvide.getInstance("groupcontrol").addFile(mFile);
                FloatyWindowManger.INSTANCE.updateTaskQueue(mContext,"groupcontrol");
                return true;


            case R.id.run_repeatedly:
                new ScriptLoopDialog(mContext, new ScriptFile(mFile)).show();
                return true;

            case R.id.create_shortcut:
                ShortcutCreateActivity.createShortcutWithFile(mContext,mFile);
                return true;

            case R.id.share_qr:
                AppActionRunner.showFileShare(mContext,mFile);
                return true;

            case R.id.share_qr_url:
                AppActionRunner.showFileShareWithUrl(mContext,mFile);
                return true;

            case R.id.goshareui:
                Scripts.wifishareFileWithUi(mFile);
                return true;
            case R.id.sharefilemanage:
                new XPopup.Builder(mContext).asCustom(new ShareFileManagePopup(mContext)).show();
                return true;
            case R.id.addsharefiles:
                Actions.wifiShareFilePath(mFile.getPath());
                return true;
            case R.id.deletesharefiles:
                Actions.stopWifiShareFile(mFile);
                return true;
            case R.id.stopsharefiles:
                Actions.stopShareFileService();
                return true;
            case R.id.notificationrun:
                ScriptFile scriptFile = new ScriptFile(mFile);
                Scripts.createNotificationShorcutByFile(scriptFile);
                return true;
            case R.id.timed_task:
                // Timed scheduling builds ScriptOperations around the file's parent directory and
                // then passes the file itself as the task to schedule.
                ScriptOperations scriptOperations = new ScriptOperations(mContext, mView, new ScriptFile(mFile.getParent()));
                scriptOperations.timedTask(new ScriptFile(mFile));
                return true;
            case R.id.runcontrol:
                Scripts.selectDeviceRunFile(mContext,mFile);
                return true;
            case R.id.action_info:
                Actions.showFileInfoMessage(mContext, mFile);
                return true;

        }
        // Returning false tells PopupMenu the click was not consumed.
        return false;
    }

}
