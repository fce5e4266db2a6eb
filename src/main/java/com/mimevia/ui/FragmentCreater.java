/*
 * Turns a type string into a Fragment and into an icon value, first consulting handlers registered
 * through registerImp under that name, then fixed tables of Chinese and English names, then a
 * default. Items of type 1 skip all of that and become a ScriptExecuteFragment running the item's
 * script. getFragment also checks the static fragmentMap before creating anything. Both static
 * maps are shared by every caller in the process, so a registration made anywhere affects all
 * later lookups. Icon results are either a parsed color int or a resource id, depending on the
 * "@color", "@drawable" or "@mipmap" prefix of the string examined.
 */
package com.mimevia.ui;

import android.app.Activity;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.mimevia.androidjs.R;
import com.mimevia.config.bean.config.FragmentItem;
import com.mimevia.execution.ScriptExecuteFragment;
import com.mimevia.ui.doc.DocsFragment;
import com.mimevia.ui.fragment.HelpFragment;
import com.mimevia.ui.fragment.HistoryFragment;
import com.mimevia.ui.fragment.HomeGuideFragment;
import com.mimevia.ui.fragment.HotFragment;
import com.mimevia.ui.fragment.PermissionFragment;
import com.mimevia.ui.fragment.ServiceFragment;
import com.mimevia.ui.market.ScriptMarketFragment;
import com.mimevia.ui.scripts.LocalScriptFilesListFragment;
import com.mimevia.ui.scripts.ScriptTagManagerFragment;
import com.mimevia.ui.task.TaskFloatFragment;
import com.blankj.utilcode.util.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

public   class FragmentCreater {
    /**
     * getFragment returns stored entries as they are, so the same instance comes back on each
     * call. A key mapped to null counts as absent.
     */
    public static Map<String ,Fragment> fragmentMap;
    /**
     * Stays null until the first registerImp call. It is keyed by name, and registering a name
     * again replaces the earlier handler.
     */
    public static Map<String ,FragmentImp> fragmentImpMap;
    /**
     * On a cache miss a new fragment is built with the type as both name and title. That new
     * fragment is not stored in fragmentMap.
     */
    public static Fragment getFragment(Activity activity , String fragmenttype){
        if(fragmentMap!=null&&fragmentMap.containsKey(fragmenttype)&&fragmentMap.get(fragmenttype)!=null){
             return fragmentMap.get(fragmenttype);
        }else{
            Fragment fragment = createrNewFragment(activity, FragmentItem.newFragmentItem(fragmenttype, fragmenttype, null, null, 0, null));
            return fragment;
        }
    }


    /**
     * crateFragment may return null, in which case createrNewFragment falls back to its built-in
     * table.
     */
    public interface FragmentImp{
         Fragment crateFragment(Activity activity ,String fragmenttype);
         int getIcon(String fragmenttype);
    }
   public static  void registerImp(String fragmentname,FragmentImp fragmentItem){
        if(fragmentImpMap==null){
            fragmentImpMap = new HashMap<>();
        }
        fragmentImpMap.put(fragmentname,fragmentItem);
    }


    /**
     * The checks run in a fixed order: type 1 scripts first, then a registered handler, then the
     * name table, then DocsFragment as the default. For example, "市场" with no handler gives
     * ScriptMarketFragment, and an unlisted name such as "设置" gives DocsFragment.
     */
    public static Fragment createrNewFragment(Activity activity, FragmentItem fragmentItem){
        if(fragmentItem.getType()==1){
            return  ScriptExecuteFragment.newInstance(fragmentItem.getScript());
        }
        String itemname = fragmentItem.getName();
        if(fragmentImpMap!=null&&fragmentImpMap.get(itemname)!=null){
             Fragment fragment= fragmentImpMap.get(itemname).crateFragment(activity, itemname);
             if(fragment!=null){
                 return  fragment;
             }
        }
        switch (fragmentItem.getName()) {
            case "简单工具源":
            case "工具源":
                return  new ScriptTagManagerFragment();
            case "主页":
            case "综合":
                return  new MainFragment();
            case "共享":
            case "工具":
            case "市场":
            case "工具箱":
                return  new ScriptMarketFragment();
            case "帮助":
                return  new HelpFragment();
            case "引导":
            case "首页":
                return  new HomeGuideFragment();
            case "教程":
                return  new DocsFragment();
            case "服务":
                return new ServiceFragment();
            case "本地":
            case "本地脚本":
                return  new LocalScriptFilesListFragment();
            case "热门":
                return new HotFragment();
            case "管理":
            case "任务悬浮":
            case "任务管理":
                return  new TaskFloatFragment();
            //记录
            case "记录":
            case "使用记录":
                return new HistoryFragment();
            case "权限说明":
                return  new PermissionFragment();
        }
        return  new DocsFragment();
     }

