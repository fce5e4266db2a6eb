/*
 * Holds reward figures: money, read, sign, day and per-minute money as doubles, experience, coin
 * and day-coin counts as ints, plus an achievement string. The fields are public, so they can be
 * read or written directly as well as through the accessor pairs.
 */
package com.mimevia.config.bean.script;

public class Reward {
  /**
   * Primitive fields start at 0 or 0.0 when never set, so a zero cannot be told apart from an
   * unset value; only achievement starts as null.
   */
  public double money;
  public String achievement;
  public int experience;
  public int coin;
  public int daycoin;
  public double readmoney;
  public double signmoney;
  public double daymoney;
  public double perminutemoney;

  public double getMoney() {
    return money;
  }

  public void setMoney(double money) {
    this.money = money;
  }

  public String getAchievement() {
    return achievement;
  }

  public void setAchievement(String achievement) {
    this.achievement = achievement;
  }

  public int getExperience() {
    return experience;
  }

  public void setExperience(int experience) {
    this.experience = experience;
  }

  public int getCoin() {
    return coin;
  }

  public void setCoin(int coin) {
    this.coin = coin;
  }

  public int getDaycoin() {
    return daycoin;
  }

  public void setDaycoin(int daycoin) {
    this.daycoin = daycoin;
  }

  public double getDaymoney() {
    return daymoney;
  }

  public void setDaymoney(double daymoney) {
    this.daymoney = daymoney;
  }

  public double getSignmoney() {
    return signmoney;
  }

  public void setSignmoney(double signmoney) {
    this.signmoney = signmoney;
  }

  public double getReadmoney() {
    return readmoney;
  }

  public void setReadmoney(double readmoney) {
    this.readmoney = readmoney;
  }

  public double getPerminutemoney() {
    return perminutemoney;
  }

  public void setPerminutemoney(double perminutemoney) {
    this.perminutemoney = perminutemoney;
  }
}
