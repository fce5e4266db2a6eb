/*
 * Builds JSON command messages for the debug and group-control channel. Every builder returns an
 * envelope of the form {"type":"command","data":payload}, where the payload's "command" key names
 * the action and the other keys carry that action's fields. Most builders fill the payload
 * themselves and wrap it with getCommonCommand. getCommandWithOneData and getCommandWithDatas
 * build the envelope directly. Script, ScriptTask and script lists are first turned into JSON text
 * with Gson, so they travel as string values inside the payload rather than as nested objects.
 * File-based builders read the whole file when they are called. Nothing here sends a message;
 * callers do that with the returned object.
 */
package com.mimevia.core.debug;

import com.alibaba.fastjson.JSONObject;
import com.mimevia.config.bean.script.Script;
import com.mimevia.room.entity.ScriptTask;
import com.mimevia.utils.pio.PFiles;
import com.blankj.utilcode.util.GsonUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

public class CommandHelper {
    /**
     * Shortcut for commands without fields. The payload holds only the name, so "offline" gives
     * {"type":"command","data":{"command":"offline"}}.
     */
    public static JSONObject simplyCommand(String command){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", command);
        return getCommonCommand(simplejson);
    }

    public static JSONObject deleteAllTaskCommand(){
        return simplyCommand("deletealltask");
    }
    public static JSONObject offlineCommand(){
        return simplyCommand("offline");
    }

