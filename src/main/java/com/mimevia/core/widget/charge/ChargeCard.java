/*
 * Shows one recharge option as a card with a current price, a struck-through original price, a
 * reduction label, a validity period and an optional tag. The constructors fill the fields from
 * defaults or XML attributes, then initview inflates the layout and pushes those values through
 * the chainable setters. setCard fills the card from a Card bean and turns its day count into
 * readable text with getFriendlyDate. select recolours the card and reduction-label backgrounds.
 */
package com.mimevia.core.widget.charge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mimevia.androidjs.R;
import com.mimevia.config.bean.charge.Card;

public class ChargeCard extends ConstraintLayout {
    private float nowmoney;
    private float oldmoney;
    private float lowmoney;
    private boolean isselected;
    private boolean best;
    private String time;
    RelativeLayout rlItem;
    TextView tvCzmoney;
    TextView tvCz;
    TextView tvMlogo;
    TextView tvOldmoney;
    TextView tvLowmoney;
    TextView tvTime;
    private Card card;
    /**
     * A value of -1 means no custom colour has been set, so select falls back to the colour
     * resources.
     */
    private int moneyselectcolor=-1;//选中时直降价背景色
    private int moneyunselectcolor=-1;//未选中时直降价背景色
    public ChargeCard(Context context) {
        super(context);
        // Only this constructor skips attribute reading, so time stays null here.
        defaultvalue();
        initview();
    }
    public ChargeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initattrs(attrs);
        initview();
    }
    public ChargeCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initattrs(attrs);
        initview();
    }
    private void defaultvalue() {
        nowmoney = 0f;
        oldmoney = 0f;
        lowmoney = nowmoney-oldmoney;
        isselected = false;
        best=false;
    }
    private void initattrs(AttributeSet attrs) {
        // Reads the chargecard styleable: missing numbers default to 0, flags default to false,
        // and time stays null when it is unset.
        TypedArray ta = getContext().obtainStyledAttributes(attrs,R.styleable.chargecard);
        nowmoney = ta.getFloat(R.styleable.chargecard_nowmoney,0f);
        oldmoney = ta.getFloat(R.styleable.chargecard_oldmoney,0f);
        lowmoney = ta.getFloat(R.styleable.chargecard_lowmoney,0f);
        isselected = ta.getBoolean(R.styleable.chargecard_selected,false);
        best = ta.getBoolean(R.styleable.chargecard_best,false);
        time = ta.getString(R.styleable.chargecard_time);
        ta.recycle();
    }

    /**
    初始化视图
     **/
    private void initview() {
        // The fields must already hold their values and the child views must be found before the
        // setter chain below runs, because each setter writes straight into a view.
        inflate(getContext(), R.layout.widgt_charge_card,this);
        tvTime = findViewById(R.id.tv_time);
        tvCzmoney = findViewById(R.id.tv_czmoney);
        tvMlogo = findViewById(R.id.tv_mlogo);
        tvOldmoney = findViewById(R.id.tv_oldmoney);
        tvLowmoney = findViewById(R.id.tv_lowmoney);
        rlItem = findViewById(R.id.rl_item);
        tvCz = findViewById(R.id.tv_cz);
        tvOldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        setBest(best).setLowMoney(lowmoney).setNowMoney(nowmoney).setOldMoney(oldmoney).select(isselected).setTime(time);
    }

    /*
    设置自选标签
     */
    public ChargeCard setBest(boolean best) {
        if (best){
            tvCz.setVisibility(VISIBLE);
        }else {
            tvCz.setVisibility(GONE);
        }
        return this;
    }

    /*
   设置时间
    */
    public ChargeCard setTime(String time) {
        tvTime.setText(time);
        return this;
    }
    /*
    设置当前价格
	*/
    public ChargeCard setNowMoney(float nowMoney){
        // Float concatenation keeps the decimal, so 30f shows as "30.0".
        tvCzmoney.setText(nowMoney+"");
        return this;
    }
    /*
    设置原价
  	*/
    public ChargeCard setOldMoney(float oldMoney){
        tvOldmoney.setText(oldMoney+"");
        return this;
    }
    /*
    设置直降价
     */
    public ChargeCard setLowMoney(float lowMoney){
        // Formats the amount into the placeholder of the string resource.
        tvLowmoney.setText(getContext().getString(R.string.nowbugless,lowMoney));
        return this;
    }
    /*
   设置直降价
    */
    public ChargeCard setLowMoney(String lowMoneys){
        tvLowmoney.setText(lowMoneys);
        return this;
    }

    /*
    选择卡片
    */
    public ChargeCard select(boolean selected){
        // Both casts need the layout backgrounds to be GradientDrawable; otherwise a
        // ClassCastException is thrown.
        GradientDrawable bjg = (GradientDrawable)rlItem.getBackground();
        GradientDrawable bjgl = (GradientDrawable)tvLowmoney.getBackground();

        if (selected) {
            // When selected, the reduction label uses the custom colour or the white resource,
            // with red text.
            bjgl.setColor(moneyselectcolor==-1?getResources().getColor(R.color.white):moneyselectcolor);
            bjg.setColor(Color.parseColor("#66d4fb"));
            tvLowmoney.setTextColor(Color.RED);
        }else {
            bjgl.setColor(moneyunselectcolor==-1?getResources().getColor(R.color.lightblue):moneyunselectcolor);
            bjg.setColor(Color.parseColor("#ffffffff"));
            tvLowmoney.setTextColor(Color.WHITE);
        }
        return this;
    }

    /**
     * 设置卡片
     * @param card
     */
    public void setCard(Card card){
        // card.creater must be non-null, and card.day must be non-null for the unboxing in
        // getFriendlyDate.
        this.setNowMoney(card.money).setTime(getFriendlyDate(card.day)).setBest(card.creater.equals("hongshu"));
    }

    /**
     * 计算有效期
     * @param day 有效期
     * @return
     */
    private String getFriendlyDate(Integer day) {

        // The checks run in order, so a multiple of 30 such as 1830 returns a month count before
        // the permanent-card check is reached.
        if(day<30){
            return day+getContext().getString(R.string.date_day);
        }
        if(day %30==0){
            return day/30+getContext().getString(R.string.date_month);
        }
        // e.g. 45 gives "1月15日". Exactly 365 is handled by the year branch below.
        if(day %30!=0 && day<365){
            return day/30+"月"+day%30+"日";
        }
        if(day>(365*5)){
           return "永久卡";
        }
        // For example, 400 gives 400/365 = 1 year, and the remainder 400 % 365 = 35 splits into 1
        // month and 5 days.
        if(day>=365){
            return day/365+"年"+(day %365/30)+"月"+(day %365%30)+"日";
        }

        return "未知时间";
    }
}
