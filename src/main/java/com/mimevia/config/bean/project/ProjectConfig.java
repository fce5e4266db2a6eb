package com.mimevia.config.bean.project;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A script project's project.json. Example:
 * {"name":"demo","packageName":"com.demo","versionName":"1.0.0","versionCode":1,"main":"main.js",
 * "icon":"images/icon.png","useFeatures":["continuation"],"assets":[{"form":"res","to":"res"}]}
 * A missing "main" means main.js.
 */
public class ProjectConfig {

    public static final String CONFIG_FILE_NAME = "project.json";
    private static final Gson GSON = new Gson();

    @SerializedName("name")
    private String name;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("versionName")
    private String versionName;

    @SerializedName("versionCode")
    private int versionCode = 1;

    @SerializedName("main")
    private String mainScriptFile;

    @SerializedName("icon")
    private String icon;

    @SerializedName("useFeatures")
    private List<String> features;

    @SerializedName("assets")
    private List<Asset> assets;

    @SerializedName("scripts")
    private Map<String, ScriptConfig> scriptConfigs;

    @SerializedName("signingConfig")
    private SigningConfig signingConfig;

    /**
     * Reads a project.json, or the project.json inside path when path is a directory. Returns null
     * when the file is missing or is not valid JSON.
     */
    public static ProjectConfig fromFile(String path) {
        if (path == null) return null;
        File file = new File(path);
        if (file.isDirectory()) {
            file = new File(file, CONFIG_FILE_NAME);
        }
        if (!file.isFile()) return null;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            ProjectConfig config = GSON.fromJson(reader, ProjectConfig.class);
            return config;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads dir/project.json; null when there is none.
     */
    public static ProjectConfig fromProjectDir(String dir) {
        if (dir == null) return null;
        return fromFile(new File(dir, CONFIG_FILE_NAME).getPath());
    }

    public static boolean isProject(String dir) {
        return new File(dir, CONFIG_FILE_NAME).isFile();
    }

    public String toJson() {
        return GSON.toJson(this);
    }

    public String getName() {
        return name;
    }

    public ProjectConfig setName(String name) {
        this.name = name;
        return this;
    }

    public String getPackageName() {
        return packageName;
    }

    public ProjectConfig setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public ProjectConfig setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public ProjectConfig setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public String getMainScriptFile() {
        if (mainScriptFile == null || mainScriptFile.trim().isEmpty()) return "main.js";
        return mainScriptFile;
    }

    public ProjectConfig setMainScriptFile(String mainScriptFile) {
        this.mainScriptFile = mainScriptFile;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public ProjectConfig setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    /**
     * Never null; an empty list when the project names no features.
     */
    public List<String> getFeatures() {
        if (features == null) features = new ArrayList<>();
        return features;
    }

    public ProjectConfig setFeatures(List<String> features) {
        this.features = features;
        return this;
    }

    public List<Asset> getAssets() {
        if (assets == null) assets = new ArrayList<>();
        return assets;
    }

    public Map<String, ScriptConfig> getScriptConfigs() {
        if (scriptConfigs == null) scriptConfigs = new HashMap<>();
        return scriptConfigs;
    }

    public SigningConfig getSigningConfig() {
        return signingConfig;
    }

    public ProjectConfig setSigningConfig(SigningConfig signingConfig) {
        this.signingConfig = signingConfig;
        return this;
    }
}
