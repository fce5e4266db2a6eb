/*
 * Holds the look and placement of a floating button: inner and outer colors, inner and outer
 * radii, a zoom factor, an x/y position, an id, a tag and three on/off flags. The static factory
 * builds a preset from the theme's primary color, deriving the outer color and the outer radius
 * from the inner ones. Getters fill gaps: a null inner color falls back to the primary color, a
 * null outer color to a translucent copy of the inner color, and the inner radius is clamped to at
 * least 20.
 */
package com.mimevia.taskbinder;

import com.mimevia.utils.ColorUtils;

public   class FloatButtonConfig {
    public String tag;
    public Integer id;
    public Integer innercolor;
    public Integer outercolor;
    public Integer innercircler=20;
    public Float innerzooin=1.2f;
    public boolean longpress = false;
    public boolean notificationshow = false;
    public boolean actionautoset = false;
    public Integer px=100;
    public Integer py=700;

    /**
     * Builds the preset config for a tag; with an inner radius of 28 the outer radius becomes
     * (int)(28 * 1.2f) = (int)33.6 = 33, read back through getInnercircler, which keeps 28 because
     * it exceeds the floor of 20.
     */
    public static   FloatButtonConfig  DefualtFloatButtonConfig(String tag){
        FloatButtonConfig     config=new FloatButtonConfig();
           config.setInnerzooin(1.2f);
           config.setInnercolor(ColorUtils.getColorPrimary());
           // The stored outer color is the inner color with alpha 20, while the getter's fallback
           // for a null outer color uses alpha 30.
           config.setOutercolor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(config.getInnercolor(),20));
          config.setInnercircler(28);
        config.setOutercircler((int) (config.getInnercircler()*1.2f));
        config.setLongpress(false);
        config.setTag(tag);
        config.setActionautoset(false);
        config.setNotificationshow(false);


        return   config;
    }

    /**
     * The Integer field is unboxed and widened, so the stored 100 is returned as 100.0f.
     */
    public float getPx() {
        return px;
    }

    public void setPx(Integer px) {
        this.px = px;
    }

    public float getPy() {
        return py;
    }

    public void setPy(Integer py) {
        this.py = py;
    }

    public Integer outercircler;

    public boolean isLongpress() {
        return longpress?true:false;
    }

    public void setLongpress(boolean longpress) {
        this.longpress = longpress;
    }

    public boolean isNotificationshow() {
        return notificationshow?true:notificationshow;
    }

    public void setNotificationshow(boolean notificationshow) {
        this.notificationshow = notificationshow;
    }

    public boolean isActionautoset() {
        return actionautoset?true:false;
    }

    public void setActionautoset(boolean actionautoset) {
        this.actionautoset = actionautoset;
    }

    public void setInnercolor(Integer innercolor) {
        this.innercolor = innercolor;
    }

    public Integer getInnercolor() {
        return innercolor!=null?innercolor: ColorUtils.getColorPrimary();
    }

    public void setOutercircler(Integer outercircler) {
        this.outercircler = outercircler;
    }

    public Integer getOutercircler() {
        return outercircler;
    }

    public void setOutercolor(Integer outercolor) {
        this.outercolor = outercolor;
    }

    /**
     * The fallback goes through getInnercolor, so with both colors null it still yields the
     * primary color at alpha 30.
     */
    public Integer getOutercolor() {
        return outercolor!=null?outercolor: com.blankj.utilcode.util.ColorUtils.setAlphaComponent(getInnercolor(),30);
    }

    public void setInnerzooin(Float innerzooin) {
        this.innerzooin = innerzooin;
    }

    public Float getInnerzooin() {
        return innerzooin;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }




    public void setInnercircler(Integer innercircler) {
        this.innercircler = innercircler;
    }

    public Integer getInnercircler() {
        // Values at or below 20 read as 20, so a stored 15 returns 20 while 28 returns 28.
        return  innercircler>20?innercircler:20;
    }


}
