package com.mimevia.config.bean.charge;

/**
 * A recharge card: _id is the card number and code its activation code. day is how many days it
 * adds, money its price and creater who issued it.
 */
public class Card {
    public String _id;
    public String code;
    public String creater;
    public Integer day;
    public float money;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }
}