     /**
      * The checks run in a fixed order: a registered handler, then the three prefixes, then the
      * exact-name table, then the accessibility icon. A prefix that fails to resolve falls through
      * to the later steps.
      */
     public static int getIcon(String title){
         if(fragmentImpMap!=null&&fragmentImpMap.get(title)!=null){
             int id= fragmentImpMap.get(title).getIcon(title);
             return  id;
         }
         if(title.startsWith("@color")){
             // substring(6) drops "@color", so "@color#FF0000" parses "#FF0000". Color.parseColor
             // throws on a string it cannot parse. Opaque white parses to -1, so it is not
             // returned here and lookup continues.
             int color =     Color.parseColor(title.substring(6));
             if(color!=-1){
                 return color;
             }
         }
         if(title.startsWith("@drawable")){
             // substring(10) drops "@drawable" plus one separator character, so
             // "@drawable/ic_home" looks up "ic_home". An id of 0 means no match.
             int drawableid = ResourceUtils.getDrawableIdByName(title.substring(10));
             if(drawableid!=0){
                 return  drawableid;
             }
         }
         if(title.startsWith("@mipmap")){
             // substring(8) drops "@mipmap" plus one separator, and trim removes surrounding
             // spaces, so "@mipmap/ic_launcher " looks up "ic_launcher".
             int mipmap = ResourceUtils.getMipmapIdByName(title.substring(8).trim());
             if(mipmap!=0){
                 return  mipmap;
             }
         }
         // Only exact names match. For example, "本地" gives the folder icon, while a name that is
         // not listed gets the same icon as "服务".
         switch (title) {

             case "scriptfiles":
             case "脚本文件":
                 return  R.drawable.ic_filter_tilt_shift_black_48dp;
             case "localscript":
             case "录制":
             case "本地":
             case "本地脚本":
                 return  R.drawable.ic_folder_open_black_48dp;
             case "scriptmarket":
             case "toolbox":
             case "市场":
             case "共享":
             case "工具箱":
                 return  R.drawable.ic_cloud_circle_black_48dp;

             case "target":
             case "管理":
             case "taskmanager":
             case "任务管理":
             case "任务悬浮":
                 return  R.drawable.ic_all_inclusive_black_48dp;
             case "我":
             case "脚本我":
             case "自动点击我":
                 return  R.drawable.ic_sentiment_satisfied_black_48dp;
             case "homereward":
             case "首页":
             case "自动点击首页":
                 return  R.drawable.ic_home_black_48dp;

             case "教程":
             case "权限说明":
                 return  R.drawable.ic_course;
             case "视频":
             case "video":
                 return  R.drawable.ic_ondemand_video_black_48dp;
             case "rewardscript":
             case "赚钱":
                 return  R.drawable.ic_money;
             case "消息":
                 return  R.drawable.ic_mail_outline_black_48dp;
             case "message":
                 return  R.drawable.ic_mail_outline_black_48dp;
             case "任务":
                 return  R.drawable.ic_money;
             case "service":
             case "服务":
                 return R.drawable.ic_accessibility_black_48dp;
         }
       return  R.drawable.ic_accessibility_black_48dp;
     }
    /**
     * The item's own icon string is tried first with the three prefixes, but registered handlers
     * are not consulted for it. When the icon string is null or unresolved, the lookup repeats on
     * the item's name, where handlers do apply.
     */
    public static int getIcon(FragmentItem fragmentItem) {
        String iconurl = fragmentItem.getIcon();
        if(iconurl!=null){
            if(iconurl.startsWith("@color")){
                int color =     Color.parseColor(iconurl.substring(6));
                if(color!=-1){
                    return color;
                }
            }
            if(iconurl.startsWith("@drawable")){
                int drawableid = ResourceUtils.getDrawableIdByName(iconurl.substring(10));
                if(drawableid!=0){
                    return  drawableid;
                }
            }
            if(iconurl.startsWith("@mipmap")){
                int mipmap = ResourceUtils.getMipmapIdByName(iconurl.substring(8).trim());
                if(mipmap!=0){
                    return  mipmap;
                }
            }
        }
       return  getIcon(fragmentItem.getName());
    }
}
