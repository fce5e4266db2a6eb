/*
 * Builds preset lists of TaskAction entries for float-button gestures, hardware-key bindings,
 * system-settings shortcuts and short system actions. Each list is created fresh on every call,
 * and its labels are resolved through getString from the application's string resources. Beyond
 * the presets, it copies an action under a time-suffixed tag, builds a voice-command entry with no
 * action chosen, and turns an existing file or directory into an action named after it.
 */
package com.mimevia.taskbinder;

import android.graphics.Color;
import android.view.KeyEvent;

import com.mimevia.androidjs.R;
import com.mimevia.room.entity.TaskAction;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public   class TaskActionHelp {
    /**
     * The argument is ignored; every index gets Color.BLUE.
     */
    public static int getDefaultColor(int i) {
        return Color.BLUE;
    }


    /**
     * Six gesture entries share first argument 0 and tag "floatbutton"; the third argument runs 0
     * to 5 in the order click, double click, swipe left, right, up and down, each paired with a
     * label and a drawable.
     */
    public static List<TaskAction> createDefualtfloatActons() {
        List<TaskAction> actions = new ArrayList<>();
        actions.add(TaskAction.simpleAction(0, "floatbutton", 0, getString(R.string.click), R.drawable.click01) );
        actions.add(TaskAction.simpleAction(0,"floatbutton", 1, getString(R.string.doubleclick), R.drawable.click02));
        actions.add(TaskAction.simpleAction(0,"floatbutton", 2, getString(R.string.swipe_to_left), R.drawable.swipe_left));
        actions.add(TaskAction.simpleAction(0,"floatbutton", 3, getString(R.string.swipe_to_right) ,R.drawable.swipe_right));
        actions.add(TaskAction.simpleAction(0,"floatbutton", 4, getString(R.string.swipe_to_up),R.drawable.swipe_up));
        actions.add(TaskAction.simpleAction(0,"floatbutton", 5, getString(R.string.swipe_to_down),R.drawable.swipe_down));

        return actions;
    }

    /**
     * Seven key entries share first argument 1 and tag "defualtkey", with the third argument
     * running 0 to 6. The fifth argument is 2 for the two plain volume clicks and 3 for the five
     * long-click entries. The recent-tasks entry is bound to KeyEvent.KEYCODE_MENU, and the back
     * and home entries to their own key codes.
     */
    public static List<TaskAction> createDefualtKeyActions() {
        List<TaskAction> actions = new ArrayList<>();
        actions.add(TaskAction.simpleKeyAction(1,"defualtkey", 0, getString(R.string.click_volume_up), 2,KeyEvent.KEYCODE_VOLUME_UP,false, R.drawable.add_volume) );
        actions.add(TaskAction.simpleKeyAction(1,"defualtkey", 1, getString(R.string.click_volume_down), 2,KeyEvent.KEYCODE_VOLUME_DOWN,false, R.drawable.cutdown_volume) );
        actions.add(TaskAction.simpleKeyAction(1,"defualtkey", 2, getString(R.string.longclick_volume_up),3, KeyEvent.KEYCODE_VOLUME_UP,false,R.drawable.add_volume));
        actions.add(TaskAction.simpleKeyAction(1,"defualtkey", 3, getString(R.string.longclick_volume_down), 3,KeyEvent.KEYCODE_VOLUME_DOWN,false,R.drawable.cutdown_volume));
        actions.add(TaskAction.simpleKeyAction(1,"defualtkey", 4, getString(R.string.longclick_back) ,3, KeyEvent.KEYCODE_BACK, false,R.drawable.ic_chevron_left_black_48dp));
        actions.add(TaskAction.simpleKeyAction(1,"defualtkey", 5, getString(R.string.longclick_home),3,KeyEvent.KEYCODE_HOME , false,R.drawable.ic_home_black_48dp));
        actions.add(TaskAction.simpleKeyAction(1,"defualtkey", 6, getString(R.string.longclick_recentlytask), 3,KeyEvent.KEYCODE_MENU, false, R.drawable.ic_sort_black_48dp));

        return actions;
    }

    /**
     * Eight settings shortcuts use codes 20 through 27, one per settings screen, all with source 0
     * and tag "defualtsystemaction".
     */
    public static List<TaskAction> allSystemAction() {
        List<TaskAction> taskActions = new ArrayList<>();


        taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",20, getString(R.string.systemsettings_goto), R.drawable.ic_settings_black_48dp));
        taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",21, getString(R.string.vpnsettings_goto),R.drawable.ic_vpn_key_black_48dp));
        taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",22, getString(R.string.wifisettings_goto),R.drawable.ic_wifi_black_48dp));
        taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",23,getString(R.string.appmanage_goto),R.drawable.ic_appmanage_64));
        taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",24,getString(R.string.accessibilitymanage_goto),R.drawable.ic_accessibility_black_48dp));
        taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",25, getString(R.string.airmode_goto),R.drawable.ic_airplanemode_active_black_48dp));
        taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",26, getString(R.string.developermode_goto),R.drawable.ic_developer));
        taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",27,getString(R.string.displaysettings_goto),R.drawable.ic_airplay_black_48dp));
        return taskActions;
    }

    /**
     * Resolves the resource id against the Application returned by Utils.getApp(), so the labels
     * are looked up at the moment each list is built.
     */
    public static String getString(int p) {
        return Utils.getApp().getString(p);
    }


    /**
     * Codes here are not in list order: the two brightness entries (18, 19) come before the
     * Bluetooth entries (16, 17), and code 3 does not appear.
     */
    public static List<TaskAction> allshortAction() {
        List<TaskAction> taskActions = new ArrayList<>();

      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",0,getString(R.string.back),R.drawable.ic_chevron_left_black_48dp));
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",1,getString(R.string.backhome),R.drawable.ic_home_black_48dp));
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",2,getString(R.string.recentlytask),R.drawable.ic_assignment_black_48dp));
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",4,getString(R.string.changenotificationbar),R.drawable.ic_notifications_black_48dp));
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",5,getString(R.string.splitscreen), R.drawable.ic_call_split_black_48dp));
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",6,getString(R.string.longclickpower),R.drawable.ic_power_black_48dp));
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",7,getString(R.string.volumeplus),R.drawable.ic_volume_up_black_48dp));
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",8,getString(R.string.volumeminus),R.drawable.ic_volume_mute_black_48dp));
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",9,getString(R.string.novlume),R.drawable.ic_volume_off_black_48dp));
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",10,getString(R.string.lockscreen),R.drawable.ic_lock_black_48dp));
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",11,getString(R.string.shotscreen),R.drawable.ic_screen_shot));
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",12,getString(R.string.wifi_on),R.drawable.ic_network_wifi_black_48dp));
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",13,getString(R.string.wifi_close),R.drawable.ic_portable_wifi_off_black_48dp));
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",14,getString(R.string.shanguan_on),R.drawable.ic_flash_on_black_48dp));
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",15,getString(R.string.shanguang_off),R.drawable.ic_flash_off_black_48dp));
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",18,getString(R.string.bright_up),R.drawable.ic_brightness_high_black_48dp));
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",19,getString(R.string.bright_down),R.drawable.ic_brightness_low_black_48dp));
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",16,getString(R.string.bluetooth_on),R.drawable.ic_bluetooth_connected_black_48dp));
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",17,getString(R.string.bluetooth_off),R.drawable.ic_bluetooth_disabled_black_48dp));
      // The stop-all and floating-window-info entries also carry codes 18 and 19, the same codes
      // as the brightness entries above.
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",18,getString(R.string.text_stopall),R.drawable.ic_stop_black_48dp));
      taskActions.add(TaskAction.systemSelectAction(0,"defualtsystemaction",19,getString(R.string.text_info_floating_window),R.drawable.ic_info_black_48dp));



        return taskActions;
    }


    /**
     * Copies tag, source, action type, action name, params and name into a new TaskAction; any
     * other field keeps the value a new TaskAction starts with.
     */
    public    static    TaskAction   cloneClickFloat(TaskAction in    ){
        TaskAction out = new TaskAction();
        // the time suffix keeps the cloned tag unique
        out.setTag(in.tag + System.currentTimeMillis());
        out.setSource(in.source);
        out.setActiontype(in.actiontype);
        out.setActionname(in.actionname);
        out.setParams(in.params);
        out.setName(in.name);
        return   out;
    }

    /**
     * Builds a voice-command entry with source 6, action type -1 and null params, whose action
     * name is the "undefined" string resource, so it starts with no action chosen.
     */
    public static TaskAction onevoiceControlTaskAction() {
         TaskAction cTask=new TaskAction();
         cTask.setSource(6);
         cTask.setName(Utils.getApp().getString(R.string.soundcommand));
         cTask.setActionname(Utils.getApp().getString(R.string.undefined));
         cTask.setActiontype(-1);
         cTask.setParams(null);
         return cTask;
    }

    /**
     * Returns null when the file does not exist; otherwise only the action type (1) and the action
     * name are set, and every other field keeps its TaskAction default.
     */
    public static TaskAction fromFile(File file) {
        if (FileUtils.isFileExists(file)) {
            TaskAction taskAction = new TaskAction();
            taskAction.setActiontype(1);
            // Files are named without their extension; anything else takes its own name from
            // getFileName.
            if (file.isFile()) {
                // For example, a file "run.js" becomes the action name "run", while a directory
                // "scripts.v" keeps its full name "scripts.v" through the branch below.
                taskAction.setActionname(FileUtils.getFileNameNoExtension(file));
            } else {
                taskAction.setActionname(FileUtils.getFileName(file));
            }
            return taskAction;
        }
        return null;
    }
}
