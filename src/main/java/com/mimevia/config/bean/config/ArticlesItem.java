package com.mimevia.config.bean.config;

/**
 * A help article. Opening it shows summary if set, else runs script, else plays videourl, else
 * opens content when it is a URL.
 */
public class ArticlesItem {
    public String _id;
    public String title;
    public String summary;
    public String content;
    public String script;
    public String videourl;
    public String textcolor;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getTextcolor() {
        return textcolor;
    }

    public void setTextcolor(String textcolor) {
        this.textcolor = textcolor;
    }
}
