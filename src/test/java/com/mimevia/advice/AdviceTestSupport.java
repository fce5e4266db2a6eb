package com.mimevia.advice;

import com.mimevia.advice.bean.Advice;
import com.mimevia.advice.bean.Csj;
import com.mimevia.advice.bean.Gdt;

import java.lang.reflect.Proxy;
import java.util.List;

/** Listeners that write down the callbacks they get, and config advice blocks for the ad tests. */
final class AdviceTestSupport {

    private AdviceTestSupport() {
    }

    /** A listener of type that adds each callback's name to calls. */
    static <T> T recorder(Class<T> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(calls, args);
            synchronized (calls) {
                calls.add(method.getName());
            }
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }));
    }

    /** An advice block with a csj provider holding every slot, and gdt too when gdtAppid is given. */
    static Advice advice(String ratio, String gdtAppid) {
        Advice advice = new Advice();
        advice.ratio = ratio;
        Csj csj = new Csj();
        csj.appid = "5000001";
        csj.splash = "1";
        csj.banner = "2";
        csj.draw = "3";
        csj.chaping = "4";
        csj.fullscreen = "5";
        csj.reward = "6";
        advice.csj = csj;
        if (gdtAppid != null) {
            Gdt gdt = new Gdt();
            gdt.appid = gdtAppid;
            gdt.reward = "7";
            advice.gdt = gdt;
        }
        return advice;
    }
}
