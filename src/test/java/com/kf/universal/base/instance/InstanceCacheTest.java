package com.kf.universal.base.instance;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class InstanceCacheTest {

    static class Service {
        private Service() {
        }
    }

    static class Broken {
        Broken() {
            throw new IllegalStateException();
        }
    }

    @Test
    public void instanceIsCachedUntilEvicted() {
        Service first = InstanceCache.getInstance(Service.class);
        assertSame(first, InstanceCache.getInstance(Service.class));
        InstanceCache.evict(Service.class);
        assertNotSame(first, InstanceCache.getInstance(Service.class));
    }

    @Test
    public void failedCreationGivesNull() {
        assertNull(InstanceCache.getInstance(Broken.class));
        assertNull(InstanceCache.getInstance(Runnable.class));
    }
}
