package com.mimevia.ui.explorer.model;

import com.mimevia.core.script.ScriptFile;
import com.mimevia.utils.pio.PFile;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Explorer item.
 */
public interface ExplorerItem {

    /**
     * Return this item as File.
     */
    PFile getFile();

    /**
     * Return this item as ScriptFile.
     */
    ScriptFile toScriptFile();

    /**
     * Get name of this item.
     */
    String getName();

    /**
     * Get type of this item.
     */
    String getType();

    /**
     * Return the parent page of this item.
     */
    ExplorerPage getParent();

    /**
     * Get path of this item.
     */
    String getPath();

    /**
     * Get the timestamp when this item was last modified
     */
    long lastModified();

    /**
     * @return Whether this item can be renamed.
     */
    boolean canRename();

    /**
     * @return Whether this item can be deleted.
     */
    boolean canDelete();

    /**
     * Get size of this item.
     */
    long getSize();

    /**
     * @return Whether this file is executable.
     */
    boolean isExecutable();

    /**
     * @return Whether this file is editable.
     */
    boolean isEditable();

    /**
     * @return Whether this file is picture.
     */
    boolean isPicture();

    /**
     * @return Whether this file is audio.
     */
    boolean isAudio();

    /**
     * Whether this file is video.
     */
    boolean isVideo();

    /**
     * Whether this file is selected.
     */
    boolean isSelected();

    /**
     * Set selected.
     */
    boolean setSelected(boolean selected);

    /**
     * File type: directory.
     */
    String TYPE_DIRECTORY = "/";

    /**
     * File type: unknown.
     */
    String TYPE_UNKNOWN = "?";

    /**
     * File type: JAVASCRIPT.
     */
    String TYPE_JAVASCRIPT = "js";
    String TYPE_HTML = "html";
    /**
     * File type: JSON.
     */
    String TYPE_JSON = "json";

    /**
     * File type: TYPE_TYPESCRIPT.
     */
    String TYPE_TYPESCRIPT = "ts";

    /**
     * File type: ZIP.
     */
    String TYPE_ZIP = "zip";

    /**
     * jar, dex and aar are in none of the extension sets below, so every is* check returns false
     * for them.
     */
    String TYPE_JAR = "jar";
    String TYPE_DEX = "dex";
    String TYPE_AAR = "aar";

    String TYPE_WGT = "wgt";

    /**
     * File type: rar.
     */
    String TYPE_RAR = "rar";

    /**
     * Unlike zip and rar, 7z is not in the executable set.
     */
    String TYPE_7Z = "7z";
    /**
     * File type: apk.
     */
    String TYPE_APK = "apk";

    /**
     * xml is editable but not executable.
     */
    String TYPE_XML = "xml";

    /**
     * vue is in none of the extension sets.
     */
    String TYPE_VUE = "vue";
    /**
     * File type: PNG
     */
    String TYPE_PNG = "png";

    String TYPE_JPG = "jpg";

    String TYPE_JPEG = "jpeg";

    String TYPE_BMP = "bmp";

    /**
     * pcm is raw audio and is listed in the audio set.
     */
    String TYPE_PCM = "pcm";

    String TYPE_GIF = "gif";
    /**
     * File type: MP3
     */
    String TYPE_MP3 = "mp3";

    String TYPE_WAV = "wav";

    String TYPE_FLAC = "flac";

    /**
     * File type: TXT
     */
    String TYPE_TXT = "txt";

    String TYPE_AVI = "avi";

    String TYPE_MP4 = "mp4";

    /**
     * java is editable but not executable.
     */
    String TYPE_JAVA = "java";

    /**
     * Extensions are stored in lower case without the dot, and HashSet matching is case-sensitive,
     * so "JS" or ".js" does not match. js, json, txt, ts and html appear in both this set and the
     * editable set.
     */
    Set<String> sExecutableFileExts = new HashSet<>(Arrays.asList(TYPE_JAVASCRIPT, TYPE_ZIP, TYPE_RAR, TYPE_JSON, TYPE_TXT, TYPE_TYPESCRIPT, TYPE_HTML, TYPE_WGT));

    /**
     * log, md and action have no TYPE_ constant and are listed only as literals here.
     */
    Set<String> sEditableFileExts = new HashSet<>(Arrays.asList(TYPE_JAVASCRIPT, TYPE_JAVA, TYPE_XML, TYPE_JSON, TYPE_TXT, "log", TYPE_TYPESCRIPT, TYPE_HTML, "md", "action"));
    /**
     * pdf, psd and psb count as pictures here even though they are not images to most decoders.
     */
    Set<String> sPictureFileExts = new HashSet<>(Arrays.asList(TYPE_PNG, TYPE_JPG, TYPE_JPEG, TYPE_GIF, TYPE_BMP, "pdf", "psd", "psb"));
    Set<String> sAudioFileExts = new HashSet<>(Arrays.asList(TYPE_MP3, "aac", TYPE_FLAC, "wma", TYPE_PCM, "midi", "ogg", "ape"));
    Set<String> sVideoFileExts = new HashSet<>(Arrays.asList(TYPE_MP4, "mpeg", TYPE_AVI, "mov", "wmv", "flv", "f4v", "rmvb", "m3u8", "mpg"));

}
