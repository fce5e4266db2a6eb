import java.awt.*;
import java.awt.font.*;
import java.awt.geom.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.imageio.ImageIO;

/**
 * Writes the placeholder art that code shows, or that a button without text of its own shows, as
 * PNGs in src/main/res/drawable-xhdpi (twice the size in dp, so each keeps the size of the shape it
 * replaces): one solid shape in its colour from res/values/colors.xml, with a short word saying what
 * the button does, in white, or near-black where white reads poorly on that colour. It removes the
 * drawable/NAME.xml shape a PNG replaces. Art that only layouts show and no text-less button uses
 * stays an XML shape in res/drawable.
 * The words need a CJK font, e.g. apt-get install -y fonts-wqy-microhei (not needed by the build).
 * Usage, from the repository: java -Djava.awt.headless=true scripts/PlaceholderArt.java
 */
public class PlaceholderArt {
    // name, shape (a pill is twice as wide as high), colour, size (height) in dp, corner radius in dp,
    // word ("" for none)
    static final String[][] ART = {
        {"add_volume", "oval", "icon_action", "48", "0", ""},
        {"click01", "oval", "icon_gesture", "48", "0", ""},
        {"click02", "oval", "icon_gesture", "48", "0", ""},
        {"cutdown_volume", "oval", "icon_action", "48", "0", ""},
        {"ic_accessibility_black_48dp", "rect", "icon_system", "48", "8", ""},
        {"ic_accessibility_service_64dp", "rect", "icon_service", "64", "10", ""},
        {"ic_adb_black_48dp", "rect", "icon_service", "48", "8", ""},
        {"ic_add", "oval", "icon_toggle_on", "48", "0", "添加"},
        {"ic_airplanemode_active_black_48dp", "rect", "icon_system", "48", "8", ""},
        {"ic_airplay_black_48dp", "rect", "icon_system", "48", "8", ""},
        {"ic_ali_notification", "rect", "icon_service", "48", "8", ""},
        {"ic_all_inclusive_black_48dp", "rect", "icon_content", "48", "8", ""},
        {"ic_appmanage_64", "rect", "icon_system", "64", "10", ""},
        {"ic_apps_black_48dp", "rect", "icon_service", "48", "8", ""},
        {"ic_assignment_black_48dp", "oval", "icon_action", "48", "0", ""},
        {"ic_battery_charging_full_black_48dp", "rect", "icon_service", "48", "8", ""},
        {"ic_bluetooth_connected_black_48dp", "oval", "icon_toggle_on", "48", "0", ""},
        {"ic_bluetooth_disabled_black_48dp", "oval", "icon_toggle_off", "48", "0", ""},
        {"ic_brightness_high_black_48dp", "oval", "icon_toggle_on", "48", "0", ""},
        {"ic_brightness_low_black_48dp", "oval", "icon_toggle_off", "48", "0", ""},
        {"ic_build", "rect", "icon_system", "48", "8", "构建"},
        {"ic_calendar", "rect", "icon_content", "48", "8", "日历"},
        {"ic_call_split_black_48dp", "rect", "icon_system", "48", "8", ""},
        {"ic_chevron_left_black_48dp", "oval", "icon_action", "48", "0", "返回"},
        {"ic_close", "oval", "icon_danger", "48", "0", "关闭"},
        {"ic_cloud_circle_black_48dp", "rect", "icon_content", "48", "8", ""},
        {"ic_cloud_upload_black_48dp", "rect", "icon_service", "48", "8", ""},
        {"ic_collapse", "oval", "icon_action", "48", "0", "折叠"},
        {"ic_course", "rect", "icon_content", "48", "8", "教程"},
        {"ic_debugtocontent", "rect", "icon_service", "48", "8", ""},
        {"ic_delete", "oval", "icon_danger", "48", "0", "删除"},
        {"ic_developer", "rect", "icon_system", "48", "8", "开发"},
        {"ic_edit", "oval", "icon_action", "48", "0", "编辑"},
        {"ic_filter_tilt_shift_black_48dp", "rect", "icon_content", "48", "8", ""},
        {"ic_flash_off_black_48dp", "oval", "icon_toggle_off", "48", "0", ""},
        {"ic_flash_on_black_48dp", "oval", "icon_toggle_on", "48", "0", "闪光"},
        {"ic_folder_open_black_48dp", "rect", "icon_content", "48", "8", "打开"},
        {"ic_group_loop", "rect", "icon_service", "48", "8", ""},
        {"ic_history", "rect", "icon_content", "48", "8", "历史"},
        {"ic_home_black_48dp", "oval", "icon_action", "48", "0", "主页"},
        {"ic_home_center_book", "rect", "icon_content", "48", "8", ""},
        {"ic_info_black_48dp", "rect", "icon_system", "48", "8", "信息"},
        {"ic_lock_black_48dp", "rect", "icon_system", "48", "8", ""},
        {"ic_mail_outline_black_48dp", "rect", "icon_content", "48", "8", ""},
        {"ic_message_black_48dp", "rect", "icon_service", "48", "8", "日志"},
        {"ic_minimize", "oval", "icon_action", "48", "0", "收起"},
        {"ic_money", "rect", "icon_warning", "48", "8", ""},
        {"ic_more", "oval", "icon_action", "48", "0", "更多"},
        {"ic_move", "oval", "icon_action", "48", "0", "移动"},
        {"ic_network_wifi_black_48dp", "oval", "icon_toggle_on", "48", "0", ""},
        {"ic_notifications_black_48dp", "rect", "icon_system", "48", "8", ""},
        {"ic_ondemand_video_black_48dp", "rect", "icon_content", "48", "8", ""},
        {"ic_order", "oval", "icon_action", "48", "0", "升序"},
        {"ic_phonelink_setup_black_24dp", "rect", "icon_service", "24", "4", ""},
        {"ic_play_circle_outline_black_48dp", "oval", "icon_toggle_on", "48", "0", "运行"},
        {"ic_portable_wifi_off_black_48dp", "oval", "icon_toggle_off", "48", "0", ""},
        {"ic_power_black_48dp", "rect", "icon_warning", "48", "8", ""},
        {"ic_qrcode", "rect", "icon_content", "48", "8", "二维码"},
        {"ic_root_64dp", "rect", "icon_service", "64", "10", ""},
        {"ic_rule", "rect", "icon_content", "48", "8", "规则"},
        {"ic_scale", "oval", "icon_action", "48", "0", "缩放"},
        {"ic_screen_shot", "rect", "icon_system", "48", "8", ""},
        {"ic_search", "oval", "icon_action", "48", "0", "搜索"},
        {"ic_sentiment_satisfied_black_48dp", "rect", "icon_content", "48", "8", ""},
        {"ic_settings_black_48dp", "rect", "icon_system", "48", "8", "设置"},
        {"ic_sign", "rect", "icon_content", "48", "8", "签到"},
        {"ic_sort_black_48dp", "oval", "icon_action", "48", "0", "排序"},
        {"ic_stop_black_48dp", "oval", "icon_danger", "48", "0", ""},
        {"ic_stop_circle_black_48dp", "oval", "icon_danger", "48", "0", ""},
        {"ic_sync", "rect", "icon_system", "48", "8", "同步"},
        {"ic_timer", "rect", "icon_warning", "48", "8", "定时"},
        {"ic_volume", "oval", "icon_action", "48", "0", ""},
        {"ic_volume_mute_black_48dp", "oval", "icon_toggle_off", "48", "0", ""},
        {"ic_volume_off_black_48dp", "oval", "icon_toggle_off", "48", "0", ""},
        {"ic_volume_up_black_48dp", "oval", "icon_action", "48", "0", ""},
        {"ic_vpn_key_black_48dp", "rect", "icon_system", "48", "8", ""},
        {"ic_wakeup_48dp", "rect", "icon_service", "48", "8", ""},
        {"ic_wifi_black_48dp", "rect", "icon_system", "48", "8", ""},
        {"ic_zhunxin", "rect", "icon_warning", "48", "8", "坐标"},
        {"im_round_blue", "oval", "icon_action", "48", "0", ""},
        {"isd_sdk_recording_icon", "oval", "icon_danger", "48", "0", ""},
        {"logo", "oval", "icon_action", "48", "0", ""},
        {"swipe_down", "oval", "icon_gesture", "48", "0", ""},
        {"swipe_left", "oval", "icon_gesture", "48", "0", ""},
        {"swipe_right", "oval", "icon_gesture", "48", "0", ""},
        {"swipe_up", "oval", "icon_gesture", "48", "0", ""},
        // the main screen's action buttons (the backend stand-in's appconfig.json, actionbuttons)
        {"ic_action_login", "rect", "icon_action", "48", "8", "登录"},
        {"ic_action_coin", "rect", "icon_warning", "48", "8", "金币"},
        {"ic_action_card", "rect", "icon_warning", "48", "8", "卡密"},
        {"ic_action_permission", "rect", "icon_system", "48", "8", "权限"},
        {"ic_action_feedback", "rect", "icon_content", "48", "8", "反馈"},
        {"ic_action_douyin", "rect", "icon_gesture", "48", "8", "抖音"},
        {"ic_action_kuaishou", "rect", "icon_danger", "48", "8", "快手"},
        {"ic_action_qqgroup", "rect", "icon_service", "48", "8", "QQ群"},
        {"ic_action_agreement", "rect", "icon_content", "48", "8", "协议"},
        {"ic_action_privacy", "rect", "icon_content", "48", "8", "隐私"},
        // the buttons of a market script row (holder_script*.xml), left of the count the code sets
        {"ic_script_run", "pill", "icon_toggle_on", "18", "9", "运行"},
        {"ic_script_download", "pill", "icon_action", "18", "9", "下载"},
        {"ic_script_timer", "pill", "icon_warning", "18", "9", "定时"},
        {"ic_script_video", "pill", "icon_content", "18", "9", "视频"},
        {"ic_script_more", "pill", "icon_system", "18", "9", "更多"},
        // icons that the backend stand-in's data names (help groups, tags, scripts, invites)
        {"ic_help_black_48dp", "rect", "icon_content", "48", "8", ""},
        {"ic_monetization_on_black_48dp", "oval", "icon_warning", "48", "0", ""},
        {"ic_stars_black_48dp", "oval", "icon_danger", "48", "0", ""},
        {"ic_school_black_48dp", "rect", "icon_action", "48", "8", ""},
        {"ic_build_black_48dp", "rect", "icon_system", "48", "8", ""},
        {"ic_lightbulb_outline_black_48dp", "oval", "icon_toggle_on", "48", "0", ""},
        {"ic_extension_black_48dp", "rect", "icon_gesture", "48", "8", ""},
        {"ic_book_black_48dp", "rect", "icon_service", "48", "8", ""},
        {"ic_card_giftcard_black_48dp", "rect", "icon_danger", "48", "8", ""},
    };
    static final int SCALE = 2; // xhdpi

