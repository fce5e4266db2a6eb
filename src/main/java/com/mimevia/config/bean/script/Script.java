/*
 * Holds the description of one script, from identity, display and reward data to how its code is
 * obtained and run, and turns that description into source text. The type field picks the source:
 * getScriptSource and preload read a local file, treat path itself as code, fetch a URL, or read a
 * project directory's main file, caching most results in scriptcontent. parseExecutionMode reads a
 * leading mode declaration from that source into executionmode and executionclass, which
 * ScriptExecution.isMode later tests. cloneScript copies one description onto another, and
 * downloadScriptFile sets one of its two volatile flags when a download ends.
 */
package com.mimevia.config.bean.script;

import android.text.TextUtils;

import com.mimevia.config.bean.config.Ui;
import com.mimevia.config.bean.project.ProjectConfig;
import com.mimevia.network.download.DownloadManager;
import com.mimevia.room.entity.HistoryUsage;
import com.mimevia.utils.MapBuilder;
import com.mimevia.utils.OkHttpUtils;
import com.mimevia.utils.TokenStream;
import com.mimevia.utils.pio.PFiles;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.List;
import java.util.Map;

/**
 * 要获取脚本内容
 * 无论是什么类型的脚本这里都统一由这里获取到脚本内容
 * preload 负责缓存脚本
 * 但是要理解的是 有的类型还是没有脚本内容的 例如 最后加载路径的不用获取内容是因为执行直接加载了路径
 */
