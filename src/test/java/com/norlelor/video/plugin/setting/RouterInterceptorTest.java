package com.norlelor.video.plugin.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IUnitInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The router's rule: the unit interceptors of a path run first; one that calls intercept() stops
 * the route, else the route's activity starts with the postcard's extras.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterInterceptorTest {
    static final List<String> calls = new ArrayList<>();
    static boolean block;

    @Route(path = "/test/guarded")
    public static class GuardedActivity extends Activity {
    }

    @Route(path = "/test/guarded")
    public static class Guard implements IUnitInterceptor {
        @Override
        public Postcard onIntercept(Context context, Postcard postcard) {
            calls.add(postcard.getPath());
            if (block) {
                postcard.intercept();
            }
            return postcard;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        calls.clear();
    }

    @Test
    public void interceptStopsTheRoute() {
        block = true;
        ARouter.getInstance().build("/test/guarded").withString("k", "v").navigation(app);
        assertEquals(List.of("/test/guarded"), calls);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void passedInterceptorOpensTheRouteWithExtras() {
        block = false;
        ARouter.getInstance().build("/test/guarded").withString("k", "v").withInt("n", 3).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(List.of("/test/guarded"), calls);
        assertEquals(GuardedActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("v", intent.getStringExtra("k"));
        assertEquals(3, intent.getIntExtra("n", 0));
    }

    @Test
    public void unknownPathStartsNothing() {
        ARouter.getInstance().build("/test/none").navigation(app);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