    public static void main(String[] args) throws IOException {
        Path res = Paths.get("src/main/res");
        Map<String, Color> colors = new HashMap<>();
        Matcher m = Pattern.compile("<color name=\"(\\w+)\">#([0-9A-Fa-f]{6})</color>")
                .matcher(Files.readString(res.resolve("values/colors.xml")));
        while (m.find()) {
            colors.put(m.group(1), new Color(Integer.parseInt(m.group(2), 16)));
        }
        Path out = Files.createDirectories(res.resolve("drawable-xhdpi"));
        for (String[] a : ART) {
            int size = Integer.parseInt(a[3]) * SCALE;
            int width = a[1].equals("pill") ? 2 * size : size;
            double radius = Integer.parseInt(a[4]) * SCALE;
            Color color = colors.get(a[2]);
            BufferedImage image = new BufferedImage(width, size, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(color);
            boolean oval = a[1].equals("oval");
            g.fill(oval ? new Ellipse2D.Double(0, 0, size, size)
                    : new RoundRectangle2D.Double(0, 0, width, size, 2 * radius, 2 * radius));
            if (!a[5].isEmpty()) {
                drawWord(g, a[5], width, size, oval ? 0.68 : 0.78, width > size ? 0.6 : 0.5, color);
            }
            g.dispose();
            ImageIO.write(image, "png", out.resolve(a[0] + ".png").toFile());
            Files.deleteIfExists(res.resolve("drawable/" + a[0] + ".xml"));
        }
    }

    /** The word centred, as large as fits in width * room and height * rows of the image. */
    static void drawWord(Graphics2D g, String word, int width, int size, double room, double rows, Color back) {
        Font font = new Font("WenQuanYi Micro Hei", Font.BOLD, 10);
        if (font.canDisplayUpTo(word) != -1) {
            throw new IllegalStateException("no CJK font: apt-get install -y fonts-wqy-microhei");
        }
        FontRenderContext frc = g.getFontRenderContext();
        Rectangle2D box = font.createGlyphVector(frc, word).getVisualBounds();
        float pt = (float) (10 * Math.min(width * room / box.getWidth(), size * rows / box.getHeight()));
        font = font.deriveFont(pt);
        box = font.createGlyphVector(frc, word).getVisualBounds();
        g.setFont(font);
        g.setColor(contrast(back, Color.WHITE) >= 3 ? Color.WHITE : new Color(0x212121));
        g.drawString(word, (float) ((width - box.getWidth()) / 2 - box.getX()), (float) ((size - box.getHeight()) / 2 - box.getY()));
    }

    static double contrast(Color a, Color b) {
        double la = luminance(a), lb = luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    static double luminance(Color c) {
        double[] v = {c.getRed(), c.getGreen(), c.getBlue()};
        for (int i = 0; i < 3; i++) {
            v[i] /= 255;
            v[i] = v[i] <= 0.03928 ? v[i] / 12.92 : Math.pow((v[i] + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * v[0] + 0.7152 * v[1] + 0.0722 * v[2];
    }
}