public class Script{
    /**
     * Action codes are successive powers of 16 (1, 16, 256, up to 268435456), so each occupies its
     * own hex digit and several ORed together do not overlap.
     */
    public static final int ACTION_DOWMLOAD = 1;
    public static final int ACTION_CREATE = 16;
    public static final int ACTION_DELECT = 256;
    public static final int ACTION_MOVE = 4096;
    public static final int ACTION_RENAME = 65536;
    public static final int ACTION_SEND = 1048576;
    public static final int ACTION_RUN = 16777216;
    public static final int ACTION_RUN_REMOTE = 268435456;
    /**
     * A name that can appear in the features list, which LoadScriptContentFromDir fills from the
     * project config.
     */
    public static final String FEATURE_CONTINUATION = "continuation";
    /**
     * Upper bound on tokens parseExecutionMode counts; only tokens of the skipped kinds add to it,
     * because any other token ends the scan.
     */
    private static final int PARSING_MAX_TOKEN = 300;
    public static final String defaultinit ="var global = this;runtime.init();";
    /**
     * Fallback returned by getInitmodulepath whenever initmodulepath is null or empty.
     */
    public static final String initModuleAsset ="engine/init.js";
    /**
     * Codes for the initmoduletype field, which cloneScript copies along with the matching path
     * and password.
     */
    public static final int INIT_MODEULE_ASSET = 0;//执行默认的init
    public static final int INIT_MODEULE_CONTENT = 1;
    public static final int INIT_MODEULE_FLIE = 2;
    public static final int INIT_MODEULE_URL_JS = 3;
    public static final int INIT_MODEULE_ZIP = 4;
    public static final int INIT_MODEULE_DAO = 5;
    public static final int INIT_MODEULE_DEX = 6;
    public static final int INIT_MODEULE_SO = 7;
    /**
     * Class name returned by getEngineName for every script.
     */
    public static final String ENGINE = "com.mimevia.scriptsource.JavaScript.Engine";
    /**
     * Each mode flag is a distinct single bit, so a script can carry several at once;
     * parseExecutionModeValue ORs them together and ScriptExecution.isMode tests them with AND.
     * NORMAL, zero, means no mode has been set or parsed yet.
     */
    public static final int EXECUTION_MODE_UI_TRANSLUCENT = 0x00000002;
    public static final int EXECUTION_MODE_UI_DIALOG = 0x00000004;
    public static final int EXECUTION_MODE_UI_TRACELESS = 0x00000008;
    public static final int EXECUTION_MODE_UI_MAIN = 0x00000010;
    public static final String EXECUTION_MODE_UI_PREFIX = "\"ui\";";
    public static final int EXECUTION_MODE_UI_CLASS = 0x00000020;
    public static final int EXECUTION_MODE_UI = 0x00000001;
    public static final int EXECUTION_MODE_AUTO = 0x00000100;
    public static final int EXECUTION_MODE_CON = 0x00000200;
    public static final int EXECUTION_MODE_SYSTEM = 0x00010000;
    public static final int EXECUTION_MODE_SERVICE = 0x00001000;
    public static final int EXECUTION_MODE_VOICECONTROL = 0x00100000;
    public static final int EXECUTION_MODE_TRACELESS = 0x01000000;
    public static final int EXECUTION_MODE_FLOATCONTROL = 0x10000000;
    public static final int EXECUTION_MODE_NORMAL = 0;
    /**
     * Maps each word of a mode declaration to its flag; a word missing from it is ignored unless
     * it starts with class:.
     */
    private static final Map<String, Integer> EXECUTION_MODES = new MapBuilder<String, Integer>()
            .put("ui", EXECUTION_MODE_UI)
            .put("service", EXECUTION_MODE_SERVICE)
            .put("translucentui", EXECUTION_MODE_UI_TRANSLUCENT)
            .put("dialogui", EXECUTION_MODE_UI_DIALOG)
            .put("tracelessui", EXECUTION_MODE_UI_TRACELESS)
            .put("mainui", EXECUTION_MODE_UI_MAIN)
            .put("classui", EXECUTION_MODE_UI_CLASS)
            .put("auto", EXECUTION_MODE_AUTO)
            .put("con", EXECUTION_MODE_CON)
            .put("system", EXECUTION_MODE_SYSTEM)
            .put("voicecontrol", EXECUTION_MODE_VOICECONTROL)
            .put("traceless", EXECUTION_MODE_TRACELESS)
            .put("floatcontrol", EXECUTION_MODE_FLOATCONTROL)
            .build();
    /**
     * Values for the source field, set through setSource and copied by cloneScript.
     */
    public static final int SOURCE_UNKNOWN = 0;
    public static final int SOURCE_AUTO = 1;
    public static final int SOURCE_JAVA_SCRIPT = 2;
    public static final int SOURCE_RULE = 3;
    public String _id;
    /**
     * Stays false after a failed download, so checking isDownloadfailed as well tells a pending
     * download from a failed one.
     */
    public volatile boolean isDownloadok = false;
    /** Set when downloadScriptFile fails, so a reader waiting for the file stops waiting. */
    public transient volatile boolean isDownloadfailed = false;
    public String userid;
    public String name;
    public String desc;
    public String workdir;
    /**
     * Selects how getScriptSource and preload obtain code: 0 reads the file at path, 1 and 3 use
     * path as the text, 2 fetches path as a URL, 4 uses _id, 6 reads a project directory, 7 has
     * none; other values give an empty string.
     */
    public int type;
    public String path;
    public String password;
    public String video;
    public int download;
    public int runtime;
    public int coin;
    public double money;
    public String group;
    public String article;//文章内容
    /**
     * Not copied by cloneScript; ScriptExecution.getListener reads it from here.
     */
    public ScriptExecutionListener listener;
    public String code;
    public String icon;
    public String background;
    public List<String> tag;
    public List<String> features;
    public int scriptapi;
    public int androidapi;
    public String key;
    public Reward reward;
    public App app;
    public int level;
    public Author author;
    public List<AppPermission> permission;
    public Ui ui;
    public String executionclass;
    /**
     * Cache of the source text; once non-empty, getScriptSource and preload return it without
     * looking at path or type again.
     */
    public String scriptcontent;
    public Runconfig runconfig;
    public int action;
    public List<KeysItem> keys;
    public long update_date;
    public int optimizationlevel;
    public String initmodulepassword;//执行信息
    public String initmodulepath;//执行信息
    public String initscriptpath;//执行信息
    public int initmoduletype;//执行信息
    public int source;
    /**
     * Returned by both getExecutionConfig and getConfig; cloneScript leaves it untouched.
     */
    public ExecutionConfig executionConfig;
    public boolean open;
    /**
     * Zero makes parseExecutionMode read the source; any non-zero value is returned by it
     * unchanged.
     */
    public int executionmode;

    public int getOptimizationlevel() {
        return optimizationlevel;
    }

