package com.norlelor.video.lib.framework.core.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The delivery rules of the bus: sticky observers get the last event posted before they
 * registered, main-thread observers are called on the main thread, and an observer may leave
 * while it is called.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtendDataBusTest {
    static final List<String> calls = new ArrayList<>();

    @SubscribeOnType(sticky = true, threadMode = ThreadMode.MAIN)
    static class Sticky implements IDataBus.Observer<String> {
        final String name;

        Sticky(String name) {
            this.name = name;
        }

        @Override
        public void update(String event) {
            calls.add(name + ":" + event + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@other"));
            ExtendDataBus.getInstance().unRegister(event, this);
        }
    }

    static class Plain implements IDataBus.Observer<String> {
        @Override
        public void update(String event) {
            calls.add("plain:" + event);
        }
    }

    @Test
    public void lateStickyObserverGetsTheLastEventAndPlainOneDoesNot() {
        calls.clear();
        ExtendDataBus.getInstance().postName("bus_test_late");
        ExtendDataBus.getInstance().register("bus_test_late", new Plain());
        ExtendDataBus.getInstance().register("bus_test_late", new Sticky("sticky"));
        assertEquals(List.of("sticky:bus_test_late@main"), calls);
    }

    @Test
    public void mainObserversAreCalledOnMainAndMayLeaveWhileCalled() throws Exception {
        calls.clear();
        ExtendDataBus.getInstance().register("bus_test_thread", new Sticky("a"));
        ExtendDataBus.getInstance().register("bus_test_thread", new Sticky("b"));
        Thread poster = new Thread(() -> ExtendDataBus.getInstance().postName("bus_test_thread"));
        poster.start();
        poster.join();
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("a:bus_test_thread@main", "b:bus_test_thread@main"), calls);

        ExtendDataBus.getInstance().postName("bus_test_thread");
        assertEquals(2, calls.size());
    }
}
