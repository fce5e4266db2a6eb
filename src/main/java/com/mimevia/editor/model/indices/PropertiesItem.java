/*
 * Mutable record for one indexed item: name, key, url, summary, content, flags, ordering values
 * and its ParamsItem list. newGlobalPropertiesItem fills in a preset entry with level 0, type 0
 * and no parameters.
 */
package com.mimevia.editor.model.indices;

import java.util.List;

public class PropertiesItem {
   private  String name;
   private  String tag;
   /**
    * Unlike the flags below, delay has no initializer and stays null until it is set.
    */
   private  Long delay;
   private  int sort;
   /**
    * Starting these flags at false lets isVariable and isGlobal unbox safely on a freshly built
    * item.
    */
   private  Boolean actionable=false;
   private  Boolean variable=false;
   private  Boolean global=false;
   private String video;
   private String summary;
   private int level;
   private int type;
   private List<ParamsItem> params;
   private String key;
   private String url;
   private String content;


/**
 * Leaves every field at its initializer or Java default: false flags, 0 numbers, null references.
 */
public PropertiesItem(){}

    /**
     * For example, name "click" gives key "click" and content "click()". The primitive global
     * argument is autoboxed, so the stored flag is never null here, and params stays null.
     */
    public static PropertiesItem newGlobalPropertiesItem(String name,String url,String summary,boolean global){
       PropertiesItem item=new PropertiesItem();
       item.setName(name);
       item.setKey(name);
       item.setUrl(url);
       item.setSummary(summary);
       item.setGlobal(global);
       item.setLevel(0);
       item.setVariable(false);
       item.setType(0);
       item.setContent(name+"()");//构建一个function
       item.setActionable(false);
       return item;
    }


    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Long getDelay() {
        return delay;
    }

    public void setDelay(Long delay) {
        this.delay = delay;
    }



    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }


    /**
     * Returns the boxed flag, which is null only if setActionable(null) was called.
     */
    public Boolean getActionable() {
        return actionable;
    }

    public void setActionable(Boolean actionable) {
        this.actionable = actionable;
    }

    public Boolean getVariable() {
        return variable;
    }

   public Boolean getGlobal() {
       return global;
   }

   public String getVideo() {
       return video;
   }

   public void setVideo(String video) {
       this.video = video;
   }
   public void setSummary(String summary) {
       this.summary = summary;
   }

   public String getSummary() {
       return summary;
   }

   public void setLevel(int level) {
       this.level = level;
   }

   public int getLevel() {
       return level;
   }



   public void setVariable(Boolean variable) {
        this.variable = variable;
    }
    /**
     * Unboxes variable, so it throws NullPointerException if setVariable(null) was called earlier.
     */
    public boolean isVariable() {
        return variable;
    }

    public void setGlobal(Boolean global) {
        this.global = global;
    }

    /**
     * Same unboxing as isVariable: it fails only after setGlobal(null).
     */
    public boolean isGlobal() {
        return global;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show up in this
     * item.
     */
    public void setParams(List<ParamsItem> params) {
        this.params = params;
    }

    public List<ParamsItem> getParams() {
        return params;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

   public void setContent(String content) {
       this.content = content;
   }

   public String getContent() {
       return content;
   }
}