    public Script setOptimizationlevel(int optimizationlevel) {
        this.optimizationlevel = optimizationlevel;
        return this;
    }

    public String getExecutionclass() {
        return executionclass;
    }

    public void setExecutionclass(String executionclass) {
        this.executionclass = executionclass;
    }

    public Ui getUi() {
        return ui;
    }

    public void setUi(Ui ui) {
        this.ui = ui;
    }


    public String getInitscriptpath() {
        return initscriptpath;
    }

    public Script setInitscriptpath(String initscriptpath) {
        this.initscriptpath = initscriptpath;
        return this;
    }

    public ExecutionConfig getExecutionConfig() {
        return executionConfig;
    }

    public ExecutionConfig getConfig() {
        return executionConfig;
    }

    public Script setExecutionConfig(ExecutionConfig executionConfig) {
        this.executionConfig = executionConfig;
        return this;
    }

    public ScriptExecutionListener getListener() {
        return listener;
    }

    /**
     * Writes the same field as setListener; both return this for chaining.
     */
    public Script setExecutionListener(ScriptExecutionListener executionListener) {
        this.listener = executionListener;
        return this;
    }

    public Script setListener(ScriptExecutionListener listener) {
        this.listener = listener;
        return this;
    }

    public void setExecutionMode(int mode) {
        executionmode = mode;
    }

    public int getExecutionMode() {
        return executionmode;
    }

    public String getInitmodulepassword() {
        return initmodulepassword;
    }

    public void setInitmodulepassword(String initmodulepassword) {
        this.initmodulepassword = initmodulepassword;
    }

    public int getInitmoduletype() {
        return initmoduletype;
    }

    public void setInitmoduletype(int initmoduletype) {
        this.initmoduletype = initmoduletype;
    }

    public String getInitmodulepath() {
        // Null or empty falls back to the bundled init module path, so this never returns an empty
        // path.
        if(TextUtils.isEmpty(initmodulepath)){
            return initModuleAsset;
        }
        return initmodulepath;
    }

    public void setInitmodulepath(String initmodulepath) {
        this.initmodulepath = initmodulepath;
    }

    public int getSource() {
        return source;
    }

    public Script setSource(int source) {
        this.source = source;
        return this;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public long getUpdateDate() {
        return update_date;
    }

    public void setUpdateDate(long update_date) {
        this.update_date = update_date;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public List<KeysItem> getKeys() {
        return keys;
    }

    public void setKeys(List<KeysItem> keys) {
        this.keys = keys;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getWorkdir() {
        return workdir;
    }

    public void setWorkdir(String workdir) {
        this.workdir = workdir;
    }


    public String getName() {
        return name;
    }

    public Script setName(String name) {
        // A null or empty name is ignored and any earlier name stays; cloneScript writes the field
        // directly and can still set it to null.
        if (!TextUtils.isEmpty(name))
            this.name = name;
        return this;
    }

    public String getArticle() {
        return article;
    }

    public Script setArticle(String article) {
        this.article = article;
        return this;
    }


    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    public int getType() {
        return type;
    }

    public Script setType(int type) {
        this.type = type;
        return this;
    }

    public String getPath() {
        return path;
    }

    public Script setPath(String path) {
        this.path = path;
        return this;
    }


    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }


    public int getDownload() {
        return download;
    }

    public void setDownload(int download) {
        this.download = download;
    }


    public int getRuntime() {
        return runtime;
    }


    public void setRuntime(int runtime) {
        this.runtime = runtime;
    }


    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }


    public Runconfig getRunconfig() {
        return runconfig;
    }

    public void setRunconfig(Runconfig runconfig) {
        this.runconfig = runconfig;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }


    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }


    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getAndroidApi() {
        return androidapi;
    }

    public void setAndroidApi(int androidapi) {
        this.androidapi = androidapi;
    }

    public int getScriptapi(){
        return scriptapi;
    }

