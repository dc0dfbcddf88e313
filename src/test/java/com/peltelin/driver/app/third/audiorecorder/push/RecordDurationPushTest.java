/*
 * Checks under Robolectric that a type 991004 DMC push with an order id and a duration lands in
 * the OrderCacheManager singleton as a ServingRecordCacheModel. It also checks that another type
 * or an empty payload adds nothing, and how the model's update methods report changes.
 */
package com.peltelin.driver.app.third.audiorecorder.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.push.DmcPushChannel;
import com.peltelin.driver.app.third.audiorecorder.ServingRecordCacheModel;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordDurationPushTest {

    /**
     * Returns null when no push has stored an entry for this order id.
     */
    private static ServingRecordCacheModel cached(String orderId) {
        return OrderCacheManager.getInstance().getServingRecord(orderId);
    }

    @Test
    public void durationPushUpdatesTheCachedOrder() {
        // The first push for A100 must create the entry, since the next line dereferences it.
        DmcPushChannel.deliver(991004, "{\"order_id\":\"A100\",\"duration\":300}");
        assertEquals(300, cached("A100").getProlongedDuration());
        // A second push for the same order replaces the duration, 300 becoming 600, and keeps the
        // pushed order id.
        DmcPushChannel.deliver(991004, "{\"order_id\":\"A100\",\"duration\":600}");
        assertEquals(600, cached("A100").getProlongedDuration());
        assertEquals("A100", cached("A100").getOrderInfo().getOrderId());
    }

    @Test
    public void otherTypesAndEmptyPushesChangeNothing() {
        // Same payload as accepted pushes but type 991005, so B200 must stay absent.
        DmcPushChannel.deliver(991005, "{\"order_id\":\"B200\",\"duration\":300}");
        assertNull(cached("B200"));
        // Null and empty payloads must not throw nor create an entry under an empty id.
        DmcPushChannel.deliver(991004, null);
        DmcPushChannel.deliver(991004, "");
        assertNull(cached(""));
    }

    @Test
    public void cacheModelUpdatesReportChanges() {
        NOrderInfo.RecordInfo record = new NOrderInfo.RecordInfo(1);
        ServingRecordCacheModel model = new ServingRecordCacheModel(new NOrderInfo("C1", record, 1), 60);
        // updateDuration reports a change only: 60 to 60 gives false, 60 to 90 true.
        assertFalse(model.updateDuration(60));
        assertTrue(model.updateDuration(90));
        assertEquals(90, model.getProlongedDuration());

        // Same id C1 gives false, yet the original RecordInfo takes flag 2 and the model takes
        // status 4.
        assertFalse(model.updateRecordOrderInfo(new NOrderInfo("C1", new NOrderInfo.RecordInfo(2), 4)));
        assertEquals(Integer.valueOf(2), record.getFlag());
        assertEquals(4, model.getOrderInfo().getMStatus());
        // A different id, C2, gives true, clears the original record's flag and keeps order id C1.
        assertTrue(model.updateRecordOrderInfo(new NOrderInfo("C2", null, 5)));
        assertNull(record.getFlag());
        assertEquals("C1", model.getOrderInfo().getOrderId());
    }
}
