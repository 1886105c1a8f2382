/*
 * Checks the violation lookup for a signed-in user's car. The query screen opens prefilled with
 * the loaded car. A query the server accepts closes that screen and opens the details with counts
 * and totals, while a mismatched engine number keeps the screen open with the server's message.
 */
package com.pelnono.car.mvp.ui.activity.home;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;

import com.pelnono.car.StandIn;
import com.pelnono.car.mvp.ui.SignedIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The violations of the user's car, looked up through the server. */
public class ViolationQueryTest extends BuyerScreens {

    @Test
    public void theDefaultCarsViolationsAreListedWithTheirTotals() throws Exception {
        SignedIn.as("13800000002", "123456");
        // Cars are loaded before the screen opens, because the plate field checked right after
        // opening is filled from them.
        SignedIn.loadCars();
        ViolationQueryActivity query = open(ViolationQueryActivity.class);
        assertEquals("浙A12345", query.carCode.getText().toString());
        query.findViewById(com.pelnono.car.R.id.home_vq_one_key_query).performClick();
        // The query screen finishes itself once results arrive, which is the cue to take the
        // started details screen.
        StandIn.await(query::isFinishing);

        ViolationDetailsActivity details = open(ViolationDetailsActivity.class, Buyer.next(ViolationDetailsActivity.class));
        assertEquals("浙A12345", details.carCodeText.getText().toString());
        // Three violations, 8 points and a 450 fine, and the list holds one row per violation.
        assertEquals("3", details.homeVdViolation.getText().toString());
        assertEquals("8", details.homeVdScore.getText().toString());
        assertEquals("450", details.homeVdFine.getText().toString());
        assertEquals(3, details.homeVdRv.getAdapter().getItemCount());
    }

    @Test
    public void aWrongEngineNumberIsRefusedByTheServer() throws Exception {
        SignedIn.as("13800000002", "123456");
        SignedIn.loadCars();
        ViolationQueryActivity query = open(ViolationQueryActivity.class);
        // Only the engine number is changed, so the refusal below comes from that field alone.
        query.carEngineCode.setText("999999");
        query.findViewById(com.pelnono.car.R.id.home_vq_one_key_query).performClick();
        StandIn.await(() -> "车辆信息不匹配，请核对发动机号和车架号".equals(ShadowToast.getTextOfLatestToast()));
        // A refused query must leave the screen open so the details can be corrected.
        assertEquals(false, query.isFinishing());
    }
}