    public void setScriptapi(int api){
        scriptapi = api;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Reward getReward() {
        return reward;
    }

    public void setReward(Reward reward) {
        this.reward = reward;
    }

    public App getApp() {
        return app;
    }

    public void setApp(App app) {
        this.app = app;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double paramDouble) {
        this.money = paramDouble;
    }

    public List<AppPermission> getPermission() {
        return permission;
    }

    public void setPermission(List<AppPermission> permission) {
        this.permission = permission;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    //把已有的脚本内容缓存起来
    public void preload() {
        if (!TextUtils.isEmpty(scriptcontent)) return;
        // Unlike getScriptSource, this also caches the type 3 and type 6 results, and stores
        // nothing for type 4, 7 or unknown types.
        if (type == 0) {
            //这里把本地文件的读取到脚本内容中
            scriptcontent = PFiles.read(path);
        } else if (type == 1) {
            // For type 1 the path field already holds the script text.
            scriptcontent = path;
        } else if (type == 2) {
            // Waits in the calling thread for the fetched string before returning.
            scriptcontent = LoadScriptContentFromUrl(path);
        } else if (type == 3) {
            scriptcontent = path;
        } else if (type == 6) {
            scriptcontent = LoadScriptContentFromDir(path);
        }
    }

    /**
     * Reads the project config in the directory, copies its feature list and makes the directory
     * the working dir, then reads the main script file that config names; features and workdir
     * therefore change on every call.
     */
    private String LoadScriptContentFromDir(String path) {
        ProjectConfig config = ProjectConfig.fromFile(path);
        setFeatures(config.getFeatures());
        setWorkdir(path);
        return PFiles.read(new File(path,config.getMainScriptFile()));
    }

    public String getScriptSource() {
        if (!TextUtils.isEmpty(scriptcontent)) return scriptcontent;
        // Types 3, 4, 6 and 7 are not stored in scriptcontent, so type 6 rereads the project
        // directory on each call.
        if (type == 0) {
            //这里把本地文件的读取到脚本内容中
            return (scriptcontent = PFiles.read(path));
        } else if (type == 1) {
            return scriptcontent = path;
        } else if (type == 2) {
            return scriptcontent = LoadScriptContentFromUrl(path);
        } else if (type == 3) {
            // Returned without caching, while type 1 stores the same path text.
            return path;
        } else if (type == 4) {
            // Type 4 uses the id itself as the source text.
            return _id;
        } else if (type == 6) {
            return LoadScriptContentFromDir(path);
        } else if (type == 7) {
            // Type 7 has no text; getNonNullScriptReader turns this null into an empty reader.
            return null;
        }
        // Unknown types give an empty string rather than null.
        return "";
    }

    /**
     * Protected so a subclass can change how URL sources are fetched; here the result is whatever
     * OkHttpUtils.getDataString returns for the URL.
     */
    protected String LoadScriptContentFromUrl(String scripturl) {
        return OkHttpUtils.getInstance().getDataString(scripturl);
    }

    public Reader getScriptReader(){
        // Only type 0 gets a reader streaming the file itself; other types, and a type 0 file that
        // cannot be found, give null. The caller must close a returned reader.
        if(type == 0)
        try {
            return new FileReader(new File(path));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    public Reader getNonNullScriptReader(){
        Reader reader = getScriptReader();
        // Falls back to the in-memory source for every type other than 0, and for a type 0 file
        // that could not be opened; a type 7 script, which has no source, reads as empty.
        if(reader == null){
            String src = getScriptSource();
            return new StringReader(src == null ? "" : src);
        }
        return reader;
    }

    /**
     * 将脚本数据应用到当前实例中 使用当前实例 把对应的类型信息导入
     *
     * @param info 来源脚本
     */
    public void cloneScript(Script info) {
        //基本信息
        _id = info._id;
        // Fields are assigned by reference, so the lists and nested objects end up shared with
        // info. article, ui, listener, executionConfig, runtime, optimizationlevel, open,
        // executionmode, scriptcontent and the download flags are not copied.
        userid = info.userid;
        name = info.name;
        desc = info.desc;
        type = info.type;
        path = info.path;
        video = info.video;
        download = info.download;
        coin = info.coin;
        runconfig = info.runconfig;
        code = info.code;

        //其他信息
        icon = info.icon;
        tag = info.tag;
        features = info.features;
        password = info.password;
        key = info.key;

        //执行信息
        androidapi = info.androidapi;
        scriptapi = info.scriptapi;

        background = info.background;

        reward = info.reward;
        app = info.app;
        level = info.level;

        author = info.author;
        money = info.money;
        permission = info.permission;

        workdir = info.workdir;
        action = info.action;
        keys = info.keys;
        update_date = info.update_date;
        group = info.group;

        source = info.source;
        initmodulepassword = info.initmodulepassword;

        initmoduletype = info.initmoduletype;
        initmodulepath = info.initmodulepath;
        initscriptpath = info.initscriptpath;
        // Cleared rather than copied; in this file only setExecutionclass and a class: word parsed
        // by parseExecutionModeValue set it again.
        executionclass = null;

    }


    public HistoryUsage getHistoryUsage() {

        // Builds a new record stamped with the current time on each call; only type, name and path
        // are recorded.
        return new HistoryUsage().setType(getType()).setName(getName()).setPath(getPath()).setTime(System.currentTimeMillis());
    }

    //解析脚本开头形如 "ui"; 的模式声明
    public int parseExecutionMode() {
        int mode = executionmode;
        // A mode already set or parsed short-circuits the scan, so after a successful parse later
        // calls skip the tokenizer.
        if (mode != EXECUTION_MODE_NORMAL) {
            return mode;
        }
        // Getting the source may read a file or, for type 2, fetch a URL.
        String src = getScriptSource();
        if (src == null) {
            return mode;
        }

        TokenStream mTokenStream = new TokenStream(new StringReader(src), null, 1);
        try {
            int counter = 0;
            // Tokens of kind 1 and 165 are skipped; the first other token ends the scan unless it
            // is a kind 41 token longer than two characters followed directly by a kind 85 token.
            while (counter <= PARSING_MAX_TOKEN) {
                int token = mTokenStream.getToken();
                if(token == 0) break;
                counter++;
                if(token == 1 || token == 165){
                    continue;
                }
                if(token == 41 && mTokenStream.getTokenLength() > 2){
                    // Drops the first and last character of the token text, so "ui dialogui"
                    // becomes ui dialogui.
                    String firstStrValue = src.substring(mTokenStream.getTokenBeg()+1, mTokenStream.getTokenEnd()-1);
                    int secondToken = mTokenStream.getToken();
                    if(secondToken == 85){
                        // mode is zero here, so this stores only the parsed flags; ui dialogui
                        // gives 0x1 | 0x4 = 0x5. If no word is known, executionmode stays zero and
                        // the next call parses again.
                        return executionmode = mode | parseExecutionModeValue(firstStrValue.split(" "));
                    }else{
                        break;
                    }
                }
                break;
            }
        } catch (Exception e) {
            // Tokenizer errors are printed and treated as having no declaration.
            e.printStackTrace();
        }
        // Every path without a declaration returns zero, the NORMAL mode.
        return 0;
    }
    /**
     * Splitting on single spaces turns doubled spaces into empty words, which match nothing and
     * are skipped. A class: word stores the trimmed rest in executionclass, e.g. class:Main gives
     * Main, and a later class: word replaces an earlier one.
     */
    public int parseExecutionModeValue(String[] executionModes) {
        int mode = 0;
        for (String param : executionModes) {
            Integer flag = EXECUTION_MODES.get(param);
            if (flag != null) {
                mode |= flag;
            } else if(param.startsWith("class:")){
                executionclass = param.substring("class:".length()).trim();
            }
        }
        return mode;
    }

    /**
     * The path parameter is the download source and hides the path field; dirpath is passed to
     * DownloadManager as the target directory. The flags change from the Observer callbacks, on
     * whatever thread DownloadManager delivers them.
     */
    public void downloadScriptFile(String path, String dirpath) {
        DownloadManager.getInstance().download(path, dirpath).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {

            }

            @Override
            public void onError(Throwable e) {
                // Leaves isDownloadok false and skips downloadfileSucceed.
                isDownloadfailed = true;
            }

            @Override
            public void onComplete() {
                // Set only on completion; an error sets isDownloadfailed instead. The field
                // is volatile so another thread reading it sees this write.
                isDownloadok = true;
                downloadfileSucceed();
            }
        });
    }

    /**
     * Empty here; a subclass can override it to act once onComplete has set isDownloadok.
     */
    public void downloadfileSucceed() {
    }
    public String getEngineName() {
        return ENGINE;
    }
}