    /**
     * The action number is sent unchanged, and no range is checked here.
     */
    public static JSONObject actionCommand(int action){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "runaction");
        simplejson.put("action", action);
        return getCommonCommand(simplejson);
    }

    public static JSONObject getUserInfoCommand(){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "getuserinfo");
        return getCommonCommand(simplejson);
    }

    public static JSONObject closeCommand(){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "closedebug");
        return getCommonCommand(simplejson);
    }

    /**
     * The group string becomes the single extra field "group" next to the command
     * "stopGroupScript".
     */
    public static JSONObject stopGroupScriptCommand(String group){
        return getCommandWithOneData("stopGroupScript", "group", group);
    }

    /**
     * The boolean is stored under "groupwakeup", for example true gives data
     * {"command":"setGroupWakeUp","groupwakeup":true}.
     */
    public static JSONObject setGroupWakeUpCommand(boolean open){
        return getCommandWithOneData("setGroupWakeUp", "groupwakeup", open);
    }

    public static JSONObject debugtoipCommand(String iplocation){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "debugip");
        simplejson.put("ip", iplocation);
        return getCommonCommand(simplejson);
    }
    /**
     * The same id is written under both "id" and "name", unlike stopIdCommand, which sends only
     * "id".
     */
    public static JSONObject stopCommand(String scriptid){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "stop");
        simplejson.put("id", scriptid);
        simplejson.put("name", scriptid);
        return getCommonCommand(simplejson);
    }
    public static JSONObject stopIdCommand(String scriptid){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "stopid");
        simplejson.put("id", scriptid);
        return getCommonCommand(simplejson);
    }

    /**
     * Region, flags and format are copied into the payload unchanged. No bounds or format checks
     * happen here, so a negative width reaches the receiver as it is.
     */
    public static JSONObject captureCommand(String savepath,int x, int y, int width, int height,boolean showsaveview, int format){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "capture");
        simplejson.put("x", x);
        simplejson.put("y", y);
        simplejson.put("width", width);
        simplejson.put("height", height);
        simplejson.put("showsaveview", showsaveview);
        simplejson.put("format", format);
        simplejson.put("path", savepath);
        return getCommonCommand(simplejson);
    }

    /**
     * The config text is always sent with force fixed to false and userlevel fixed to 0. Callers
     * cannot set these values.
     */
    public static JSONObject applyconfigCommand(String applyconfigcommand){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "applyconfig");
        simplejson.put("config", applyconfigcommand);
        simplejson.put("force", false);
        simplejson.put("userlevel", 0);
        return getCommonCommand(simplejson);
    }
    /**
     * The whole list is Gson-serialised into one string, so "scripts" holds JSON text rather than
     * a JSON array. The type is fixed to "timer".
     */
    public static JSONObject addTimerScriptsCommand(List<Script> scripts,boolean sort){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "addscripts");
        simplejson.put("scripts", GsonUtils.toJson(scripts));
        simplejson.put("type","timer");
        simplejson.put("sort",sort);
        return  getCommonCommand(simplejson);
    }

    /**
     * Same payload as addTimerScriptsCommand, except that "type" carries the given group name
     * instead of "timer".
     */
    public static JSONObject addGroupScriptsCommand(String group,List<Script> scripts,boolean sort){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "addscripts");
        simplejson.put("scripts", GsonUtils.toJson(scripts));
        simplejson.put("type",group);
        simplejson.put("sort",sort);
        return  getCommonCommand(simplejson);
    }
    
    public static JSONObject closeScreenCommand(){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "lockscreen");
        return getCommonCommand(simplejson);
    }

    public static JSONObject arouterCommand(String url){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "arouter");
        simplejson.put("url",url);
        return getCommonCommand(simplejson);
    }
    public static JSONObject appmainCommand(){
        return simplyCommand("appmain");
    }
    public static JSONObject deleteGroupTaskCommand(String group){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "deletegroup");
        simplejson.put("group", group);
        return getCommonCommand(simplejson);
    }

    public static JSONObject launchPackageCommand(String apppackage){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "launchpackage");
        simplejson.put("package", apppackage);
        return getCommonCommand(simplejson);
    }

    public static JSONObject launchAppCommand(String appname){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "launchapp");
        simplejson.put("appname", appname);
        return getCommonCommand(simplejson);
    }
    /**
     * The task is Gson-serialised into the "scripttask" string. addTaskCommand and
     * deleteTaskCommand build the same shape and differ only in the command name.
     */
    public static JSONObject runTaskCommand(ScriptTask script){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "runtask");
        simplejson.put("scripttask", GsonUtils.toJson(script));
        return getCommonCommand(simplejson);
    }
    public static JSONObject addTaskCommand(ScriptTask script){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "addtask");
        simplejson.put("scripttask", GsonUtils.toJson(script));
        return getCommonCommand(simplejson);
    }

    /**
     * The name is used as both "id" and "name", and the script content and target path travel as
     * plain strings.
     */
    public static JSONObject saveToDeviceCommand(String name,String content,String savepath){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "save");
        simplejson.put("id", name);
        simplejson.put("name", name);
        simplejson.put("script", content);
        simplejson.put("savepath", savepath);
        return getCommonCommand(simplejson);
    }

    /**
     * The running level goes under the single field "level", for example 2 gives data
     * {"command":"stopAll","level":2}.
     */
    public static JSONObject stopAllLevelCommand(int runinglevel){
        return getCommandWithOneData("stopAll","level",runinglevel);
    }

    public static JSONObject deleteTaskCommand(ScriptTask script){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "deletetask");
        simplejson.put("scripttask", GsonUtils.toJson(script));
        return getCommonCommand(simplejson);
    }

    /**
     * The script text is read from disk at call time with PFiles.read. The file's bare name is
     * used as both name and id, so a file at /sdcard/s/demo.js sends "demo.js".
     */
    public static JSONObject runFileScriptCommand(File scriptfile){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "run");
        simplejson.put("name", scriptfile.getName());
        simplejson.put("id", scriptfile.getName());
        simplejson.put("script", PFiles.read(scriptfile));
        return getCommonCommand(simplejson);
    }
    /**
     * Unlike runFileScriptCommand, this save payload carries no "id", only the file name and its
     * content.
     */
    public static JSONObject saveFileCommand(File scriptfile){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "save");
        simplejson.put("name", scriptfile.getName());
        simplejson.put("script", PFiles.read(scriptfile));
        return getCommonCommand(simplejson);
    }

    /**
     * The whole Script object goes as one Gson string under "script". saveScriptCommand uses the
     * same shape with the command "saveScript".
     */
    public static JSONObject runScriptCommand(Script script){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "runScript");
        simplejson.put("script", GsonUtils.toJson(script));


        return getCommonCommand(simplejson);
    }
    public static JSONObject saveScriptCommand(Script script){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "saveScript");
        simplejson.put("script", GsonUtils.toJson(script));

        return getCommonCommand(simplejson);
    }

    /**
     * Same shape as saveFileCommand, but the content comes from the caller instead of a file, and
     * no "id" is added.
     */
    public static JSONObject saveStringScriptCommand(String name,String data){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "save");
        simplejson.put("name", name);
        simplejson.put("script", data);
        return getCommonCommand(simplejson);
    }
    /**
     * Coordinates are floats and are passed without clamping to the screen.
     */
    public static JSONObject clickCommand(float x,float y){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "click");
        simplejson.put("x", x);
        simplejson.put("y", y);
        return getCommonCommand(simplejson);
    }

    /**
     * The hold time is sent under "delay", while swipeCommand sends its duration under "t".
     */
    public static JSONObject pressCommand(float x,float y,long time){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "press");
        simplejson.put("x", x);
        simplejson.put("y", y);
        simplejson.put("delay", time);
        return getCommonCommand(simplejson);
    }
    public static JSONObject logCommand(String logdata){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "log");
        simplejson.put("data", logdata);
        return getCommonCommand(simplejson);
    }

    /**
     * The start and end points go as x1/y1 and x2/y2, and the duration goes under "t".
     */
    public static JSONObject swipeCommand(float x1,float y1,float x2,float y2,long swipetime){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "swipe");
        simplejson.put("x1", x1);
        simplejson.put("y1", y1);
        simplejson.put("x2", x2);
        simplejson.put("y2", y2);
        simplejson.put("t", swipetime);
        return getCommonCommand(simplejson);
    }
    /**
     * Same fields as swipeCommand with an extra integer "z" placed before the points.
     */
    public static JSONObject rswipeCommand(int z,float x1,float y1,float x2,float y2,long swipetime){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "rswipe");
        simplejson.put("z", z);
        simplejson.put("x1", x1);
        simplejson.put("y1", y1);
        simplejson.put("x2", x2);
        simplejson.put("y2", y2);
        simplejson.put("t", swipetime);
        return getCommonCommand(simplejson);
    }



    /**
     * The int array is put in directly, so it serialises as a JSON array of numbers, for example
     * {1,2,3,4} becomes [1,2,3,4]. No check is made that the array length is even.
     */
    public static JSONObject gestureCommand(long swipetime, int[]list){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "gesture");
        simplejson.put("points", list);
        simplejson.put("delay", swipetime);
        return getCommonCommand(simplejson);
    }
    /**
     * Identical to gestureCommand except that the command name is "gestureasync".
     */
    public static JSONObject gestureasyncCommand(long swipetime, int[]list){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "gestureasync");
        simplejson.put("points", list);
        simplejson.put("delay", swipetime);
        return getCommonCommand(simplejson);
    }
    /**
     * Like runFileScriptCommand, but the caller supplies the text; the name is used as both "name"
     * and "id".
     */
    public static JSONObject runStringCommand(String name,String data){
        JSONObject simplejson = new JSONObject();
        simplejson.put("command", "run");
        simplejson.put("name", name);
        simplejson.put("id", name);
        simplejson.put("script", data);
        return getCommonCommand(simplejson);
    }

    /**
     * Builds the envelope directly. Map entries are copied after "command", so a "command" key in
     * the map overwrites the command name. A null map yields data holding only
     * {"command":command}. This is an instance method, so it needs a CommandHelper object.
     */
    public JSONObject getCommandWithDatas(String command, Map<String, Object> data){
        JSONObject mainjson = new JSONObject();
        mainjson.put("type", "command");
        JSONObject resultjson = new JSONObject();
        resultjson.put("command", command);
        if(data != null){
            for(String name : data.keySet()){
                resultjson.put(name, data.get(name));
            }
        }
        mainjson.put("data", resultjson);

        return mainjson;
    }

    /**
     * Sends only the path. Checking whether the path exists is left to the receiver.
     */
    public static JSONObject editCommand(String path){
        JSONObject resultjson = new JSONObject();
        resultjson.put("command", "edit");
        resultjson.put("path", path);

        return getCommonCommand(resultjson);
    }

    /**
     * Same shape as editCommand, with the command "delete".
     */
    public static JSONObject deleteFileCommand(String path){
        JSONObject resultjson = new JSONObject();
        resultjson.put("command", "delete");
        resultjson.put("path", path);

        return getCommonCommand(resultjson);
    }

    /**
     * When name is null, the data argument is dropped and the payload holds only the command.
     * Otherwise data is stored under name, so ("stopAll","level",2) gives
     * {"command":"stopAll","level":2}.
     */
    public static JSONObject getCommandWithOneData(String command, String name, Object data){
        JSONObject mainjson = new JSONObject();
        mainjson.put("type", "command");
        JSONObject resultjson = new JSONObject();
        resultjson.put("command", command);
        if(name != null) {
            resultjson.put(name, data);
        }
        mainjson.put("data", resultjson);

        return mainjson;
    }
    /**
     * Wraps the given payload without copying it, so changes made to data afterwards show up in
     * the returned envelope.
     */
    public static JSONObject getCommonCommand( JSONObject data){
        JSONObject mainjson = new JSONObject();
        mainjson.put("type", "command");
        mainjson.put("data", data);
        return mainjson;
    }

}
