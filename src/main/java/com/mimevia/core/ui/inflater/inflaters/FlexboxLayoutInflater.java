/*
 * Turns string layout attributes into FlexboxLayout setter calls. Each flex property accepts a
 * small set of keyword values and otherwise tries the raw text as an integer, dropping any
 * exception. The three divider-drawable attributes start an asynchronous Glide load and set the
 * drawable only when it arrives, starting GIF playback first. Names not matched here fall through
 * to ViewGroupInflater.setAttr, and the per-child pending-attribute hook is overridden with an
 * empty body.
 */
package com.mimevia.core.ui.inflater.inflaters;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.mimevia.core.ui.inflater.ResourceParser;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import java.util.Map;

/**
 * Generic over V so subclasses of FlexboxLayout can reuse the same attribute mapping.
 */
public class FlexboxLayoutInflater<V extends FlexboxLayout> extends ViewGroupInflater<V> {


    /**
     * Only forwards the resource parser to ViewGroupInflater; this class keeps no state of its
     * own.
     */
    public FlexboxLayoutInflater(ResourceParser parser) {
        super(parser);
    }

    /**
     * Returns true for every name in the switch, even when the value is neither a keyword nor a
     * parsable integer, so such values are ignored here rather than passed on to the superclass.
     */
    @Override
    public boolean setAttr(V view, String name, String value, ViewGroup viewGroup, Map<String, String> attrMap) {
        switch (name) {
            // Keyword matching is exact and case-sensitive: "Center" or " center" miss every
            // branch and reach the integer fallback, where parsing fails and the current
            // alignContent is kept.
            case "alignContent":
                if (value.equals("flex_start")) {
                    view.setAlignContent(AlignContent.FLEX_START);
                } else if (value.equals("flex_end")) {
                    view.setAlignContent(AlignContent.FLEX_END);
                } else if (value.equals("center")) {
                    view.setAlignContent(AlignContent.CENTER);
                } else if (value.equals("space_between")) {
                    view.setAlignContent(AlignContent.SPACE_BETWEEN);
                } else if (value.equals("space_around")) {
                    view.setAlignContent(AlignContent.SPACE_AROUND);
                } else if (value.equals("stretch")) {
                    view.setAlignContent(AlignContent.STRETCH);
                } else {
                    // The numeric fallback lets a layout pass the library constant directly, e.g.
                    // "2" reaches setAlignContent(2). The catch swallows both parse failures and
                    // anything the setter throws, leaving the view unchanged.
                    try {
                        view.setAlignContent(Integer.parseInt(value));
                    } catch (Exception e) {
                    }
                }
                return true;
            // Same pattern as alignContent, with "baseline" in place of the two spacing keywords.
            case "alignItems":
                if (value.equals("flex_start")) {
                    view.setAlignItems(AlignItems.FLEX_START);
                } else if (value.equals("flex_end")) {
                    view.setAlignItems(AlignItems.FLEX_END);
                } else if (value.equals("center")) {
                    view.setAlignItems(AlignItems.CENTER);
                } else if (value.equals("baseline")) {
                    view.setAlignItems(AlignItems.BASELINE);
                } else if (value.equals("stretch")) {
                    view.setAlignItems(AlignItems.STRETCH);
                } else {
                    try {
                        view.setAlignItems(Integer.parseInt(value));
                    } catch (Exception e) {
                    }
                }
                return true;
            // Accepts the four direction keywords or a raw integer, with the same silent fallback.
            case "flexDirection":
                if (value.equals("row")) {
                    view.setFlexDirection(FlexDirection.ROW);
                } else if (value.equals("column")) {
                    view.setFlexDirection(FlexDirection.COLUMN);
                } else if (value.equals("row_reverse")) {
                    view.setFlexDirection(FlexDirection.ROW_REVERSE);
                } else if (value.equals("column_reverse")) {
                    view.setFlexDirection(FlexDirection.COLUMN_REVERSE);
                } else {
                    try {
                        view.setFlexDirection(Integer.parseInt(value));
                    } catch (Exception e) {
                    }
                }
                return true;
            // Both "wrap_reverse" and "row_reverse" select WRAP_REVERSE here.
            case "flexWrap":
                if (value.equals("nowrap")) {
                    view.setFlexWrap(FlexWrap.NOWRAP);
                } else if (value.equals("wrap")) {
                    view.setFlexWrap(FlexWrap.WRAP);
                } else if (value.equals("wrap_reverse") || value.equals("row_reverse")) {
                    view.setFlexWrap(FlexWrap.WRAP_REVERSE);
                } else {
                    try {
                        view.setFlexWrap(Integer.parseInt(value));
                    } catch (Exception e) {
                    }
                }
                return true;
            // Accepts the same keywords as alignContent except "stretch", and adds "space_evenly".
            case "justifyContent":
                if (value.equals("flex_start")) {
                    view.setJustifyContent(JustifyContent.FLEX_START);
                } else if (value.equals("flex_end")) {
                    view.setJustifyContent(JustifyContent.FLEX_END);
                } else if (value.equals("center")) {
                    view.setJustifyContent(JustifyContent.CENTER);
                } else if (value.equals("space_between")) {
                    view.setJustifyContent(JustifyContent.SPACE_BETWEEN);
                } else if (value.equals("space_around")) {
                    view.setJustifyContent(JustifyContent.SPACE_AROUND);
                } else if (value.equals("space_evenly")) {
                    view.setJustifyContent(JustifyContent.SPACE_EVENLY);
                } else {
                    try {
                        view.setJustifyContent(Integer.parseInt(value));
                    } catch (Exception e) {
                    }
                }
                return true;
            // Unlike the other flex properties, there is no try/catch here, so a non-numeric value
            // such as "two" throws NumberFormatException out of setAttr to the caller.
            case "maxLine":
                view.setMaxLine(Integer.parseInt(value));
                return true;
            // FlexboxLayout's SHOW_DIVIDER_* values are bit flags (none 0, beginning 1, middle 2,
            // end 4). A keyword picks exactly one of them, so combinations need the numeric form,
            // e.g. "6" shows both the middle and end dividers.
            case "showDivider":
                if (value.equals("none")) {
                    view.setShowDivider(FlexboxLayout.SHOW_DIVIDER_NONE);
                } else if (value.equals("beginning")) {
                    view.setShowDivider(FlexboxLayout.SHOW_DIVIDER_BEGINNING);
                } else if (value.equals("middle")) {
                    view.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
                } else if (value.equals("end")) {
                    view.setShowDivider(FlexboxLayout.SHOW_DIVIDER_END);
                } else {
                    try {
                        view.setShowDivider(Integer.parseInt(value));
                    } catch (Exception e) {
                    }
                }
                return true;

            // Same keywords and numeric fallback as showDivider, applied only to the horizontal
            // divider setting.
            case "showDividerHorizontal":
                if (value.equals("none")) {
                    view.setShowDividerHorizontal(FlexboxLayout.SHOW_DIVIDER_NONE);
                } else if (value.equals("beginning")) {
                    view.setShowDividerHorizontal(FlexboxLayout.SHOW_DIVIDER_BEGINNING);
                } else if (value.equals("middle")) {
                    view.setShowDividerHorizontal(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
                } else if (value.equals("end")) {
                    view.setShowDividerHorizontal(FlexboxLayout.SHOW_DIVIDER_END);
                } else {
                    try {
                        view.setShowDividerHorizontal(Integer.parseInt(value));
                    } catch (Exception e) {
                    }
                }
                return true;
            // Vertical counterpart of showDividerHorizontal, with identical keywords and fallback.
            case "showDividerVertical":
                if (value.equals("none")) {
                    view.setShowDividerVertical(FlexboxLayout.SHOW_DIVIDER_NONE);
                } else if (value.equals("beginning")) {
                    view.setShowDividerVertical(FlexboxLayout.SHOW_DIVIDER_BEGINNING);
                } else if (value.equals("middle")) {
                    view.setShowDividerVertical(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
                } else if (value.equals("end")) {
                    view.setShowDividerVertical(FlexboxLayout.SHOW_DIVIDER_END);
                } else {
                    try {
                        view.setShowDividerVertical(Integer.parseInt(value));
                    } catch (Exception e) {
                    }
                }
                return true;
            // The value goes straight to Glide's load, so any source Glide accepts as a string
            // works. The method returns true before the image is fetched; if the load fails,
            // onResourceReady never runs and the previous divider stays in place.
            case "dividerDrawable":
                //判断是否为gif
                ((RequestBuilder) Glide.with(view)
                        .load(value)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // Both branches install the same drawable; the GIF branch also
                                // starts playback so the divider animates.
                                if (resource instanceof GifDrawable) {
                                    GifDrawable gifDrawable = (GifDrawable) resource;
                                    gifDrawable.setLoopCount(0);//循环次数取gif自身设定
                                    gifDrawable.start();//开始播放
                                    view.setDividerDrawable(resource);
                                } else {
                                    view.setDividerDrawable(resource);
                                }
                            }
                        });
                return true;
            // Same asynchronous load as dividerDrawable but targets horizontal dividers; the GIF
            // branch additionally writes a debug log.
            case "dividerDrawableHorizontal":
                ((RequestBuilder) Glide.with(view)
                        .load(value)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (resource instanceof GifDrawable) {
                                    LogUtils.d("imageview onReady  gifdrawable");
                                    GifDrawable gifDrawable = (GifDrawable) resource;
                                    gifDrawable.setLoopCount(0);//循环次数取gif自身设定
                                    gifDrawable.start();//开始播放
                                    view.setDividerDrawableHorizontal(resource);
                                } else {
                                    view.setDividerDrawableHorizontal(resource);
                                }
                            }
                        });
                return true;
            // Vertical counterpart of dividerDrawableHorizontal, with the same loading and GIF
            // handling.
            case "dividerDrawableVertical":
                ((RequestBuilder) Glide.with(view)
                        .load(value)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (resource instanceof GifDrawable) {
                                    LogUtils.d("imageview onReady  gifdrawable");
                                    GifDrawable gifDrawable = (GifDrawable) resource;
                                    gifDrawable.setLoopCount(0);//循环次数取gif自身设定
                                    gifDrawable.start();//开始播放
                                    view.setDividerDrawableVertical(resource);
                                } else {
                                    view.setDividerDrawableVertical(resource);
                                }
                            }
                        });
                return true;

        }
        // Reached only for names that none of the cases above recognize.
        return super.setAttr(view, name, value, viewGroup, attrMap);
    }

    /**
     * The empty body means the ViewGroupInflater version is not run for this layout, so nothing is
     * applied to children at this step.
     */
    @Override
    public void applyPendingAttributesOfChildren(V view) {
    }
}
