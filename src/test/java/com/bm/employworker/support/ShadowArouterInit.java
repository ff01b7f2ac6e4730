/*
 * Replaces ARouter.init under Robolectric. It reflectively resets the static init flags, context
 * and interceptor service held by ARouter, its inner _ARouter and InterceptorServiceImpl, then
 * empties the Warehouse route tables, and only after that calls the real init through a
 * Robolectric reflector. The real init therefore runs against no state left over from an earlier
 * test's Application.
 */
package com.bm.employworker.support;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * ARouter keeps its state in statics, while Robolectric makes a new Application for each test:
 * this resets that state, as a fresh process would, before the real init runs.
 */
@Implements(value = ARouter.class, isInAndroidSdk = false)
public class ShadowArouterInit {

    @Implementation
    protected static void init(Application application) {
        try {
            set(ARouter.class, "hasInit", false);
            Class<?> inner = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            set(inner, "hasInit", false);
            set(inner, "mContext", null);
            set(inner, "interceptorService", null);
            set(InterceptorServiceImpl.class, "interceptorHasInit", false);
            // Warehouse.clear is invoked with a null target because it is called statically, and
            // setAccessible lets it run even when it is not public.
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field or method in the library stops the test here with the
            // reflective cause attached.
            throw new IllegalStateException(e);
        }
        // @Direct sends this call to the original ARouter.init rather than back into this shadow
        // method, which would otherwise recurse without end.
        reflector(ARouterReflector.class).init(application);
    }

    /**
     * Writes a static field by name, whether private or not; an unknown name raises
     * NoSuchFieldException.
     */
    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /**
     * A reflector view of ARouter whose static, direct init is the unshadowed original.
     */
    @ForType(ARouter.class)
    interface ARouterReflector {
        @Static
        @Direct
        void init(Application application);
    }
}
