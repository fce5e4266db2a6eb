package com.mimevia.config.bean.config;

/**
 * Splash screen settings from the app config. waittime is in seconds. nextactivityurl carries a
 * four-character scheme prefix that the splash drops before use.
 */
public class Splash {
    public String title;
    public String welcomeword;
    public String img;
    public boolean showlogo;
    public boolean showsplashad;
    public int waittime = 3;
    public boolean runscript;
    public String nextscript;
    public String nextactivityurl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWelcomeword() {
        return welcomeword;
    }

    public void setWelcomeword(String welcomeword) {
        this.welcomeword = welcomeword;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isShowlogo() {
        return showlogo;
    }

    public void setShowlogo(boolean showlogo) {
        this.showlogo = showlogo;
    }

    public boolean isShowsplashad() {
        return showsplashad;
    }

    public void setShowsplashad(boolean showsplashad) {
        this.showsplashad = showsplashad;
    }

    public int getWaittime() {
        return waittime;
    }

    public void setWaittime(int waittime) {
        this.waittime = waittime;
    }

    public boolean isRunscript() {
        return runscript;
    }

    public void setRunscript(boolean runscript) {
        this.runscript = runscript;
    }

    public String getNextscript() {
        return nextscript;
    }

    public void setNextscript(String nextscript) {
        this.nextscript = nextscript;
    }

    public String getNextactivityurl() {
        return nextactivityurl;
    }

    public void setNextactivityurl(String nextactivityurl) {
        this.nextactivityurl = nextactivityurl;
    }
}
