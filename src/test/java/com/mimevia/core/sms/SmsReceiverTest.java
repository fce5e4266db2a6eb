package com.mimevia.core.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.mimevia.TestDevice;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.SmsCodeRegex;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmsReceiverTest {

    private Context context;

    @Before
    public void setUp() {
        TestDevice.setUp();
        context = RuntimeEnvironment.getApplication();
    }

    /** A GSM SMS-DELIVER PDU from 10086 with a UCS-2 body. */
    private static byte[] pdu(String body) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00);                       // no SMSC
        out.write(0x04);                       // SMS-DELIVER
        out.write(5);                          // address digits
        out.write(0x81);                       // national, ISDN
        out.write(new byte[]{0x01, (byte) 0x80, (byte) 0xF6}); // "10086" as swapped BCD
        out.write(0x00);                       // PID
        out.write(0x08);                       // DCS UCS-2
        out.write(new byte[]{0x62, 0x21, 0x31, 0x21, 0x43, 0x65, 0x23}); // 26-12-13 12:34:56 +8h
        byte[] text = body.getBytes("UTF-16BE");
        out.write(text.length);
        out.write(text);
        return out.toByteArray();
    }

    private static Intent smsIntent(String body) throws Exception {
        return new Intent(SmsReceiver.SMS_RECEIVED)
                .putExtra("pdus", new Object[]{pdu(body)})
                .putExtra("format", "3gpp");
    }

    private String clip() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    /** The manifest names a receiver for SMS_RECEIVED, and an SMS with a code reaches its handler. */
    @Test
    public void receivedSmsCodeGoesToClipboard() throws Exception {
        List<ResolveInfo> receivers = context.getPackageManager()
                .queryBroadcastReceivers(new Intent(SmsReceiver.SMS_RECEIVED), 0);
        assertEquals(1, receivers.size());
        assertEquals(SmsReceiver.class.getName(), receivers.get(0).activityInfo.name);

        List<DatabaseSms> parsed = SmsExtractor.extractFromIntent(smsIntent("【银行】您的验证码：482913，5分钟内有效。"));
        assertEquals("10086", parsed.get(0).getAddress());

        context.sendBroadcast(smsIntent("【银行】您的验证码：482913，5分钟内有效。"));
        assertEquals("482913", TestDevice.waitFor(this::clip, 10));
    }

    /** The learned regex rules come before the keyword rules; texts without a keyword give nothing. */
    @Test
    public void verificationHandlerRules() throws Exception {
        VerificationSmsHandler handler = new VerificationSmsHandler();
        assertEquals("8F3K2A", handler.findCode("Your code is 8F3K2A"));
        assertEquals("5566", handler.findCode("5566是您的动态码"));
        assertNull(handler.findCode("明天上午十点开会 1234"));

        SmsCodeRegex rule = new SmsCodeRegex();
        rule.regex = "码为\\[(\\d+)\\]";
        AppDatabase.getInstance().smsCodeRegexDao().insert(rule);
        assertEquals("777", handler.findCode("验证码为[777]，编号12345678"));

        assertEquals("3-2-1024", new ExpressSmsHandler().findPickupCode("您的快递已到驿站，取件码 3-2-1024"));
    }
}
